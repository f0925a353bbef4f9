/*
 * Stand-in for the Facebook SDK's LoginManager (Facebook login can't be had here). A login completes
 * with a local test account named by Java system properties, read when the login starts:
 *   -Dsignin.facebook.token=<access token>   the account's token; without it the login reports onCancel
 *   -Dsignin.facebook.userId=<id>            optional; by default a number derived from the token
 *   -Dsignin.facebook.error=<message>        optional; the login reports onError(FacebookException(message))
 * logIn / logInWithReadPermissions start the stand-in's login screen with
 * activity.startActivityForResult(intent, LOGIN_REQUEST_CODE); the intent already carries the
 * outcome in its extras. That screen never runs by itself: a Robolectric test hands the started
 * intent back as the result,
 *   ShadowActivity.IntentForResult r = shadowOf(activity).getNextStartedActivityForResult();
 *   shadowOf(activity).receiveResult(r.intent, Activity.RESULT_OK, r.intent);
 * and the activity's onActivityResult -> CallbackManager.onActivityResult calls the registered
 * FacebookCallback: onSuccess(LoginResult) (and the token becomes AccessToken.getCurrentAccessToken()),
 * onError, or onCancel (also for RESULT_CANCELED or null data, i.e. the user backed out).
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public class LoginManager {
    /** Request code of the stand-in's login screen (lower 16 bits, as FragmentActivity needs). */
    public static final int LOGIN_REQUEST_CODE = 0xface;

    static final String ACTION_LOGIN = "com.facebook.stand_in.LOGIN";
    private static final String EXTRA_TOKEN = "com.facebook.stand_in.token";
    private static final String EXTRA_USER_ID = "com.facebook.stand_in.userId";
    private static final String EXTRA_PERMISSIONS = "com.facebook.stand_in.permissions";
    private static final String EXTRA_ERROR = "com.facebook.stand_in.error";

    private static LoginManager instance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE,
                (resultCode, data) -> deliver(resultCode, data, callback));
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn(activity, permissions);
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(loginIntent(permissions), LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /** The stand-in login screen's answer, decided from the settings when the login starts. */
    private static Intent loginIntent(Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS,
                permissions == null ? new ArrayList<>() : new ArrayList<>(permissions));
        String error = setting("signin.facebook.error");
        String token = setting("signin.facebook.token");
        if (error != null) {
            intent.putExtra(EXTRA_ERROR, error);
        } else if (token != null) {
            String userId = setting("signin.facebook.userId");
            if (userId == null) {
                long bits = UUID.nameUUIDFromBytes(token.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits();
                userId = Long.toUnsignedString(bits >>> 1);
            }
            intent.putExtra(EXTRA_TOKEN, token);
            intent.putExtra(EXTRA_USER_ID, userId);
        }
        return intent;
    }

    private static boolean deliver(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            callback.onCancel();
            return true;
        }
        String error = data.getStringExtra(EXTRA_ERROR);
        String token = data.getStringExtra(EXTRA_TOKEN);
        if (error != null) {
            callback.onError(new FacebookException(error));
        } else if (token == null) {
            callback.onCancel();
        } else {
            List<String> permissions = data.getStringArrayListExtra(EXTRA_PERMISSIONS);
            HashSet<String> granted = new HashSet<>(permissions == null ? Collections.emptyList() : permissions);
            AccessToken accessToken = new AccessToken(token, data.getStringExtra(EXTRA_USER_ID), granted);
            AccessToken.setCurrentAccessToken(accessToken);
            callback.onSuccess(new LoginResult(accessToken, granted, new HashSet<>()));
        }
        return true;
    }

    private static String setting(String name) {
        String value = System.getProperty(name);
        return value == null || value.isEmpty() ? null : value;
    }
}
