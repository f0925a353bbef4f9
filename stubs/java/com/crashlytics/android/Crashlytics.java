/*
 * Stand-in for Crashlytics (an outside crash-report service that can't be had here): a logged
 * exception is written to the log.
 */
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.w("Crashlytics", "logged exception", throwable);
    }
}
