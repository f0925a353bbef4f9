/*
 * Records analytics events for the sign-up, log-in, password-reset and old-user flows. Each method
 * forwards a fixed event name to the inherited logEvent, which sends it to the analytics services.
 * The singleton is created lazily on first use. forgetPasswordButtonClicked also limits its event
 * to once per calendar day, using a timestamp kept in the "AppStatus" shared preferences.
 */
package com.briromex.savemoney.firebase.logevent;

import android.content.Context;
import android.content.SharedPreferences;

import com.briromex.savemoney.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AccountAnalyticsHelper extends AnalyticsHelper {

    private static AccountAnalyticsHelper analyticsHelper;

    private AccountAnalyticsHelper() {

    }

    /**
     * Created on the first call and reused afterward; the null check takes no lock.
     */
    public static AccountAnalyticsHelper getInstance() {

        if (analyticsHelper == null) {

            analyticsHelper = new AccountAnalyticsHelper();
        }

        return analyticsHelper;
    }

    // Sign up
    public void signUpDialogCheckButtonClicked() {

        logEvent("signup_btn_email_auth");
    }

    public void signUpDialogQAButtonClicked() {

        logEvent("signup_btn_resent_email");
    }

    // Log in
    public void logInICheck() {

        logEvent("log_in_icheck");
    }

    public void logInCancel() {
        logEvent("log_in_cancel");
    }

    public void ICheckLoginCancel() {
        logEvent("icheck_log_in_cancel");
    }

    public void ToSignUp() {

        logEvent("to_sign_up_new_account");
    }

    public void ToICheckLoginIn() {

        logEvent("to_log_in_icheck");
    }

    public void thirdPartyLogIn() {

        logEvent("thirdparty_log_in");
    }

    public void logInFacebook() {

        logEvent("log_in_facebook");
    }

    public void logInGoogle() {

        logEvent("log_in_google");
    }

    public void logInCMoney() {

        logEvent("log_in_cmoney");
    }

    // Reset password
    public void forgetPasswordButtonClicked() {

        SharedPreferences pref = MyApplication.getInstance().getSharedPreferences("AppStatus", Context.MODE_PRIVATE);
        // A default of 0 means no click was recorded, and that epoch time formats to a date long
        // past, so the first ever click is logged.
        long lastClickTime = pref.getLong("last_forget_password_button_click_time", 0);

        // Days are compared as formatted strings in the device's default time zone: a click at
        // 23:50 followed by one at 00:10 logs twice, while two clicks at 00:10 and 23:50 on the
        // same day log once.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // Log at most once per day
        if (!fmt.format(new Date(lastClickTime)).equals(fmt.format(new Date()))) {

            logEvent("password_forget");

            // The time is saved only when an event was logged; apply writes it asynchronously.
            pref.edit().putLong("last_forget_password_button_click_time", new Date().getTime()).apply();
        }
    }

    public void forgetPasswordSendResetEmail() {
        logEvent("fgtpw_change_password");
    }

    public void forgetPasswordDialogCheckButtonClicked() {

        logEvent("fgtpw_btn_email_auth");
    }

    public void forgetPasswordDialogQAButtonClicked() {

        logEvent("fgtpw_btn_resent_email");
    }

    // Old user
    public void oldUserDialogResetPasswordButtonClicked() {

        logEvent("old_users_change_password");
    }

    public void oldUserDialogConfirmButtonClicked() {

        logEvent("oldusers_btn_email_auth");
    }

    public void oldUserDialogQAButtonClicked() {

        logEvent("oldusers_btn_resent_email");
    }
}
