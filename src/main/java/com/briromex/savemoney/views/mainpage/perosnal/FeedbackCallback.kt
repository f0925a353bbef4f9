/*
 * Handles the result of a feedback request sent by a FeedbackConfirmListener, whose activity is
 * used for every toast and error handler. Success shows a thank-you toast, failure runs network
 * and unknown error handling, and completion always removes the progress bar.
 */
package com.briromex.savemoney.views.mainpage.perosnal

import android.widget.Toast

import com.briromex.savemoney.handler.ErrorHandler
import com.briromex.savemoney.networks.ICheckCallback
import com.briromex.savemoney.utils.ProgressBar

import okhttp3.ResponseBody

class FeedbackCallback(private val owner:FeedbackConfirmListener):ICheckCallback<ResponseBody>() {

    override fun onSuccess(responseBody: ResponseBody?) {
        Toast.makeText(owner.activity, "感謝你的建議！", Toast.LENGTH_SHORT).show()
    }

    /**
     * Unlike the name update, no authorization handler is run here.
     */
    override fun onFailure(errorBody: ICheckCallback.ErrorBody) {
        ErrorHandler(owner.activity, errorBody).apply {
            handleNetworkError()
            handleUnknownError()
        }
    }

    override fun onRequestComplete() {
        ProgressBar.getInstance().remove()
    }

}
