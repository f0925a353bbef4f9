/*
 * Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth, a sign-in service that can't
 * be had here). getSignInIntent() is the stand-in's sign-in screen: an Intent that already carries
 * the outcome (the test account named by the settings, or cancel); see GoogleSignIn for the
 * settings and how a test completes it. signOut() and revokeAccess() forget the last signed-in
 * account; their Tasks are already complete.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return GoogleSignIn.signInIntent(options);
    }

    public Task<Void> signOut() {
        GoogleSignIn.forget(context);
        return Tasks.forResult(null);
    }

    public Task<Void> revokeAccess() {
        GoogleSignIn.forget(context);
        return Tasks.forResult(null);
    }
}
