/*
 * Handles the rating dialog's like button. It dismisses the dialog, logs an analytics event, and
 * opens this app's store listing through a market-scheme intent. If no app handles that intent, it
 * falls back to the store's web page, and if neither resolves it opens nothing.
 */
package com.briromex.savemoney.views.mainpage.perosnal

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

import com.briromex.savemoney.firebase.logevent.MemberCenterAnalyticsHelper

class RatingUsDialogClickListener(private val owner:RatingClickListener) : DialogInterface.OnClickListener{

    /**
     * The index parameter is ignored, so the listener behaves the same for whichever button it is
     * attached to.
     */
    override fun onClick(dialog: DialogInterface, index: Int) {
        dialog.dismiss()
        MemberCenterAnalyticsHelper.getInstance().ratingUsDialogLikeButtonClicked()
        val marketIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=${owner.activity.packageName}")
        ).apply {
            // NO_HISTORY keeps the store screen off the back stack once it is left. MULTIPLE_TASK
            // together with NEW_DOCUMENT opens it as a separate task.
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY
                        or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
        }
        // Fall back to the web store page when no market app is installed
        if (marketIntent.resolveActivity(owner.activity.packageManager) != null) {
            owner.activity.startActivity(marketIntent)
        } else {
            val webIntent= Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=${owner.activity.packageName}")
            )
            // The web intent is checked too, because a device with no browser would otherwise make
            // startActivity throw.
            if (webIntent.resolveActivity(owner.activity.packageManager) != null) {
                owner.activity.startActivity(webIntent)
            }
        }
    }

}
