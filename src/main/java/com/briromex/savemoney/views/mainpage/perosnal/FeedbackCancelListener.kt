/*
 * A shared, stateless click listener for the feedback dialog's cancel button: it logs an analytics
 * event for the click and then dismisses the dialog.
 */
package com.briromex.savemoney.views.mainpage.perosnal

import android.content.DialogInterface

import com.briromex.savemoney.firebase.logevent.MemberCenterAnalyticsHelper

object FeedbackCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        MemberCenterAnalyticsHelper.getInstance().dislikeDialogCancelButtonClicked()
        dialog.dismiss()
    }
}
