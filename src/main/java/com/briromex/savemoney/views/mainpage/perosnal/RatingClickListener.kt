/*
 * Opens the rating prompt on click through OnSingleClickListener's onSingleClick. It logs an
 * analytics event and shows a non-cancelable CustomDialog on the activity's fragment manager. The
 * positive button goes to RatingUsDialogClickListener and the negative to RatingDislikeListener.
 * Both receive this listener, which carries the MemberSettingActivity that the later dialogs use.
 */
package com.briromex.savemoney.views.mainpage.perosnal

import android.view.View

import com.briromex.savemoney.customviews.CustomDialog
import com.briromex.savemoney.firebase.logevent.MemberCenterAnalyticsHelper
import com.briromex.savemoney.handler.OnSingleClickListener

class RatingClickListener(val activity: MemberSettingActivity) : OnSingleClickListener() {
    override fun onSingleClick(view: View) {
        MemberCenterAnalyticsHelper.getInstance().ratingUsButtonClicked()
        /**Rating title**/
        CustomDialog.Builder(this.activity)
                .setCancelable(false)
                .setTitle("\u5e6b\u6211\u5011\u8a55\u5206")
                .setMessage("\u611f\u8b1d\u4f60\u4f7f\u7528Pricely\n\u9084\u559c\u6b61\u6211\u5011\u7684\u8a2d\u8a08\u55ce\uff1f")
                .setPositiveButton("\u559c\u6b61\uff01", RatingUsDialogClickListener(this))
                .setNegativeButton("\u8a0e\u53ad\uff01", RatingDislikeListener(this))
                .create()
                .show(activity.supportFragmentManager, null)
    }
}
