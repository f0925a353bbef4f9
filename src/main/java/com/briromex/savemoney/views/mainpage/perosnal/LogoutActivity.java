/*
 * Shows the signed-in account's email and lets the user log out after confirming in a dialog.
 * onCreate sets the layout, init copies the email from the shared user data into a Profile, and
 * initView binds that Profile and wires the back and logout buttons. Confirming sends a logout
 * request carrying the login id. On success the local login state is cleared and the screen
 * closes; on failure the error goes to ErrorHandler. A progress overlay covers the frame layout
 * while the request runs.
 */
package com.briromex.savemoney.views.mainpage.perosnal;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.databinding.ActivityMemberCenterLogoutBinding;
import com.briromex.savemoney.firebase.logevent.MemberCenterAnalyticsHelper;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.manager.LoginStatusManager;
import com.briromex.savemoney.models.personal.Profile;
import com.briromex.savemoney.models.requestbody.IdBody;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.views.BaseActivity;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LogoutActivity extends BaseActivity {

    ActivityMemberCenterLogoutBinding activityBinding;
    private Profile profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_member_center_logout);
        // init must run before initView, because initView binds the Profile built here; in the
        // other order the layout would be bound to a null Profile.
        init();
        initView();
    }


    private void init() {
        // Profile is a screen-local holder for the bound email, filled once here, so it shows the
        // address present when the screen was created.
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
                // The click is logged before the dialog opens, so it counts even when the user
                // then cancels.
                MemberCenterAnalyticsHelper.getInstance().logOutButtonClicked();
                // The dialog cannot be cancelled from outside its buttons, so the user must pick
                // one; here the positive button cancels the logout and the negative button
                // confirms it.
                new CustomDialog.Builder(LogoutActivity.this)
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
                            // The overlay goes up before the request is enqueued and is taken down
                            // only in onRequestComplete below.
                            ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout);
                            call.enqueue(new ICheckCallback<ResponseBody>() {
                                @Override
                                public void onSuccess(ResponseBody data) {
                                    // Local login state is cleared only after the server accepts
                                    // the logout, and only then does the screen close.
                                    LoginStatusManager.getInstance().logout();
                                    finish();
                                }
                                @Override
                                public void onFailure(ErrorBody errorBody) {
                                    // Both handlers receive the same error body; the screen stays
                                    // open, so the user can try again.
                                    ErrorHandler errorHandler = new ErrorHandler(LogoutActivity.this, errorBody);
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
    }


}
