package com.briromex.savemoney.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.views.mainpage.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The launch gate: remote status, then keywords, configs and login, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @After
    public void clearSettings() {
        System.clearProperty("remoteconfig.appStatus");
    }

    @Test
    public void openStatusReachesTheHomeScreenWithTheServersData() {
        TestApp.open();
        Intent intent = TestApp.nextStarted(MainActivity.class);
        MainActivity main = TestApp.launch(MainActivity.class, intent);
        View screen = main.getWindow().getDecorView();
        TestApp.idleUntil("home data", () -> TestApp.texts(screen).contains("無糖綠茶 600ml"));
        List<String> texts = TestApp.texts(screen);
        assertTrue(texts.toString(), texts.contains("門市優惠"));
        assertTrue("a hot keyword tag: " + texts, texts.contains("綠茶"));
    }

    @Test
    public void maintenanceShowsItsDialogThenTheMaintenanceView() {
        System.setProperty("remoteconfig.appStatus",
                "{\"status\":0,\"title\":\"系統維護中\",\"content\":\"稍後再來\",\"btnText\":\"好\"}");
        LaunchActivity launch = TestApp.open();
        DialogFragment dialog = TestApp.dialog(launch);
        assertTrue(TestApp.texts(dialog.getView()).contains("系統維護中"));
        dialog.getView().findViewById(R.id.positive_button).performClick();
        TestApp.idleUntil("the maintenance view", () ->
                launch.findViewById(R.id.under_maintenance_view) != null
                        && launch.findViewById(R.id.under_maintenance_view).getVisibility() == View.VISIBLE);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void noNetworkShowsTheNetworkDialog() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LaunchActivity launch = TestApp.open();
        assertEquals("網路連線不穩", TestApp.texts(TestApp.dialog(launch).getView()).get(0));
    }
}
