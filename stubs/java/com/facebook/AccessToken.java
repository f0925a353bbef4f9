/*
 * Stand-in for the Facebook SDK's AccessToken (Facebook login can't be had here). The current token
 * is the one the last successful stand-in login made (see com.facebook.login.LoginManager); it is
 * kept in the app's private preferences ("stand_in_facebook_login"), so it lives as long as the
 * install, and setCurrentAccessToken(null) / LoginManager.logOut() clear it.
 */
package com.facebook;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AccessToken {
    private static final String PREFERENCES = "stand_in_facebook_login";

    private final String token;
    private final String userId;
    private final Set<String> permissions;

    public AccessToken(String token, String userId, Collection<String> permissions) {
        this.token = token;
        this.userId = userId;
        this.permissions = Collections.unmodifiableSet(
                permissions == null ? new HashSet<>() : new HashSet<>(permissions));
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return permissions;
    }

    /** Stand-in tokens do not expire. */
    public boolean isExpired() {
        return false;
    }

    public static AccessToken getCurrentAccessToken() {
        SharedPreferences preferences = preferences();
        if (preferences == null) {
            return null;
        }
        String token = preferences.getString("token", null);
        if (token == null) {
            return null;
        }
        return new AccessToken(token, preferences.getString("userId", null),
                preferences.getStringSet("permissions", null));
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        SharedPreferences preferences = preferences();
        if (preferences == null) {
            return;
        }
        if (accessToken == null) {
            preferences.edit().clear().apply();
        } else {
            preferences.edit()
                    .putString("token", accessToken.token)
                    .putString("userId", accessToken.userId)
                    .putStringSet("permissions", new HashSet<>(accessToken.permissions))
                    .apply();
        }
    }

    private static SharedPreferences preferences() {
        Application application = ActivityThread.currentApplication();
        return application == null ? null
                : application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    public String toString() {
        return "AccessToken{userId=" + userId + ", permissions=" + permissions + "}";
    }
}
