/*
 * Runs once at process start: it stores itself in a static field for app-wide access, obtains the
 * Firebase Analytics instance and starts the Flurry agent with verbose logging, uncaught-exception
 * capture and a ten-second session continuation window.
 */
package com.briromex.savemoney;

import android.app.Application;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MyApplication extends Application {
    private String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";
    /**
     * Assigned only in onCreate, so getInstance returns null until the Application has been
     * created.
     */
    private static MyApplication myApplication;

    public static MyApplication getInstance() {
        return myApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        //註冊FLURRY專案
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withCaptureUncaughtExceptions(true)
                .withContinueSessionMillis(10000L)
                .withLogLevel(Log.VERBOSE)
                .build(this, FLURRY_API_KEY);
    }
}
