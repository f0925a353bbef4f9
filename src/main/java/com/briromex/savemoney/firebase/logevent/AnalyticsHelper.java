/*
 * Base class for the analytics helpers. logEvent sends a named event to both Firebase Analytics
 * and Flurry, skipping null or empty names, and logException reports a throwable to Crashlytics.
 * Subclasses keep their own lazily created singletons and call the protected logEvent with fixed
 * or caller-built names.
 */
package com.briromex.savemoney.firebase.logevent;

import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briromex.savemoney.MyApplication;

public class AnalyticsHelper {

    private static AnalyticsHelper instance;

    protected AnalyticsHelper() {
    }

    public static AnalyticsHelper getInstance() {

        if (instance == null) {
            instance = new AnalyticsHelper();
        }

        return instance;
    }

    protected void logEvent(String scene) {
        logEvent(scene, null);
    }

    protected void logEvent(String scene, Bundle params) {

        if (scene == null || scene.equals(""))
            return;

        // The params bundle reaches only Firebase; Flurry receives the event name alone.
        FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent(scene, params);
        FlurryAgent.logEvent(scene);

    }

    public void logException(Throwable e) {

        // A null throwable is ignored rather than reported.
        if (e == null)
            return;

        Crashlytics.logException(e);
    }

}
