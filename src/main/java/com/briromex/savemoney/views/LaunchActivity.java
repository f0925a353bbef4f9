/*
 * Startup screen that decides from remote config whether the app may open, then prepares shared
 * request data and the logged-in user before moving on to MainActivity. The remote config callback
 * is the root of the flow: status 1 stores the review flag, sets the server domain and runs init
 * and loadRecommendSearchKeyword; status -1 shows a forced update dialog; any other status shows a
 * maintenance dialog. init fills the shared BaseBody and, off the main thread, reads the
 * advertising ID and sends configs with the push token at most once per calendar day. Keyword
 * loading continues to checkLogin, which either starts MainActivity at once or restores the saved
 * login and waits for the profile. sharedPreferences is assigned only in the status 1 branch, and
 * every later step reads it.
 */
package com.briromex.savemoney.views;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.databinding.ActivityLaunchBinding;
import com.briromex.savemoney.firebase.logevent.MainPageAnalyticsHelper;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.manager.LoginStatusManager;
import com.briromex.savemoney.models.requestbody.BaseBody;
import com.briromex.savemoney.models.requestbody.PushTokenBody;
import com.briromex.savemoney.models.responsedata.ConfigsData;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.models.responsedata.search.RecommendKeywordData;
import com.briromex.savemoney.models.search.RecommendedKeyword;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.remoteconfig.AppConfig;
import com.briromex.savemoney.remoteconfig.FirebaseGetConfig;
import com.briromex.savemoney.remoteconfig.GetParam;
import com.briromex.savemoney.remoteconfig.OnFetchAndActivate;
import com.briromex.savemoney.remoteconfig.Status;
import com.briromex.savemoney.viewmodels.account.LoginViewModel;
import com.briromex.savemoney.views.mainpage.MainActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class LaunchActivity extends BaseActivity {
    private ActivityLaunchBinding activityBinding;
    /**
     * Opened as the "AppStatus" file in the status 1 branch; it holds login data, the keyword
     * cache, first-launch values and the last config send time.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Filled by getPushTokenThenSendConfigs just before sendConfigs reads it.
     */
    private String pushToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_launch);

        // Both callbacks run later, after onCreate has returned.
        FirebaseGetConfig.fetchAndActivate(this, new GetParam(210), new OnFetchAndActivate() {
            @Override
            public void onSuccess(AppConfig appConfig) {
                // Showing a dialog fragment after the state is saved would throw, so the result is
                // dropped in that case.
                if (getSupportFragmentManager().isStateSaved()) return;
                Status appStatus = appConfig.getAppStatus();
                // 1: open, -1: update required, otherwise: under maintenance
                switch ((int) appStatus.getStatus()) {
                    case 1:
                        // Must come before init, which reads the saved user id from these
                        // preferences.
                        sharedPreferences = getSharedPreferences("AppStatus", MODE_PRIVATE);
                        sharedPreferences.edit().putBoolean(
                                "isEmphasizingReview",
                                appConfig.isEmphasizingReview()).apply();
                        // Points the network manager at the domain from remote config before any
                        // of the requests below are made.
                        ICheckNetworkManager.setFormalUrl(appConfig.getServerDomain());
                        init();
                        // Runs alongside the advertising ID work started by init; only this chain
                        // leads on to MainActivity.
                        loadRecommendSearchKeyword();
                        break;
                    case -1:
                        CustomDialog updateDialog = new CustomDialog.Builder(LaunchActivity.this)
                                .setCancelable(false)
                                .setTitle(appStatus.getTitle())
                                .setMessage(appStatus.getContent())
                                .setPositiveButton(appStatus.getBtnText(), (dialog, which) -> {
                                    dialog.dismiss();
                                    // Tries the store app through the market scheme first. If
                                    // nothing handles it, the store web page is opened instead,
                                    // and if that cannot be handled either, the tap only closes
                                    // the dialog.
                                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                                    Intent goToMarketIntent = new Intent(Intent.ACTION_VIEW, uri);
                                    // Opens the store as a separate document in its own task and
                                    // keeps it out of this app's history.
                                    goToMarketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                                            | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                                            | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                    if (goToMarketIntent.resolveActivity(getPackageManager()) != null) {
                                        startActivity(goToMarketIntent);
                                    } else {
                                        Intent webIntent = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                                        if (webIntent.resolveActivity(getPackageManager()) != null) {
                                            startActivity(webIntent);
                                        }
                                    }
                                }).create();
                        updateDialog.show(getSupportFragmentManager(), null);
                        break;
                    default:
                        CustomDialog closeDialog = new CustomDialog.Builder(LaunchActivity.this)
                                .setCancelable(false)
                                .setTitle(appStatus.getTitle())
                                .setMessage(appStatus.getContent())
                                .setPositiveButton(appStatus.getBtnText(), (dialog, which) -> {
                                    dialog.dismiss();
                                    // After dismissal the maintenance view stays on screen and the
                                    // launch goes no further.
                                    activityBinding.underMaintenanceView.setVisibility(View.VISIBLE);
                                }).create();
                        closeDialog.show(getSupportFragmentManager(), null);
                        break;
                }
            }

            @Override
            public void onFailed(FirebaseGetConfig.Error error, Exception e, AppConfig appConfig) {
                // Logged before the state check so the failure is recorded even when no dialog can
                // be shown.
                MainPageAnalyticsHelper.getInstance().remoteConfigFailure();
                if (getSupportFragmentManager().isStateSaved()) return;
                // A lost network gets its own message, and every other error shares a generic
                // server message. In both cases dismissing the dialog leaves the launch screen
                // without continuing.
                switch (error) {
                    case NO_NETWORK:
                        CustomDialog noNetworkDialog = new CustomDialog.Builder(LaunchActivity.this)
                                .setCancelable(false)
                                .setTitle("網路連線不穩")
                                .setMessage("目前網路連線似乎有問題，\n請切換網路環境或稍後再使用")
                                .setPositiveButton("我知道了",
                                        (dialog, which) -> {
                                            dialog.dismiss();
                                        }).create();
                        noNetworkDialog.show(getSupportFragmentManager(), null);
                        break;
                    default:
                        CustomDialog unknownErrorDialog = new CustomDialog.Builder(LaunchActivity.this)
                                .setCancelable(false)
                                .setTitle("伺服器不穩")
                                .setMessage("哎呀！好像有什麼狀況發生了？\n團隊正在確認中，請稍後再使用。")
                                .setPositiveButton("我知道了",
                                        (dialog, which) -> {
                                            dialog.dismiss();
                                        }).create();
                        unknownErrorDialog.show(getSupportFragmentManager(), null);
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * Builds the request base data now and starts the advertising ID lookup, which may send
     * configs later.
     */
    private void init() {
        setConfigs();

        getAaidAndSetConfigs();
    }

    /**
     * Only forwards to checkLogin.
     */
    private void checkIsFirstLaunch() {
        checkLogin();
    }

    /**
     * Passes on any extras this activity was launched with, records first-launch data, then
     * finishes so that Back does not return to the launch screen.
     */
    private void startMainActivity() {
        Bundle bundle = getIntent().getExtras();
        Intent intent = new Intent(this, MainActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        checkFirstLaunch();

        startActivity(intent);
        finish();
    }

    private void checkFirstLaunch() {
        // A missing key counts as the first launch.
        boolean isFirstLaunch = sharedPreferences.getBoolean("is_first_time_to_launch", true);
        if (isFirstLaunch) {
            sharedPreferences.edit().putBoolean("is_first_time_to_launch", false).apply();
            // On the first launch the next show time is set to the coming local midnight: a launch
            // at 15:20 gives 00:00:00.000 of the next day in the default time zone.
            Calendar calendar = (Calendar) Calendar.getInstance(TimeZone.getDefault()).clone();
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            sharedPreferences.edit().putLong("next_show_price_check_mission_function_time", calendar.getTimeInMillis()).apply();
        } else {
            Long nextShowTime = sharedPreferences.getLong("next_show_price_check_mission_function_time", -1);
            // A later launch with no stored time, read as -1, gets the current time.
            if (nextShowTime == -1) {
                sharedPreferences.edit().putLong("next_show_price_check_mission_function_time", System.currentTimeMillis()).apply();
            }
        }
    }

    /**
     * Fetches recommended search keywords, caches them as JSON and continues to checkLogin; this
     * is the only path from a remote config success to MainActivity.
     */
    private void loadRecommendSearchKeyword() {
        Gson gson = new Gson();

        ICheckNetworkManager.getInstance().getApi().getRecommendSearchKeyword().enqueue(new ICheckCallback<RecommendKeywordData>() {
            @Override
            public void onSuccess(RecommendKeywordData recommendKeywordData) {
                RecommendedKeyword recommendedKeyword = new RecommendedKeyword(recommendKeywordData.getDefaultKeyword(), recommendKeywordData.getHotKeywords());
                // The cached JSON lets a later launch go on when this request fails.
                sharedPreferences.edit().putString("search_recommended_keyword", gson.toJson(recommendedKeyword)).apply();
                checkIsFirstLaunch();
            }

            @Override
            public void onFailure(ErrorBody errorBody) {
                String localRecommendedKeywordString = sharedPreferences.getString("search_recommended_keyword", "");
                // A cached value that parses lets the launch continue with no error shown. An
                // empty or unparseable cache falls through to the error handler, and the launch
                // stops here.
                if (!localRecommendedKeywordString.equals("")) {
                    try {
                        RecommendedKeyword localRecommendedKeyword = gson.fromJson(localRecommendedKeywordString, RecommendedKeyword.class);
                        checkIsFirstLaunch();
                        return;
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                }

                ErrorHandler errorHandler = new ErrorHandler(LaunchActivity.this, errorBody);
                errorHandler.handleNetworkError();
                errorHandler.handleUnknownError();
            }

            @Override
            public void onRequestComplete() {

            }
        });
    }

    /**
     * Maps the saved login method to a LoginStatusManager constant; a missing or unknown value
     * means no login.
     */
    private void checkLogin() {
        String loginWayString = sharedPreferences.getString("login_way", "no_login");
        int loginStatus;

        // 0: not logged in
        switch (loginWayString) {
            case "iCheck_login":
                loginStatus = LoginStatusManager.ICHECK_LOGIN;
                break;
            case "facebook_login":
                loginStatus = LoginStatusManager.FACEBOOK_LOGIN;
                break;
            case "google_login":
                loginStatus = LoginStatusManager.GOOGLE_LOGIN;
                break;
            case "CMoney_login":
                loginStatus = LoginStatusManager.CMONEY_LOGIN;
                break;
            default:
                loginStatus = LoginStatusManager.NO_LOGIN;
                break;
        }

        LoginStatusManager.getInstance().setLoginStatus(loginStatus);
        // Users who are not logged in go straight to MainActivity. Otherwise the saved id, token
        // and status are rebuilt into the global LoginData before the profile is requested.
        if (LoginStatusManager.getInstance().getLoginStatus() == LoginStatusManager.NO_LOGIN) {
            startMainActivity();
        } else {
            String userID = sharedPreferences.getString("login_user_id", "");
            String userToken = sharedPreferences.getString("login_user_token", "");
            int userStatus = sharedPreferences.getInt("login_user_status", 0);
            LoginData loginData = new LoginData();
            loginData.setId(userID);
            loginData.setToken(userToken);
            loginData.setStatus(userStatus);
            LoginData.setMyLoginData(loginData);

            LoginViewModel loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
            // An error only shows a message; MainActivity starts only after member info arrives.
            loginViewModel.getApiErrorBody().observe(this, errorBody -> {
                ErrorHandler errorHandler = new ErrorHandler(LaunchActivity.this, errorBody);
                errorHandler.handleNetworkError();
                errorHandler.handleUnknownError();
            });

            loginViewModel.getMemberInfo().observe(this, memberInfo -> {
                // User data is set globally before MainActivity starts.
                UserData.setMyUserData(memberInfo.getUserData());
                startMainActivity();
            });

            loginViewModel.getProfile(loginStatus, loginData);
        }

    }

    private void getPushTokenThenSendConfigs() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    // If the token task fails or yields nothing, no configs are sent and the
                    // stored send time keeps its old value, so the next launch tries again.
                    if (task.isSuccessful()) {
                        if (task.getResult() != null) {
                            pushToken = task.getResult().getToken();
                            sendConfigs();
                        }
                    }
                });
    }

    private void setConfigs() {
        // Fills the shared BaseBody singleton. The user id is null when none was saved, and the
        // app version is a fixed string here.
        BaseBody baseBody = BaseBody.getInstance();
        baseBody.setOs(1);
        baseBody.setOsVer(Build.VERSION.RELEASE);
        baseBody.setApp(getString(R.string.app_name));
        baseBody.setAppVer("4.1.8");
        baseBody.setUserId(sharedPreferences.getString("login_user_id", null));
    }

    private void getAaidAndSetConfigs() {
        // The advertising ID lookup blocks, so it runs on a background thread, and its result
        // comes back in onPostExecute on the main thread.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                AdvertisingIdClient.Info idInfo = null;
                try {
                    idInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IOException e) {
                    e.printStackTrace();
                }

                String advertId = null;
                try {
                    if (idInfo != null) {
                        advertId = idInfo.getId();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                return advertId;
            }

            @Override
            protected void onPostExecute(String aaid) {
                // The ID is stored even when it is null.
                BaseBody.getInstance().setIdfaAaid(aaid);

                // Reads 0 on a device that has never sent configs, which formats to an early date
                // that never matches today.
                long lastSetConfigTime = sharedPreferences.getLong("last_set_config_time", 0);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                Date lastSetConfigDate = new Date(lastSetConfigTime);
                Date currentDate = new Date();
                String formattedLastSetConfigDate = dateFormat.format(lastSetConfigDate);

                // Configs are sent at most once a day
                if (!formattedLastSetConfigDate.equals(dateFormat.format(currentDate))) {
                    getPushTokenThenSendConfigs();
                }
            }
        }.execute();
    }

    public void sendConfigs() {
        // Uses the token stored by getPushTokenThenSendConfigs.
        PushTokenBody pushTokenBody = new PushTokenBody(pushToken);

        ICheckNetworkManager.getInstance().getApi().setConfigs(pushTokenBody).enqueue(new ICheckCallback<ConfigsData>() {
            @Override
            public void onSuccess(ConfigsData configsData) {
                // Only a success records the send time. A failure leaves the old time in place, so
                // the once-a-day check lets the next launch retry.
                sharedPreferences.edit().putLong("last_set_config_time", new Date().getTime()).apply();
            }

            @Override
            public void onFailure(ErrorBody errorBody) {

            }

            @Override
            public void onRequestComplete() {

            }
        });

    }

}
