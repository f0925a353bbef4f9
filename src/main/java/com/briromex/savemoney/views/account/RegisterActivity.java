/*
 * Registers a new email account and then signs the user in. The register button validates the
 * three fields against the patterns below and sends the email with a SHA-256 digest of the
 * password. On success it stores the credentials and shows a dialog whose confirm button starts
 * getProfile. getProfile hands the register and profile results to setLoginData, which fills the
 * static login and user holders and the "AppStatus" preferences before MainActivity opens. The
 * three ObservableBoolean fields are the state shared by the click handler, the text watchers and
 * the layout binding.
 */
package com.briromex.savemoney.views.account;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.databinding.ActivityAccountRegisterBinding;
import com.briromex.savemoney.firebase.logevent.AccountAnalyticsHelper;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.manager.LoginStatusManager;
import com.briromex.savemoney.models.requestbody.IdBody;
import com.briromex.savemoney.models.requestbody.account.LoginBody;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.DigestUtil;
import com.briromex.savemoney.utils.KeystoreCipher;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.views.BaseActivity;
import com.briromex.savemoney.views.CommonWebViewActivity;
import com.briromex.savemoney.views.mainpage.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import retrofit2.Call;

public class RegisterActivity extends BaseActivity {
    /**
     * Each flag starts true, so every field counts as valid until the first submit; after that
     * onClick and the watchers from setFormChecker overwrite them.
     */
    public ObservableBoolean emailFormCheck, passwordFormCheck, confirmPasswordCheck;
    /**
     * Accepts 6 to 20 word characters (letters, digits, underscore) with at least one digit and
     * one non-digit: "abc123" passes, "123456" fails the non-digit lookahead, and "ab1" fails on
     * length.
     */
    private final Pattern PASSWORD_FORM_PATTERN = Pattern.compile("^(?=.*\\D)(?=.*\\d)\\w{6,20}$");
    private final Pattern EMAIL_FORM_PATTERN = Pattern.compile("^[_a-z0-9-]+([.][_a-z0-9-]+)*@[a-z0-9-]+([.][a-z0-9-]+)*$", Pattern.CASE_INSENSITIVE);
    private ActivityAccountRegisterBinding activityBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_register);

        init();
    }

    /**
     * The flags are created before the binding receives this activity, so the binding reads
     * initialised values rather than null.
     */
    private void init() {
        // init field
        emailFormCheck = new ObservableBoolean(true);
        passwordFormCheck = new ObservableBoolean(true);
        confirmPasswordCheck = new ObservableBoolean(true);

        // init gui binding
        activityBinding.setViewModel(this);

        // init button
        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {

            // All three checks are recomputed on every press from the current text, so the request
            // below depends only on the values just set and not on earlier watcher results.
            case R.id.register_button:
                String email = activityBinding.emailEditText.getText().toString();
                String password = activityBinding.passwordEditText.getText().toString();
                String confirmPassword = activityBinding.confirmPasswordEditText.getText().toString();
                // Both patterns are anchored with ^ and $, so find() here behaves as a full match.
                emailFormCheck.set(EMAIL_FORM_PATTERN.matcher(email).find());
                passwordFormCheck.set(PASSWORD_FORM_PATTERN.matcher(password).find());
                confirmPasswordCheck.set(confirmPassword.equals(password));

                // Only a fully valid form reaches the server, and the request carries the
                // password's SHA-256 digest rather than the typed text.
                if (emailFormCheck.get() && passwordFormCheck.get() && confirmPasswordCheck.get()) {
                    final Call<ResponseData<LoginData>> call =
                            ICheckNetworkManager.getInstance().getApi()
                                    .register(new LoginBody(email, DigestUtil.sha256Digest(password)));
                    addCall(call);
                    // The progress bar added here is removed in onRequestComplete rather than in
                    // each outcome branch.
                    ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout);
                    call.enqueue(new ICheckCallback<LoginData>() {
                        @Override
                        public void onSuccess(LoginData data) {
                            // Marks the session as an email login and stores the email with the
                            // keystore-encrypted digest, then leaves the rest of sign-in to the
                            // dialog's confirm button.
                            LoginStatusManager.getInstance().setLoginStatus(LoginStatusManager.ICHECK_LOGIN);
                            // store account & password
                            RegisterActivity.this.getSharedPreferences("AppStatus", MODE_PRIVATE)
                                    .edit()
                                    .putString("login_account", email)
                                    .putString("login_password", KeystoreCipher.encrypt(DigestUtil.sha256Digest(password)))
                                    .apply();
                            // The login data is passed on so the confirm button can fetch the
                            // profile by the new account's id.
                            showFinishVerifyEmailDialog(data);
                        }

                        @Override
                        public void onFailure(ErrorBody errorBody) {
                            ErrorHandler errorHandler = new ErrorHandler(RegisterActivity.this, errorBody);
                            // Every API error from register leads to the email-in-use dialog;
                            // network and unknown errors take the handler's own paths.
                            errorHandler.handleAPIError(new ErrorHandler.APIErrorHandler() {
                                @Override
                                public void handle(ErrorBody errorBody) {
                                    showEmailBeenUsedDialog();
                                }
                            });
                            errorHandler.handleNetworkError();
                            errorHandler.handleUnknownError();
                        }

                        @Override
                        public void onRequestComplete() {
                            ProgressBar.getInstance().remove();
                        }
                    });
                } else {
                    // Validation failed, so from now on each edit re-checks its own field and the
                    // error states update as the user types.
                    setFormChecker();
                }
                break;
        }
    }

    /**
     * Adds live validation watchers to the three fields. The password watcher also re-checks the
     * confirmation, so editing the password after a matching confirmation was typed flips
     * confirmPasswordCheck to false; the confirmation watcher compares in the other direction.
     */
    private void setFormChecker() {
        activityBinding.emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                emailFormCheck.set(EMAIL_FORM_PATTERN.matcher(s.toString()).find());
            }
        });
        activityBinding.passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                passwordFormCheck.set(PASSWORD_FORM_PATTERN.matcher(s.toString()).find());
                confirmPasswordCheck.set(s.toString().equals(activityBinding.confirmPasswordEditText.getText().toString()));
            }
        });
        activityBinding.confirmPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                confirmPasswordCheck.set(s.toString().equals(activityBinding.passwordEditText.getText().toString()));
            }
        });
    }


    /**
     * The dialog cannot be cancelled, so the user leaves it through a button. Only the confirm
     * button continues sign-in through getProfile. The other button opens CommonWebViewActivity on
     * a help page whose URL ends with the typed email.
     */
    private void showFinishVerifyEmailDialog(final LoginData loginData) {
        new CustomDialog.Builder(RegisterActivity.this)
                .setCancelable(false)
                .setTitle("查收驗證信")
                .setMessage("我們已經寄出信件至\n" + activityBinding.emailEditText.getText() + "\n請前往信箱點擊驗證連結\n完成驗證")
                .setPositiveButton("我知道了", (dialog, which) -> {
                    dialog.dismiss();
                    // log event
                    AccountAnalyticsHelper.getInstance().signUpDialogCheckButtonClicked();
                    getProfile(loginData);

                })
                .setNegativeButton("還沒收到信嗎？", (dialog, which) -> {
                    // log event
                    AccountAnalyticsHelper.getInstance().signUpDialogQAButtonClicked();
                    Intent intent = new Intent(RegisterActivity.this, CommonWebViewActivity.class);
                    intent.putExtra("Url for this web view to show", "https://www.appsite.example/dist/#/confirmmailQ&A/" + activityBinding.emailEditText.getText().toString());
                    startActivity(intent);
                })
                .create()
                .show(getSupportFragmentManager(), "");
    }

    private void showEmailBeenUsedDialog() {
        new CustomDialog.Builder(RegisterActivity.this)
                .setCancelable(false)
                .setTitle("Email已註冊")
                .setMessage("此信箱已被他人註冊，請重新輸入")
                .setPositiveButton("確認", (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Second step of sign-in: loads the profile by the id returned from register. Only on success
     * does it store the session and open MainActivity; on failure the user stays on this screen,
     * because the dialog was already dismissed before this call.
     */
    private void getProfile(final LoginData loginData) {
        final Call<ResponseData<UserData>> call = ICheckNetworkManager.getInstance().getApi()
                .getProfile(new IdBody(loginData.getId()));
        addCall(call);
        ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout);
        call.enqueue(new ICheckCallback<UserData>() {
            @Override
            public void onSuccess(final UserData userData) {
                setLoginData(RegisterActivity.this, loginData, userData);
                Toast.makeText(RegisterActivity.this, "歡迎 [" + userData.getProfileData().getNickName() + "] 使用 iCheck！", Toast.LENGTH_SHORT).show();
                // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing MainActivity in the
                // task, if there is one, instead of stacking a new copy on top.
                startActivity(new Intent(RegisterActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }

            @Override
            public void onFailure(ErrorBody errorBody) {
                ErrorHandler errorHandler = new ErrorHandler(RegisterActivity.this, errorBody);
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
     * Publishes the new session in three places: the static holders on LoginData and UserData,
     * LoginStatusManager, and the "AppStatus" preferences under the keys below.
     */
    public void setLoginData(Context context, LoginData loginData, UserData userData) {
        // set login data
        LoginData.setMyLoginData(loginData);
        LoginStatusManager.getInstance().login(1);
        UserData.setMyUserData(userData);

        // set user data
        SharedPreferences appStatusSharedPreference =
                context.getSharedPreferences("AppStatus", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =
                appStatusSharedPreference.edit();
        editor.putString("login_user_id", loginData.getId())
                .putString("login_user_token", loginData.getToken())
                .putInt("login_user_status", loginData.getStatus())
                .putString("login_way", "iCheck_login")
                .apply();

        // log event
        long lastLoginTime = appStatusSharedPreference.getLong("last_login_by_iCheck_email_time", 0);
        // Comparing formatted days instead of timestamps limits the login event to once per
        // calendar day in the device's time zone. A missing timestamp defaults to 0, the epoch,
        // which never formats as today, so the first login is always logged. A second login on the
        // same day neither logs nor moves the stored time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String lastLoginDate = sdf.format(new Date(lastLoginTime));
        String currentDate = sdf.format(new Date());
        if (!(lastLoginDate.equals(currentDate))) {
            appStatusSharedPreference
                    .edit()
                    .putLong("last_login_by_iCheck_email_time", System.currentTimeMillis())
                    .apply();
            AccountAnalyticsHelper.getInstance().logInICheck();
        }
    }
}
