/*
 * Email and password login screen. onClick checks both formats, then checkOldUser asks the server
 * whether the email belongs to an old account. For an old account, a non-cancelable dialog offers
 * a password reset, and a successful reset shows a verify-email dialog. For any other account, the
 * LoginViewModel is asked to log in. Login outcomes arrive through LiveData observed in
 * initObserver: API errors become dialogs, and member info is stored before the screen finishes
 * with RESULT_OK. The screen also opens the register and forget-password screens, and a back press
 * logs a cancel event.
 */
package com.briromex.savemoney.views.account;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.databinding.ActivityAccountIcheckLoginBinding;
import com.briromex.savemoney.firebase.logevent.AccountAnalyticsHelper;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.requestbody.personal.EmailBody;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.account.IsOldUser;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.viewmodels.account.LoginViewModel;
import com.briromex.savemoney.views.BaseActivity;
import com.briromex.savemoney.views.CommonWebViewActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ICheckLoginActivity extends BaseActivity {

    /**
     * Extra key that CMoneyWebLoginActivity uses to return the user id.
     */
    public static final String CMONEY_USER_ID = "CMoney user id";
    private ActivityAccountIcheckLoginBinding activityBinding;
    private LoginViewModel viewModel;
    /**
     * Requires 6 to 20 word characters (letters, digits, underscore) with at least one digit and
     * one non-digit. For example, "abc123" and "_12345" pass, "123456" fails for lacking a
     * non-digit, "abc12" is too short, and "abc 123" fails on the space.
     */
    private final Pattern PASSWORD_FORM_PATTERN =
            Pattern.compile("^(?=.*\\D)(?=.*\\d)\\w{6,20}$");
    private final Pattern EMAIL_FORM_PATTERN =
            Pattern.compile("^[_a-z0-9-]+([.][_a-z0-9-]+)*@[a-z0-9-]+([.][a-z0-9-]+)*$", Pattern.CASE_INSENSITIVE);
    /**
     * White only until initView replaces it with loginTextView's text color; used for the dialog
     * buttons.
     */
    int mainColor = Color.WHITE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_account_icheck_login);
        activityBinding.setActivity(this);
        // The view model is scoped to this activity, so it and its LiveData outlive configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        activityBinding.setViewModel(viewModel);
        // Needed so that layout expressions bound to viewModel LiveData refresh as values change.
        activityBinding.setLifecycleOwner(this);
        initView();
        initObserver();
    }

    private void initView() {
        mainColor = activityBinding.loginTextView.getCurrentTextColor();
        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initObserver() {
        // Observers are tied to this activity's lifecycle, so error and member-info events reach
        // the UI only while it is active.
        viewModel.getApiErrorBody().observe(this,
                errorBody -> {
                    ErrorHandler errorHandler = new ErrorHandler(this, errorBody);
                    errorHandler.handleAPIError(new ErrorHandler.APIErrorHandler() {
                        @Override
                        public void handle(ICheckCallback.ErrorBody errorBody) {
                            switch (errorBody.getErrorCode()) {
                                //wrong account or password
                                case 1:
                                    new CustomDialog.Builder(ICheckLoginActivity.this)
                                            .setCancelable(false)
                                            .setTitle("訊息")
                                            .setMessage("帳號密碼輸入錯誤，\n請重新輸入")
                                            .setPositiveButton("我知道了", (dialog, which) -> dialog.dismiss())
                                            .create().show(getSupportFragmentManager(), null);
                                    break;

                                //account not created yet
                                case 2:
                                    new CustomDialog.Builder(ICheckLoginActivity.this)
                                            .setCancelable(false)
                                            .setTitle("訊息")
                                            .setMessage("尚未建立帳號，請先建立帳號")
                                            .setPositiveButton("我知道了", (dialog, which) -> dialog.dismiss())
                                            .create().show(getSupportFragmentManager(), null);
                                    break;
                            }
                        }
                    });
                    errorHandler.handleNetworkError();
                    errorHandler.handleUnknownError();
                });
        viewModel.getMemberInfo().observe(this,
                memberInfo -> {
                    // Hands the member info back to the view model before the welcome toast, which
                    // reads the nickname from the same object.
                    viewModel.setLoginData(memberInfo);
                    Toast.makeText(this, "歡迎 [" +
                                    memberInfo.getUserData().getProfileData().getNickName() +
                                    "] 使用 iCheck！",
                            Toast.LENGTH_SHORT).show();
                    // No result intent is attached; the caller learns only that login succeeded.
                    setResult(RESULT_OK);
                    finish();
                });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_button:
                String email = activityBinding.emailEditText.getText().toString();
                String password = activityBinding.passwordEditText.getText().toString();
                // The email is checked before the password, so at most one format toast appears
                // per click.
                if (!EMAIL_FORM_PATTERN.matcher(email).find()) {
                    Toast.makeText(this, getResources().getString(R.string.wrong_email_format),
                            Toast.LENGTH_SHORT).show();
                } else if (!PASSWORD_FORM_PATTERN.matcher(password).find()) {
                    Toast.makeText(this, getResources().getString(R.string.wrong_password_format),
                            Toast.LENGTH_SHORT).show();
                } else {
                    checkOldUser(email, password);
                }
                break;
            case R.id.register_button:
                Intent registerIntent = new Intent(this, RegisterActivity.class);
                startActivity(registerIntent);
                break;
            //start forget password activity
            case R.id.forget_password_button:
                AccountAnalyticsHelper.getInstance().forgetPasswordButtonClicked();
                SharedPreferences appStatus = getSharedPreferences("AppStatus",
                        MODE_PRIVATE);
                long lastClickTime = appStatus.getLong("last_forget_password_button_click_time",
                        0);

                // Both times are formatted to a calendar day in the default time zone, so the
                // comparison is by day and not by a 24-hour window. A missing stored value
                // defaults to 0, which never falls on today.
                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd",
                        Locale.getDefault());
                String lastClickDay = fmt.format(new Date(lastClickTime));
                String currentDay = fmt.format(new Date());
                if (!lastClickDay.equals(currentDay)) {
                    AccountAnalyticsHelper.getInstance().forgetPasswordButtonClicked();
                }
                Intent forgetPasswordIntent = new Intent(this, ForgetPasswordActivity.class);
                startActivity(forgetPasswordIntent);
                break;

        }
    }

    /**
     * Login runs in the view model; its result arrives only through the observers set up in
     * initObserver.
     */
    final void iCheckLogin(String email, String password) {
        viewModel.iCheckLogin(email, password);
    }

    /**
     * Shows the progress overlay on frameLayout and removes it when this check completes, before
     * the login or the reset flow continues.
     */
    private void checkOldUser(String email, String password) {
        Call<ResponseData<IsOldUser>> call = ICheckNetworkManager.getInstance().getApi().checkOldUser(new EmailBody(email));
        addCall(call);
        ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout);
        call.enqueue(new ICheckCallback<IsOldUser>() {
            @Override
            public void onSuccess(IsOldUser isOldUser) {
                if (isOldUser.getIsOldUser()) {
                    new CustomDialog.Builder(ICheckLoginActivity.this)
                            .setCancelable(false)
                            .setTitle("請修改密碼")
                            .setMessage("新版iCheck已於2020/01/01啟用\n請重新設定密碼，以保護您的資料")
                            .setMessageTextColor(Color.BLACK)
                            .setPositiveButton("立即修改", mainColor, (dialog, which) -> {
                                // The dialog is closed before the reset request is sent, so the
                                // verify-email dialog later appears on its own.
                                dialog.dismiss();
                                AccountAnalyticsHelper.getInstance().oldUserDialogResetPasswordButtonClicked();
                                Call<ResponseData<ResponseBody>> call = ICheckNetworkManager.getInstance().getApi().resetPassword(new EmailBody(email));
                                addCall(call);
                                call.enqueue(new ICheckCallback<ResponseBody>() {
                                    @Override
                                    public void onSuccess(ResponseBody data) {
                                        // Only network and unknown errors are handled for this
                                        // reset; API error codes get no specific message here.
                                        showFinishVerifyEmailDialog();
                                    }

                                    @Override
                                    public void onFailure(ErrorBody errorBody) {
                                        ErrorHandler errorHandler = new ErrorHandler(ICheckLoginActivity.this, errorBody);
                                        errorHandler.handleNetworkError();
                                        errorHandler.handleUnknownError();
                                    }

                                    @Override
                                    public void onRequestComplete() {
                                        ProgressBar.getInstance().remove();
                                    }
                                });
                            })
                            .create().show(getSupportFragmentManager(), "");
                } else {
                    // Only accounts not marked as old reach the actual login with the entered
                    // password.
                    iCheckLogin(email, password);
                }
            }

            @Override
            public void onFailure(ErrorBody errorBody) {
                ErrorHandler errorHandler = new ErrorHandler(ICheckLoginActivity.this, errorBody);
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
     * Unlike the forget-password screen, the confirm button only dismisses the dialog, leaving the
     * user on the login screen to log in with the new password.
     */
    final void showFinishVerifyEmailDialog() {
        new CustomDialog.Builder(this)
                .setCancelable(false)
                .setTitle("查收驗證信")
                .setMessage("我們已經寄出信件至\n" + activityBinding.emailEditText.getText() +
                        "\n\n請前往信箱點擊驗證連結\n重新設定密碼")
                .setPositiveButton("確認", mainColor, (dialog, which) -> {
                    dialog.dismiss();
                    AccountAnalyticsHelper.getInstance().oldUserDialogConfirmButtonClicked();
                })
                .setNegativeButton("還沒收到信嗎？", mainColor, (dialog, which) -> {
                    AccountAnalyticsHelper.getInstance().oldUserDialogQAButtonClicked();
                    Intent intent = new Intent(this, CommonWebViewActivity.class);
                    intent.putExtra("Url for this web view to show",
                            "https://www.app-site.example/dist/#/resetpwdQ&A/");
                    startActivity(intent);
                })
                .create().show(getSupportFragmentManager(), "");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, and also when the toolbar back button is tapped,
        // since that button calls onBackPressed.
        AccountAnalyticsHelper.getInstance().ICheckLoginCancel();
    }

}
