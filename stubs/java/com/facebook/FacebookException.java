/*
 * Stand-in for the Facebook SDK's FacebookException (Facebook login can't be had here): the error
 * that a failed login reports to FacebookCallback.onError. See com.facebook.login.LoginManager.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
