/*
 * Keeps the active login method as an in-memory int in a singleton, and clears sign-in state on
 * logout. login and setLoginStatus only store one of the NO_LOGIN to CMONEY_LOGIN codes; nothing
 * here checks the value or saves it. logout signs out of Facebook and Google and clears WebView
 * cookies. It then resets the status and the static LoginData and UserData holders. Last, it
 * strips stored credentials from the SharedPreferences file named in SharedPreferencesConstant and
 * records LOGIN_WAY as no_login.
 */
package com.briromex.savemoney.manager;

import android.content.Context;
import android.webkit.CookieManager;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.briromex.savemoney.MyApplication;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.personal.UserData;

public class LoginStatusManager {
    public static final int NO_LOGIN = 0;
    public static final int ICHECK_LOGIN = 1;
    public static final int FACEBOOK_LOGIN = 2;
    public static final int GOOGLE_LOGIN = 3;
    public static final int CMONEY_LOGIN = 4;

    private static LoginStatusManager loginStatusManager = null;
    /**
     * Starts at NO_LOGIN and lives only in memory, so a new process starts logged out here
     * whatever the preferences say.
     */
    private int loginStatus = NO_LOGIN;

    private LoginStatusManager() {
    }

    public static LoginStatusManager getInstance() {
        if(loginStatusManager == null) {
            loginStatusManager = new LoginStatusManager();
        }
        return loginStatusManager;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void login(int loginStatus) {
        setLoginStatus(loginStatus);
    }

    public void logout() {
        LoginManager.getInstance().logOut();
        AccessToken.setCurrentAccessToken(null);
        // A Google client built with default options is used only to call signOut and
        // revokeAccess; both return tasks, and neither is awaited.
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(MyApplication.getInstance(), new GoogleSignInOptions.Builder().build());
        googleSignInClient.signOut();
        googleSignInClient.revokeAccess();
        // Cookie removal runs asynchronously; the empty callback ignores whether any cookies were
        // removed.
        CookieManager.getInstance().removeAllCookies(aBoolean -> {
        });
        setLoginStatus(LoginStatusManager.NO_LOGIN);
        LoginData.setMyLoginData(null);
        UserData.setMyUserData(null);
        // apply writes in the background. Keys not listed, such as the last-login times, survive
        // logout. LOGIN_WAY is overwritten rather than removed, so a later read finds the no_login
        // string instead of a missing key.
        MyApplication.getInstance().getSharedPreferences(SharedPreferencesConstant.SHARED_PREFS_NAME,
                Context.MODE_PRIVATE)
                .edit()
                .remove(SharedPreferencesConstant.ACCOUNT)
                .remove(SharedPreferencesConstant.PASSWORD)
                .remove(SharedPreferencesConstant.USER_ID)
                .remove(SharedPreferencesConstant.USER_TOKEN)
                .remove(SharedPreferencesConstant.USER_VERIFICATION_STATUS)
                .putString(SharedPreferencesConstant.LOGIN_WAY, SharedPreferencesConstant.NO_LOGIN)
                .apply();
    }
}
