/*
 * Stand-in for the Flurry analytics agent (an outside analytics service that can't be had here):
 * it accepts the app's calls and writes each one to the log.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";
    private static boolean logEnabled;

    private FlurryAgent() {
    }

    /**
     * Events only go to the local log, and only once build turned logging on; Flurry sends them to
     * its service.
     */
    public static void logEvent(String eventId) {
        if (logEnabled) {
            Log.i(TAG, "event " + eventId);
        }
    }

    public static final class Builder {
        private boolean logEnabled;
        private boolean captureUncaughtExceptions;
        private long continueSessionMillis;
        private int logLevel;

        public Builder withLogEnabled(boolean enabled) {
            this.logEnabled = enabled;
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean capture) {
            this.captureUncaughtExceptions = capture;
            return this;
        }

        public Builder withContinueSessionMillis(long millis) {
            this.continueSessionMillis = millis;
            return this;
        }

        public Builder withLogLevel(int level) {
            this.logLevel = level;
            return this;
        }

        /**
         * apiKey is ignored.
         */
        public void build(Context context, String apiKey) {
            FlurryAgent.logEnabled = logEnabled;
            Log.println(logLevel, TAG, "session started (continue " + continueSessionMillis
                    + " ms, capture exceptions " + captureUncaughtExceptions + ")");
        }
    }
}
