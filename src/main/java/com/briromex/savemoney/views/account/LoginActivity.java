package com.briromex.savemoney.views.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.briromex.savemoney.R;
import com.briromex.savemoney.databinding.ActivityAccountLoginBinding;
import com.briromex.savemoney.firebase.logevent.AccountAnalyticsHelper;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.networks.ICheckApiService;
import com.briromex.savemoney.viewmodels.account.LoginViewModel;
import com.briromex.savemoney.views.BaseActivity;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;

/**
 * The login entrance: Facebook, Google and CMoney log in here through LoginViewModel; the email
 * login and the registration have screens of their own. Once logged in, the screen finishes with
 * RESULT_OK.
 */
public class LoginActivity extends BaseActivity {

    private static final int REQUEST_ICHECK_LOGIN = 0;
    private static final int REQUEST_CMONEY_LOGIN = 1;
    private static final int REQUEST_GOOGLE_LOGIN = 2;
    /**
     * GoogleSignInStatusCodes.SIGN_IN_CANCELLED: the user backed out of the Google account picker.
     */
    private static final int GOOGLE_SIGN_IN_CANCELLED = 12501;

    private ActivityAccountLoginBinding activityBinding;
    private LoginViewModel viewModel;
    private CallbackManager callbackManager;
    private GoogleSignInClient googleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_login);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        activityBinding.setViewModel(viewModel);
        activityBinding.setLifecycleOwner(this);
        initFacebookLogin();
        initGoogleLogin();
        initView();
        initObserver();
    }

    private void initFacebookLogin() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                viewModel.thirdPartyLogin(ICheckApiService.FACEBOOK_LOGIN_PATH,
                        loginResult.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                error.printStackTrace();
                Toast.makeText(LoginActivity.this, "Facebook 登入失敗，請稍後再試", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initGoogleLogin() {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, options);
    }

    private void initView() {
        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        activityBinding.facebookLoginButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this,
                        Arrays.asList("public_profile", "email"));
            }
        });
        activityBinding.googleLoginButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivityForResult(googleSignInClient.getSignInIntent(), REQUEST_GOOGLE_LOGIN);
            }
        });
        activityBinding.cmoneyLoginButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(LoginActivity.this, CMoneyWebLoginActivity.class);
                startActivityForResult(intent, REQUEST_CMONEY_LOGIN);
            }
        });
        activityBinding.loginButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                AccountAnalyticsHelper.getInstance().ToICheckLoginIn();
                Intent intent = new Intent(LoginActivity.this, ICheckLoginActivity.class);
                startActivityForResult(intent, REQUEST_ICHECK_LOGIN);
            }
        });
        activityBinding.registerButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                AccountAnalyticsHelper.getInstance().ToSignUp();
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            }
        });
    }

    private void initObserver() {
        viewModel.getApiErrorBody().observe(this, errorBody -> {
            ErrorHandler errorHandler = new ErrorHandler(this, errorBody);
            errorHandler.handleNetworkError();
            errorHandler.handleUnknownError();
        });
        // A third-party login ends here once the profile and the id lists have arrived.
        viewModel.getMemberInfo().observe(this, memberInfo -> {
            if (memberInfo == null) {
                return;
            }
            viewModel.setLoginData(memberInfo);
            Toast.makeText(this, "歡迎 [" +
                            memberInfo.getUserData().getProfileData().getNickName() +
                            "] 使用 iCheck！",
                    Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook login answers under its own request code; other codes pass through.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // The email login has already stored the session.
            case REQUEST_ICHECK_LOGIN:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;

            case REQUEST_CMONEY_LOGIN:
                if (resultCode == RESULT_OK && data != null) {
                    String cmoneyUserId = data.getStringExtra(ICheckLoginActivity.CMONEY_USER_ID);
                    if (cmoneyUserId != null && !cmoneyUserId.equals("")) {
                        viewModel.thirdPartyLogin(ICheckApiService.CMONEY_LOGIN_PATH, cmoneyUserId);
                    }
                }
                break;

            case REQUEST_GOOGLE_LOGIN:
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    if (account != null) {
                        viewModel.thirdPartyLogin(ICheckApiService.GOOGLE_LOGIN_PATH, account.getId());
                    }
                } catch (ApiException e) {
                    if (e.getStatusCode() != GOOGLE_SIGN_IN_CANCELLED) {
                        e.printStackTrace();
                        Toast.makeText(this, "Google 登入失敗，請稍後再試", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AccountAnalyticsHelper.getInstance().logInCancel();
    }
}
