/*
 * Robolectric tests of the home tab's mission prompts: the daily price-check dialog and its
 * snooze, the one-time guide to the mission button, and the login gate a guest meets. State lives
 * in the "AppStatus" shared preferences, which the tests set and read directly. home, shown and
 * find poll for HomeFragment and for dialogs among its child fragments.
 */
package com.briromex.savemoney.views.mainpage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.views.account.LoginActivity;
import com.briromex.savemoney.views.mainpage.MainActivity;
import com.briromex.savemoney.views.report.check.PriceCheckMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** The mission prompts on the home tab: the daily dialog, the mission button and its guide. */
@RunWith(RobolectricTestRunner.class)
public class HomeMissionPromptsTest {

    /**
     * The same preferences file the app reads, so values set here steer what it shows.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppStatus", Context.MODE_PRIVATE);

    @Test
    public void dailyDialogSnoozesFourteenDaysThenTheGuideLeadsToTheMissions() {
        TestApp.saveLogin("U1004", "seed-token-u1004", 1, "reviewer@example.com", "review123");
        // Set before the app opens so it starts past its first launch.
        prefs.edit().putBoolean("is_first_time_to_launch", false).apply();
        MainActivity main = TestApp.openToMain();
        HomeFragment home = home(main);
        DialogFragment daily = shown(home, DailyPriceCheckMissionDialogFragment.class);
        // Delay first, then close, so the close stores a snooze instead of only dismissing.
        daily.getView().findViewById(R.id.show_delay_button).performClick();
        daily.getView().findViewById(R.id.close_button).performClick();
        // The preference holds an absolute time in ms; subtracting now gives the remaining snooze.
        long snooze = prefs.getLong("next_show_daily_price_check_mission_dialog_time", 0) - System.currentTimeMillis();
        // The range allows for time spent since storing: stored as now plus 14 days and read 5 ms
        // later gives 14 days less 5 ms, which passes.
        assertTrue("snoozed " + snooze, snooze > TimeUnit.DAYS.toMillis(13) && snooze <= TimeUnit.DAYS.toMillis(14));

        // The guide follows once the daily dialog is closed.
        DialogFragment guide = shown(home, PriceCheckButtonGuideDialogFragment.class);
        guide.getView().findViewById(R.id.check_mission_button).performClick();
        Intent missions = TestApp.nextStarted(PriceCheckMainActivity.class);
        // The flag turns false once the guide has been used.
        assertFalse(prefs.getBoolean("is_first_time_to_show_check_mission_button_guide_view", true));

        shadowOf(main).receiveResult(missions, Activity.RESULT_CANCELED, null);
        // An always-true condition just idles once so the returned result is handled.
        TestApp.idleUntil("back on home", () -> true);
        // After returning, the guide must not appear again.
        assertNull("the guide shows once", find(home, PriceCheckButtonGuideDialogFragment.class));
        View button = home.getView().findViewById(R.id.check_mission_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        TestApp.nextStarted(PriceCheckMainActivity.class);

        // A second MainActivity reads the same preferences; the snooze is still in the future, so
        // no daily dialog.
        HomeFragment later = home(TestApp.openToMain());
        TestApp.idleUntil("the home tab shown", () -> true);
        assertNull("snoozed", find(later, DailyPriceCheckMissionDialogFragment.class));
        assertEquals(View.VISIBLE, later.getView().findViewById(R.id.check_mission_button).getVisibility());
    }

    @Test
    public void aGuestIsAskedToLogInBeforeTheMissions() {
        prefs.edit().putBoolean("is_first_time_to_launch", false).apply();
        MainActivity main = TestApp.openToMain();
        HomeFragment home = home(main);
        // For a guest, confirming the daily dialog leads to the login gate instead of the
        // missions.
        shown(home, DailyPriceCheckMissionDialogFragment.class).getView().findViewById(R.id.confirm_button).performClick();
        DialogFragment gate = TestApp.dialog(main, "請先登入會員");
        assertTrue(TestApp.texts(gate.getView()).contains("登入會員後才能參加查價任務喔"));
        // Declining the gate still lets the guide appear next.
        gate.getView().findViewById(R.id.negative_button).performClick();

        shown(home, PriceCheckButtonGuideDialogFragment.class).getView().findViewById(R.id.check_mission_button).performClick();
        // Accepting the gate opens the login screen.
        TestApp.dialog(main, "請先登入會員").getView().findViewById(R.id.positive_button).performClick();
        TestApp.nextStarted(LoginActivity.class);
    }

    private static HomeFragment home(MainActivity main) {
        HomeFragment[] found = new HomeFragment[1];
        TestApp.idleUntil("the home tab", () -> {
            // Only a HomeFragment with a view counts; the last one found wins.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment && f.getView() != null) {
                    found[0] = (HomeFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static DialogFragment shown(HomeFragment home, Class<? extends DialogFragment> type) {
        // Polls until the dialog has a view, then looks it up again to return it.
        TestApp.idleUntil(type.getSimpleName(), () -> find(home, type) != null);
        return find(home, type);
    }

    private static DialogFragment find(HomeFragment home, Class<? extends DialogFragment> type) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // Dialogs without a view are skipped, so a dismissed or unbuilt dialog reads as
            // absent.
            if (type.isInstance(f) && f.getView() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
