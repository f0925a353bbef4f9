/*
 * Starts the resend-verification request on click. It shows a progress bar over the activity
 * layout, sends the profile's email, registers the call with the activity and queues
 * ResendVerificationCallback.
 */
package com.briromex.savemoney.views.mainpage.perosnal

import android.view.View

import com.briromex.savemoney.handler.OnSingleClickListener
import com.briromex.savemoney.manager.ICheckNetworkManager
import com.briromex.savemoney.models.requestbody.personal.EmailBody
import com.briromex.savemoney.utils.ProgressBar

class ResendVerificationClickListener(val activity: MemberSettingActivity) : OnSingleClickListener() {
    override fun onSingleClick(view: View) {
        ProgressBar.getInstance().addProgressBar(activity.activityBinding.frameLayout)
        // With no profile loaded, email is null and is still sent, then passed to the callback for
        // its message.
        val email = activity.profile?.email
        val call = ICheckNetworkManager.getInstance().api.resendVerificationEmail(EmailBody(email))
        activity.addCall(call)
        call.enqueue(ResendVerificationCallback(this, email))
    }
}
