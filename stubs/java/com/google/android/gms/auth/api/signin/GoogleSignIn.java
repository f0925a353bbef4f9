/*
 * Stand-in for Google Sign-In's GoogleSignIn (play-services-auth, a sign-in service that can't be had
 * here). A sign-in completes with a local test account named by Java system properties, read when
 * GoogleSignInClient.getSignInIntent() is called:
 *   -Dsignin.google.id=<account id>       the account; at least one of id / email must be set,
 *   -Dsignin.google.email=<e-mail>        otherwise the sign-in reports cancel (status 12501, as
 *                                         GoogleSignInStatusCodes.SIGN_IN_CANCELLED). Without an id,
 *                                         the id is a number derived from the e-mail.
 *   -Dsignin.google.name=<display name>   optional
 *   -Dsignin.google.idToken=<token>       optional; the id token when the options requestIdToken(...)
 *                                         (by default one is made from the client id and account id)
 *   -Dsignin.google.error=<status code>   optional; the sign-in fails with ApiException(that code),
 *                                         e.g. 7 (NETWORK_ERROR) or 12500 (SIGN_IN_FAILED)
 * The app starts the intent with startActivityForResult; a Robolectric test hands the started intent
 * back as the result data:
 *   ShadowActivity.IntentForResult r = shadowOf(activity).getNextStartedActivityForResult();
 *   shadowOf(activity).receiveResult(r.intent, Activity.RESULT_OK, r.intent);
 * and getSignedInAccountFromIntent(data) in the app's onActivityResult returns a completed Task with
 * the account, or failed with an ApiException (null data also means cancel). The signed-in account
 * is kept in the app's private preferences ("stand_in_google_signin") for getLastSignedInAccount.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class GoogleSignIn {
    private static final int SIGN_IN_CANCELLED = 12501;
    private static final String PREFERENCES = "stand_in_google_signin";

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.stand_in.SIGN_IN";
    private static final String EXTRA_ID = "com.google.android.gms.auth.stand_in.id";
    private static final String EXTRA_EMAIL = "com.google.android.gms.auth.stand_in.email";
    private static final String EXTRA_NAME = "com.google.android.gms.auth.stand_in.name";
    private static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.stand_in.idToken";
    private static final String EXTRA_ERROR = "com.google.android.gms.auth.stand_in.error";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !ACTION_SIGN_IN.equals(data.getAction())) {
            return failed(SIGN_IN_CANCELLED, "sign-in cancelled");
        }
        if (data.hasExtra(EXTRA_ERROR)) {
            return failed(data.getIntExtra(EXTRA_ERROR, 0), "sign-in failed (signin.google.error)");
        }
        String id = data.getStringExtra(EXTRA_ID);
        if (id == null) {
            return failed(SIGN_IN_CANCELLED, "sign-in cancelled");
        }
        GoogleSignInAccount account = new GoogleSignInAccount(id, data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_ID_TOKEN));
        SharedPreferences preferences = preferences(null);
        if (preferences != null) {
            preferences.edit()
                    .putString("id", account.getId())
                    .putString("email", account.getEmail())
                    .putString("name", account.getDisplayName())
                    .putString("idToken", account.getIdToken())
                    .apply();
        }
        return Tasks.forResult(account);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences preferences = preferences(context);
        if (preferences == null || preferences.getString("id", null) == null) {
            return null;
        }
        return new GoogleSignInAccount(preferences.getString("id", null), preferences.getString("email", null),
                preferences.getString("name", null), preferences.getString("idToken", null));
    }

    /** The stand-in sign-in screen's answer, decided from the settings. */
    static Intent signInIntent(GoogleSignInOptions options) {
        Intent intent = new Intent(ACTION_SIGN_IN);
        String error = setting("signin.google.error");
        if (error != null) {
            intent.putExtra(EXTRA_ERROR, Integer.parseInt(error.trim()));
            return intent;
        }
        String id = setting("signin.google.id");
        String email = setting("signin.google.email");
        if (id == null && email == null) {
            return intent;
        }
        if (id == null) {
            long bits = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits();
            id = Long.toUnsignedString(bits >>> 1);
        }
        intent.putExtra(EXTRA_ID, id);
        if (options.emailRequested) {
            intent.putExtra(EXTRA_EMAIL, email);
        }
        intent.putExtra(EXTRA_NAME, setting("signin.google.name"));
        if (options.serverClientId != null) {
            String idToken = setting("signin.google.idToken");
            intent.putExtra(EXTRA_ID_TOKEN, idToken != null ? idToken : options.serverClientId + "." + id);
        }
        return intent;
    }

    static void forget(Context context) {
        SharedPreferences preferences = preferences(context);
        if (preferences != null) {
            preferences.edit().clear().apply();
        }
    }

    private static SharedPreferences preferences(Context context) {
        if (context == null) {
            context = android.app.ActivityThread.currentApplication();
        }
        return context == null ? null : context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static Task<GoogleSignInAccount> failed(int statusCode, String message) {
        return Tasks.forException(new ApiException(new Status(statusCode, message)));
    }

    private static String setting(String name) {
        String value = System.getProperty(name);
        return value == null || value.isEmpty() ? null : value;
    }
}
