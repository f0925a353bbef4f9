/*
 * Shows the account's email for a user who has not yet verified it, and offers two actions:
 * logging out, handled the same way as on the plain logout screen, and resending the verification
 * email. onCreate sets the layout, init copies the email from the shared user data into a Profile,
 * and initView binds it and wires the back, logout and verify buttons. Each request adds a
 * progress overlay to the frame layout, removes it in onRequestComplete, and sends failures to
 * ErrorHandler. After a successful resend, a dialog names the address and can open a help page in
 * CommonWebViewActivity.
 */
package com.briromex.savemoney.views.mainpage.perosnal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.databinding.ActivityMemberCenterLogoutWithoutVerifyingBinding;
import com.briromex.savemoney.firebase.logevent.MemberCenterAnalyticsHelper;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.manager.LoginStatusManager;
import com.briromex.savemoney.models.personal.Profile;
import com.briromex.savemoney.models.requestbody.IdBody;
import com.briromex.savemoney.models.requestbody.personal.EmailBody;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.views.BaseActivity;
import com.briromex.savemoney.views.CommonWebViewActivity;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LogoutWithoutVerifyingActivity extends BaseActivity {

    ActivityMemberCenterLogoutWithoutVerifyingBinding activityBinding;
    private Profile profile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_member_center_logout_without_verifying);
        // init must come first, because initView binds the Profile and the verify button later
        // reads its email.
        init();
        initView();
    }



    private void init() {
        // The email is read once here; the resend request and the dialogs all use this stored
        // value.
        profile = new Profile();
        profile.setEmail(UserData.getMyUserData().getProfileData().getEmail());
    }

    private void initView() {
        activityBinding.setTitle("登入信箱");
        activityBinding.setProfile(profile);
        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        activityBinding.logout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                MemberCenterAnalyticsHelper.getInstance().logOutButtonClicked();
                // The dialog cannot be cancelled from outside its buttons; the positive button
                // cancels the logout and the negative button sends the logout request.
                new CustomDialog.Builder(LogoutWithoutVerifyingActivity.this)
                        .setCancelable(false)
                        .setTitle("確定登出？")
                        .setPositiveButton("取消登出", (dialog, which) -> {
                            dialog.dismiss();
                            MemberCenterAnalyticsHelper.getInstance().logOutDialogCancelButtonClicked();
                        })
                        .setNegativeButton("確定", (dialog, which) -> {
                            dialog.dismiss();
                            MemberCenterAnalyticsHelper.getInstance().logOutDialogConfirmButtonClicked();
                            Call<ResponseData<ResponseBody>> call =
                                    ICheckNetworkManager.getInstance().getApi().logout(new IdBody(LoginData.getMyLoginData().getId()));
                            addCall(call);
                            ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout);
                            call.enqueue(new ICheckCallback<ResponseBody>() {
                                @Override
                                public void onSuccess(ResponseBody data) {
                                    // Login state is cleared only after the server accepts the
                                    // logout, then the screen closes.
                                    LoginStatusManager.getInstance().logout();
                                    finish();
                                }
                                @Override
                                public void onFailure(ErrorBody errorBody) {
                                    ErrorHandler errorHandler = new ErrorHandler(LogoutWithoutVerifyingActivity.this, errorBody);
                                    errorHandler.handleNetworkError();
                                    errorHandler.handleUnknownError();
                                }
                                @Override
                                public void onRequestComplete() {
                                    ProgressBar.getInstance().remove();
                                }
                            });
                        })
                        .create().show(getSupportFragmentManager(), null);
            }
        });
        activityBinding.verifying.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Captured once as a final local so the lambdas below can use it, and so the
                // request body, the dialog message and the help link all use the same address.
                final String email = profile.getEmail();
                Call<ResponseData<ResponseBody>> call =
                        ICheckNetworkManager.getInstance().getApi().resendVerificationEmail(new EmailBody(email));
                addCall(call);
                // The overlay is added before the request is enqueued and is removed in
                // onRequestComplete, whichever way the request ends.
                ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout);
                call.enqueue(new ICheckCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        // This dialog appears only after the server accepts the resend; its first
                        // button only dismisses it and leaves the user on this screen.
                        new CustomDialog.Builder(LogoutWithoutVerifyingActivity.this)
                                .setCancelable(false)
                                .setTitle("查收驗證信")
                                .setMessage("我們已經寄出信件至\n" + email + "\n請前往信箱點擊驗證連結\n完成驗證")
                                .setPositiveButton("我知道了", (dialog, which) -> dialog.dismiss())
                                .setNegativeButton("還沒收到信嗎？", (dialog, which) -> {
                                    Intent intent = new Intent(LogoutWithoutVerifyingActivity.this, CommonWebViewActivity.class);
                                    intent.putExtra("Url for this web view to show", "https://www.app.example/dist/#/confirmmailQ&A/" + email);
                                    startActivity(intent);
                                })
                                .create().show(getSupportFragmentManager(), null);
                    }
                    @Override
                    public void onFailure(ErrorBody errorBody) {
                        // Failures leave the screen as it is, so the user can tap verify again.
                        ErrorHandler errorHandler = new ErrorHandler(LogoutWithoutVerifyingActivity.this, errorBody);
                        errorHandler.handleNetworkError();
                        errorHandler.handleUnknownError();
                    }
                    @Override
                    public void onRequestComplete() {
                        ProgressBar.getInstance().remove();
                    }
                });
            }
        });
    }

}
