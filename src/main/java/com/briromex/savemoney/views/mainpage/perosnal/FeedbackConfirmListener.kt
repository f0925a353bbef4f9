/*
 * Handles the confirm button of the feedback dialog. It dismisses the dialog and logs the click.
 * If the activity's feedback field holds non-blank text, it sends that text to the feedback API,
 * shows a progress bar over the activity layout and queues a FeedbackCallback built from this
 * listener. The activity property reaches the activity through the dislike listener and its rating
 * listener.
 */
package com.briromex.savemoney.views.mainpage.perosnal

import android.content.DialogInterface

import com.briromex.savemoney.firebase.logevent.MemberCenterAnalyticsHelper
import com.briromex.savemoney.manager.ICheckNetworkManager
import com.briromex.savemoney.models.requestbody.personal.FeedbackBody
import com.briromex.savemoney.utils.ProgressBar

class FeedbackConfirmListener(private val dislikeListener: RatingDislikeListener) : DialogInterface.OnClickListener {
    val activity get() = dislikeListener.ratingListener.activity

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        MemberCenterAnalyticsHelper.getInstance().dislikeDialogConfirmButtonClicked()
        dislikeListener.ratingListener.activity.run {
            // The trim drops leading and trailing characters at or below the space code, such as
            // spaces, tabs and newlines.
            val feedback = feedbackEditText?.text.toString().trim { it <= ' ' }
            // Whitespace-only input sends nothing and adds no progress bar.
            if (feedback != "") {
                val call = ICheckNetworkManager.getInstance().api.feedback(FeedbackBody(feedback))
                addCall(call)
                ProgressBar.getInstance().addProgressBar(this.activityBinding.frameLayout)
                call.enqueue(FeedbackCallback(this@FeedbackConfirmListener))
            }
        }
    }
}
