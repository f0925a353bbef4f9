/*
 * Stand-in for the Facebook SDK's CallbackManager (Facebook login can't be had here). The activity
 * forwards its onActivityResult here; a login result is handed to the FacebookCallback registered
 * with LoginManager.registerCallback / LoginButton.registerCallback. See com.facebook.login.LoginManager.
 */
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {
    /** Returns true when the result belonged to a registered Facebook request. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
