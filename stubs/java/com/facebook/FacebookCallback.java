/*
 * Stand-in for the Facebook SDK's FacebookCallback (Facebook login can't be had here): how a login
 * started by LoginManager or LoginButton ends. See com.facebook.login.LoginManager.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
