/*
 * Handles the negative button of the rating dialog by replacing that dialog with a feedback
 * dialog. After logging the click and dismissing the first dialog, it resolves the theme's
 * colorMain for the title. It then builds a non-cancelable dialog with an edit field and stores
 * that field in the activity's feedbackEditText. FeedbackConfirmListener and
 * FeedbackCancelListener handle its two buttons.
 */
package com.briromex.savemoney.views.mainpage.perosnal

import android.content.DialogInterface
import android.text.InputFilter
import android.util.TypedValue

import com.briromex.savemoney.R
import com.briromex.savemoney.customviews.CustomDialog
import com.briromex.savemoney.firebase.logevent.MemberCenterAnalyticsHelper

class RatingDislikeListener(val ratingListener: RatingClickListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        MemberCenterAnalyticsHelper.getInstance().ratingUsDialogDislikeButtonClicked()
        dialog.dismiss()
        val typedValue = TypedValue()
        val theme = ratingListener.activity.theme
        // Passing true follows attribute references to the final value, so typedValue.data holds
        // the colour itself.
        theme.resolveAttribute(R.attr.colorMain, typedValue, true)
        val color = typedValue.data
        CustomDialog.Builder(ratingListener.activity)
                .setCancelable(false)
                .enableEditText()
                .setTitle("\u8aaa\u8aaaPricely\u54ea\u4e9b\u5730\u65b9\u9700\u8981\u6539\u9032\u5427\uff01")
                .setTitleTextColor(color)
                .setPositiveButton("\u78ba\u5b9a", FeedbackConfirmListener(this))
                .setNegativeButton("\u53d6\u6d88", FeedbackCancelListener)
                .create()
                .apply {
                    // FeedbackConfirmListener reads the typed text from this activity field, not
                    // from the dialog.
                    ratingListener.activity.feedbackEditText = this.editText
                    ratingListener.activity.feedbackEditText?.hint = "\u5beb\u4e0b\u4f60\u7684\u5efa\u8b70\u5427\uff5e\uff08\u6700\u591a240\u5b57\uff09"
                    // LengthFilter caps input at 240 characters and replaces any filters the field
                    // had before.
                    ratingListener.activity.feedbackEditText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(240))
                }
                .show(ratingListener.activity.supportFragmentManager, null)
    }
}
