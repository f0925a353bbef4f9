/*
 * Lets the signed-in user request a password-reset email for the account address. onCreate sets
 * the layout, init copies the email from the shared user data into a Profile, and initView binds
 * it and wires the back and reset buttons. The reset button adds a progress overlay and calls
 * sendResetPasswordEmail, which posts the email. On success showEmailSentDialog confirms the
 * address, and on failure ErrorHandler reports the error. The overlay is removed in
 * onRequestComplete.
 */
package com.briromex.savemoney.views.mainpage.perosnal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.databinding.ActivityPersonalResetPasswordBinding;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.personal.Profile;
import com.briromex.savemoney.models.requestbody.personal.EmailBody;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.views.BaseActivity;
import com.briromex.savemoney.views.CommonWebViewActivity;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ResetPasswordActivity extends BaseActivity {

    private ActivityPersonalResetPasswordBinding activityBinding;
    private Profile profile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_reset_password);
        // init must run first, because initView binds the Profile and the send path reads its
        // email.
        init();
        initView();
    }



    private void init() {
        profile = new Profile();
        profile.setEmail(UserData.getMyUserData().getProfileData().getEmail());
    }

    private void initView() {
        activityBinding.setTitle("重設密碼");
        activityBinding.setProfile(profile);
        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        activityBinding.resetPasswordButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The overlay is added here rather than in sendResetPasswordEmail, so the two
                // calls belong together: the sender's onRequestComplete is what removes it.
                ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout);
                sendResetPasswordEmail();
            }
        });
    }

    private void sendResetPasswordEmail() {
        Call<ResponseData<ResponseBody>> call
                = ICheckNetworkManager.getInstance().getApi().resetPassword(new EmailBody(profile.getEmail()));
        addCall(call);
        call.enqueue(new ICheckCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody data) {
                showEmailSentDialog();
            }
            @Override
            public void onFailure(ErrorBody errorBody) {
                // On failure the user stays on this screen and can press the reset button again.
                ErrorHandler errorHandler = new ErrorHandler(ResetPasswordActivity.this, errorBody);
                errorHandler.handleNetworkError();
                errorHandler.handleUnknownError();
            }
            @Override
            public void onRequestComplete() {
                ProgressBar.getInstance().remove();
            }
        });
    }

    /**
     * The first button leaves the screen through onBackPressed once the user acknowledges the
     * email. The second button opens a help page whose address is a fixed prefix with the email
     * appended, built like the verification help link but with a different path.
     */
    private void showEmailSentDialog() {
        new CustomDialog.Builder(ResetPasswordActivity.this)
                .setCancelable(false)
                .setTitle("信件已寄送")
                .setMessage("我們已經寄出信件至\n" + profile.getEmail() + "\n請前往信箱點擊驗證連結\n重新設定密碼")
                .setPositiveButton("我知道了", (dialog, which) -> {
                    onBackPressed();
                })
                .setNegativeButton("還沒收到信嗎？", (dialog, which) -> {
                    Intent intent = new Intent(ResetPasswordActivity.this, CommonWebViewActivity.class);
                    intent.putExtra("Url for this web view to show", "https://www.app.example/dist/#/changepwdQ&A/" + profile.getEmail());
                    startActivity(intent);
                })
                .create().show(getSupportFragmentManager(), null);
    }

}
