/*
 * Opens LaunchActivity through TestApp under different remote statuses and network states, and
 * checks where the launch leads. The outcomes are the home screen with server data, a maintenance
 * dialog followed by the maintenance view, a network dialog, or an update dialog whose button
 * starts a market intent. The last test checks the side effects of an open launch. The keyword is
 * cached in "AppStatus" preferences, the config timestamp is written at most once a day, and the
 * saved login is restored with the same id lists the server returns for its token.
 */
package com.briromex.savemoney.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.manager.LoginStatusManager;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.views.mainpage.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The launch gate: remote status, then keywords, configs and login, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @After
    public void clearSettings() {
        System.clearProperty("remoteconfig.appStatus");
        // The LoginStatusManager singleton outlives each test, so logging out keeps a restored
        // login from reaching the next test.
        LoginStatusManager.getInstance().logout();
    }

    @Test
    public void openStatusReachesTheHomeScreenWithTheServersData() {
        TestApp.open();
        // TestApp.open leaves the MainActivity intent queued, and it is launched by hand here.
        Intent intent = TestApp.nextStarted(MainActivity.class);
        MainActivity main = TestApp.launch(MainActivity.class, intent);
        View screen = main.getWindow().getDecorView();
        // Home data arrives asynchronously, so this waits until a seeded product name is on
        // screen.
        TestApp.idleUntil("home data", () -> TestApp.texts(screen).contains("無糖綠茶 600ml"));
        List<String> texts = TestApp.texts(screen);
        assertTrue(texts.toString(), texts.contains("門市優惠"));
        assertTrue("a hot keyword tag: " + texts, texts.contains("綠茶"));
    }

    @Test
    public void maintenanceShowsItsDialogThenTheMaintenanceView() {
        // A status of 0 is the case this test names maintenance.
        System.setProperty("remoteconfig.appStatus",
                "{\"status\":0,\"title\":\"系統維護中\",\"content\":\"稍後再來\",\"btnText\":\"好\"}");
        LaunchActivity launch = TestApp.open();
        DialogFragment dialog = TestApp.dialog(launch);
        assertTrue(TestApp.texts(dialog.getView()).contains("系統維護中"));
        dialog.getView().findViewById(R.id.positive_button).performClick();
        TestApp.idleUntil("the maintenance view", () ->
                launch.findViewById(R.id.under_maintenance_view) != null
                        && launch.findViewById(R.id.under_maintenance_view).getVisibility() == View.VISIBLE);
        // Maintenance keeps the user on the launch screen, so no activity is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void noNetworkShowsTheNetworkDialog() {
        Context context = RuntimeEnvironment.getApplication();
        // The active network is removed before launch, so the dialog's first text is the network
        // message.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LaunchActivity launch = TestApp.open();
        assertEquals("網路連線不穩", TestApp.texts(TestApp.dialog(launch).getView()).get(0));
    }

    @Test
    public void updateStatusShowsTheUpdateDialogWhoseButtonOpensTheStore() {
        System.setProperty("remoteconfig.appStatus",
                "{\"status\":-1,\"title\":\"有新版本\",\"content\":\"請更新\",\"btnText\":\"更新\"}");
        // Registers an activity that resolves the market intent, so starting it has a target that
        // can be checked.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.briromex.savemoney"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, store);
        LaunchActivity launch = TestApp.open();
        DialogFragment dialog = TestApp.dialog(launch);
        assertTrue(TestApp.texts(dialog.getView()).contains("有新版本"));
        dialog.getView().findViewById(R.id.positive_button).performClick();
        // The started intent is read only after the dialog is gone, which shows that the tap both
        // closed the dialog and started the intent.
        TestApp.idleUntil("dialog closed", () -> dialog.getView() == null);
        // Only the data URI is compared, not the package or component.
        assertEquals(market.getData(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }

    @Test
    public void openCachesKeywordsSendsConfigsOnceADayAndRestoresTheSavedLogin() throws Exception {
        // Stores a login as if it were left from an earlier session, for the launch to restore.
        TestApp.saveLogin("U1001", "seed-token-u1001", 1, "saver@example.com", "saver123");
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppStatus", Context.MODE_PRIVATE);
        TestApp.openToMain();
        assertTrue(prefs.getString("search_recommended_keyword", "").contains("綠茶"));
        // The configs are sent asynchronously, and the timestamp becomes non-zero once they are.
        TestApp.idleUntil("configs sent", () -> prefs.getLong("last_set_config_time", 0) > 0);
        UserData.ProfileData profile = UserData.getMyUserData().getProfileData();
        assertEquals("saver@example.com", profile.getEmail());
        // The expected ids are whatever the server currently returns for this token, not fixed
        // values.
        assertEquals(serverIds("collectionProductIds"), profile.getCollectionProductIds());
        assertEquals(serverIds("collectionArticleIds"), profile.getCollectionArticleIds());
        assertEquals(serverIds("review/like/ids"), profile.getLikedReviewIds());

        // Moving the stamp back one millisecond keeps it on the same day, so the second open must
        // leave it unchanged. A send would overwrite it with the current time.
        long sentToday = prefs.getLong("last_set_config_time", 0) - 1;
        prefs.edit().putLong("last_set_config_time", sentToday).apply();
        TestApp.openToMain();
        int[] rounds = {0};
        // There is no condition to wait for, so this simply runs 101 idle rounds to let any late
        // callback run.
        TestApp.idleUntil("the launch's last callbacks", () -> ++rounds[0] > 100);
        assertEquals("sent at most once a day", sentToday, prefs.getLong("last_set_config_time", 0));
    }

    /**
     * GETs member/<list> with the seeded token and reads the first entry of the data object as an
     * array of ids. The entry's key is not checked, so the list must be that object's first entry.
     */
    private static Set<String> serverIds(String list) throws Exception {
        HttpURLConnection connection = (HttpURLConnection)
                new URL(TestApp.serverUrl() + "api/Frontend/member/" + list).openConnection();
        connection.setRequestProperty("Authorization", "Bearer seed-token-u1001");
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            Set<String> ids = new HashSet<>();
            new JsonParser().parse(reader).getAsJsonObject().getAsJsonObject("data").entrySet().iterator().next()
                    .getValue().getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            return ids;
        }
    }
}
