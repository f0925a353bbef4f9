/*
 * Calls FirebaseGetConfig.fetchAndActivate and checks the AppConfig or Error it reports, with
 * remote values supplied through system properties named remoteconfig.<key>. fetch() registers a
 * callback that stores the outcome in a field, then idles the main looper until one of the fields
 * is set. The properties are cleared after each test so values do not leak into other tests.
 */
package com.briromex.savemoney.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FirebaseGetConfig.fetchAndActivate through the remote-config stand-in and the app's defaults. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseGetConfigTest {
    /**
     * onSuccess sets this field and onFailed sets error. fetch() stops waiting once either is
     * non-null, so both must be null before a fetch that should wait.
     */
    private AppConfig config;
    private FirebaseGetConfig.Error error;

    @After
    public void clearSettings() {
        System.clearProperty("remoteconfig.appStatus");
        System.clearProperty("remoteconfig.serverDomain");
        System.clearProperty("remoteconfig.isEmphasizeReview");
    }

    private void fetch() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        // The exception and old config handed to onFailed are not checked.
        FirebaseGetConfig.fetchAndActivate(context, new GetParam(1), new OnFetchAndActivate() {
            @Override
            public void onSuccess(AppConfig newConfig) {
                config = newConfig;
            }

            @Override
            public void onFailed(FirebaseGetConfig.Error failure, Exception exception, AppConfig oldConfig) {
                error = failure;
            }
        });
        // The wait is capped at about one second (100 rounds of 10 ms). If nothing arrives, the
        // asserts that follow meet a null.
        for (int i = 0; i < 100 && config == null && error == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void openStatusGivesTheServerAndTheReviewFlag() throws Exception {
        System.setProperty("remoteconfig.serverDomain", "http://127.0.0.1:8880/");
        System.setProperty("remoteconfig.isEmphasizeReview", "false");
        fetch();
        // With no appStatus property set, the status comes out as 1, the value this test names
        // open.
        assertEquals(1, config.getAppStatus().getStatus());
        assertEquals("http://127.0.0.1:8880/", config.getServerDomain());
        assertFalse(config.isEmphasizingReview());

        System.clearProperty("remoteconfig.isEmphasizeReview");
        // Without this reset, the loop would see the earlier config and return at once.
        config = null;
        fetch();
        // Once the property is removed, the flag comes out true.
        assertTrue("the app's default", config.isEmphasizingReview());
    }

    @Test
    public void unparseableStatusIsStatusError() throws Exception {
        // An unclosed JSON array cannot be parsed as a status.
        System.setProperty("remoteconfig.appStatus", "[maintenance");
        fetch();
        assertEquals(FirebaseGetConfig.Error.STATUS_ERROR, error);
    }

    @Test
    public void noNetworkIsReported() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Removes the active network before the fetch starts.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        fetch();
        assertEquals(FirebaseGetConfig.Error.NO_NETWORK, error);
    }
}
