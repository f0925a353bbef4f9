/*
 * Lets the user request a password-reset email. The typed address is first checked locally against
 * EMAIL_FORM_PATTERN. If it matches, the resetPassword call is registered through addCall and a
 * progress overlay is placed on frameLayout until the request completes. On success an analytics
 * event is logged and a non-cancelable dialog confirms the email was sent; its buttons either
 * close this screen or open a help page. On failure ErrorHandler is used: API error code 8 shows a
 * "this email is not registered" toast, and network and unknown errors are then passed to it.
 */
package com.briromex.savemoney.views.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.databinding.ActivityAccountForgetPasswordBinding;
import com.briromex.savemoney.firebase.logevent.AccountAnalyticsHelper;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.requestbody.personal.EmailBody;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.views.BaseActivity;
import com.briromex.savemoney.views.CommonWebViewActivity;

import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ForgetPasswordActivity extends BaseActivity {

    private ActivityAccountForgetPasswordBinding activityBinding;
    /**
     * Text color of forgetPasswordTextView, read in init and used for the dialog buttons, so init
     * must run before any dialog is shown.
     */
    private int mainColor;
    /**
     * Allows a local part and a domain built from segments joined by single dots,
     * case-insensitively; underscores are allowed only before the @. For example, "a.b@c-d.tw" and
     * "a@b" match, while "a..b@c" fails because of the empty segment.
     */
    private final Pattern EMAIL_FORM_PATTERN = Pattern.compile("^[_a-z0-9-]+([.][_a-z0-9-]+)*@[a-z0-9-]+([.][a-z0-9-]+)*$", Pattern.CASE_INSENSITIVE);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_account_forget_password);
        // Runs after setContentView, because init reads views from the binding.
        init();
    }

    public void init() {
        mainColor = activityBinding.forgetPasswordTextView.getCurrentTextColor();
        // Binds this activity as the layout's view model, which lets the layout route button
        // clicks to onClick.
        activityBinding.setViewModel(this);
        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Only send_button is handled; any other id falls through the switch and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_button:
                String email = activityBinding.emailEditText.getText().toString();
                // Because the pattern is anchored with ^ and $, find() here succeeds only when the
                // whole input matches.
                if (EMAIL_FORM_PATTERN.matcher(email).find()) {
                    Call<ResponseData<ResponseBody>> call = ICheckNetworkManager.getInstance().getApi().resetPassword(new EmailBody(email));
                    addCall(call);
                    ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout);
                    call.enqueue(new ICheckCallback<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody data) {
                            AccountAnalyticsHelper.getInstance().forgetPasswordSendResetEmail();
                            showFinishVerifyEmailDialog();
                        }

                        @Override
                        public void onFailure(ErrorBody errorBody) {
                            // The clicked view is captured by the callback and supplies the
                            // context for the handler and its toasts.
                            ErrorHandler errorHandler = new ErrorHandler(view.getContext(), errorBody);
                            errorHandler.handleAPIError(new ErrorHandler.APIErrorHandler() {
                                @Override
                                public void handle(ErrorBody errorBody) {
                                    // Only code 8 gets a message here; other API error codes
                                    // produce nothing in this handler.
                                    switch (errorBody.getErrorCode()) {
                                        case 8:
                                            Toast.makeText(view.getContext(),
                                                    "此信箱尚未註冊，請先註冊",
                                                    Toast.LENGTH_SHORT)
                                                    .show();
                                            break;
                                    }
                                }
                            });
                            // Called after the API handler for every failure, whatever kind of
                            // error errorBody holds.
                            errorHandler.handleNetworkError();
                            errorHandler.handleUnknownError();
                        }

                        @Override
                        public void onRequestComplete() {
                            // Removes the overlay added before enqueue.
                            ProgressBar.getInstance().remove();
                        }
                    });
                } else {
                    Toast.makeText(this, getString(R.string.wrong_email_format), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Reads the email from the edit text when the dialog is built, not the value that was sent.
     * The dialog cannot be cancelled, so the user must choose a button.
     */
    private void showFinishVerifyEmailDialog() {
        new CustomDialog.Builder(this)
                .setCancelable(false)
                .setTitle("信件已寄送")
                .setMessage("我們已經寄出信件至\n" + activityBinding.emailEditText.getText() +
                        "\n\n請前往信箱點擊驗證連結\n重新設定密碼")
                .setPositiveButton("我知道了", mainColor, (dialog, which) -> {
                    AccountAnalyticsHelper.getInstance().forgetPasswordDialogCheckButtonClicked();
                    // Closes this screen after the user acknowledges, returning to whichever
                    // screen opened it.
                    finish();
                })
                .setNegativeButton("還沒收到信嗎？", mainColor, (dialog, which) -> {
                    AccountAnalyticsHelper.getInstance().forgetPasswordDialogQAButtonClicked();
                    Intent intent = new Intent(this, CommonWebViewActivity.class);
                    // The help URL is passed under a literal string key rather than a shared
                    // constant.
                    intent.putExtra("Url for this web view to show",
                            "https://www.app-site.example/dist/#/resetpwdQ&A/");
                    startActivity(intent);
                })
                .create().show(getSupportFragmentManager(),null);
    }


}
