/*
 * Receives the result of the resend-verification request that ResendVerificationClickListener
 * starts. On success it shows a non-cancelable dialog whose message includes the email. Its
 * positive button only dismisses the dialog. Its negative button opens CommonWebViewActivity at a
 * web address that ends with the email. On failure it gives the error body to ErrorHandler for
 * network and unknown errors. onRequestComplete removes the progress bar added at click time.
 */
package com.briromex.savemoney.views.mainpage.perosnal

import android.content.DialogInterface
import android.content.Intent

import com.briromex.savemoney.customviews.CustomDialog
import com.briromex.savemoney.handler.ErrorHandler
import com.briromex.savemoney.networks.ICheckCallback
import com.briromex.savemoney.utils.ProgressBar
import com.briromex.savemoney.views.CommonWebViewActivity

import okhttp3.ResponseBody

class ResendVerificationCallback(private val listener: ResendVerificationClickListener, private val email: String?) : ICheckCallback<ResponseBody>() {
    override fun onSuccess(responseBody: ResponseBody?) {
        CustomDialog.Builder(listener.activity)
                .setCancelable(false)
                .setTitle("\u67e5\u6536\u9a57\u8b49\u4fe1")
                .setMessage("\u6211\u5011\u5df2\u7d93\u5bc4\u51fa\u4fe1\u4ef6\u81f3\n" + email + "\n\u8acb\u524d\u5f80\u4fe1\u7bb1\u9ede\u64ca\u9a57\u8b49\u9023\u7d50\n\u5b8c\u6210\u9a57\u8b49")
                .setPositiveButton("\u6211\u77e5\u9053\u4e86", DismissOnClickListener)
                .setNegativeButton("\u9084\u6c92\u6536\u5230\u4fe1\u55ce\uff1f", DialogInterface.OnClickListener { _, _ ->
                    listener.activity.startActivity(
                            Intent(listener.activity, CommonWebViewActivity::class.java).apply {
                                // CommonWebViewActivity must look up this extra under exactly the
                                // same key text.
                                this.putExtra("Url for this web view to show",
                                        "https://www.pricely.example/dist/#/confirmmailQ&A/$email"
                                )
                            }
                    )
                })
                .create()
                .show(listener.activity.supportFragmentManager, null)
    }

    override fun onFailure(errorBody: ICheckCallback.ErrorBody) {
        // run calls both checks on one ErrorHandler, network errors first.
        ErrorHandler(listener.activity, errorBody).run {
            handleNetworkError()
            handleUnknownError()
        }
    }

    override fun onRequestComplete() {
        // Pairs with the addProgressBar call in ResendVerificationClickListener.
        ProgressBar.getInstance().remove()
    }
}
