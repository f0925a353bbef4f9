/*
 * Drives the logout screens reached from the settings screen's email row, for a verified and an
 * unverified member. The shared helper seeds a server token, a Facebook token, a Google account
 * and a web cookie, then confirms logout. It checks that each is gone, that the app's preferences
 * record no login, and that a fresh main screen shows the guest member centre. Another case
 * rebuilds the screen while the confirm dialog is up. The check expects the dialog to be dropped
 * rather than restored, and to reappear on the next tap.
 */
package com.briromex.savemoney.views.mainpage.perosnal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.views.CommonWebViewActivity;
import com.briromex.savemoney.views.mainpage.MainActivity;
import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Logging out from the settings screen's email row, verified or not. */
@RunWith(RobolectricTestRunner.class)
public class LogoutActivityTest {

    /** Confirms the logout and checks what it leaves: no session anywhere, and the guest's member centre. */
    private static void logOutAndCheck(FragmentActivity screen) {
        // The token is read before logout so the server can later be asked whether it still
        // accepts it.
        String token = LoginData.getMyLoginData().getToken();
        // Each session kind is set up here so the asserts below prove the logout cleared it and
        // did not just find it empty.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token", "fb-user", null));
        // The property is set only around the sign-in call and cleared right after, because system
        // properties are shared by the whole JVM and would reach later tests.
        System.setProperty("signin.google.id", "g-logout");
        GoogleSignIn.getSignedInAccountFromIntent(
                GoogleSignIn.getClient(screen, new GoogleSignInOptions.Builder().build()).getSignInIntent());
        System.clearProperty("signin.google.id");
        CookieManager.getInstance().setCookie("https://www.cmoney.tw", "session=1");

        screen.findViewById(R.id.logout).performClick();
        // On this dialog the negative button is the one that confirms the logout.
        TestApp.tap(screen, "確定登出？", R.id.negative_button);
        // Finishing the screen is the signal that logout has run, so the state checks wait on it.
        TestApp.idleUntil("the logout", screen::isFinishing);

        // An update sent with the old token must now get 401, proving the server-side session
        // ended and not only the local copy.
        assertEquals(401, TestApp.post("api/frontend/account/update", token, "{\"name\":\"x\"}").get("status").getAsInt());
        assertEquals("", LoginData.getMyLoginData().getId());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppStatus", Context.MODE_PRIVATE);
        // The preferences must say "no_login" and hold no saved user id or password, so nothing
        // can log the user back in on the next start.
        assertEquals("no_login", prefs.getString("login_way", ""));
        assertFalse(prefs.contains("login_user_id") || prefs.contains("login_password"));
        assertNull(AccessToken.getCurrentAccessToken());
        assertNull(GoogleSignIn.getLastSignedInAccount(screen));
        assertFalse(CookieManager.getInstance().hasCookies());

        // A new main screen is built after logout, so the member centre it shows reflects only the
        // post-logout state.
        MainActivity main = TestApp.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.navigation_personal).performClick();
        TestApp.idleUntil("the guest's member centre", () -> main.findViewById(R.id.login_button) != null
                && main.findViewById(R.id.login_button).isShown());
        assertEquals("訪客", ((TextView) main.findViewById(R.id.name_textView)).getText().toString());
    }

    /** Taps the settings screen's email row; the start of the screen it opens. */
    private static Intent tapEmailRow(Class<? extends Activity> screen) {
        // Which screen the email row opens depends on whether the member is verified, so the
        // caller passes the class it expects and gets back that screen's starting intent.
        MemberSettingActivity settings = TestApp.openSettings();
        TestApp.idleUntil("the email row", () -> settings.findViewById(R.id.email_cardView).isShown());
        settings.findViewById(R.id.email_cardView).performClick();
        return TestApp.nextStarted(screen);
    }

    @Test
    public void aMemberLogsOut() {
        // true creates a verified member, whose email row leads to the plain logout screen.
        TestApp.newMember(true);
        logOutAndCheck(TestApp.launch(LogoutActivity.class, tapEmailRow(LogoutActivity.class)));
    }

    /**
     * Recreating the activity stands in for a screen rotation.
     */
    @Test
    public void aTurnedScreenClosesTheConfirmDialogItCannotRebuildAndShowsItAgainOnATap() {
        TestApp.newMember(true);
        ActivityController<LogoutActivity> controller =
                Robolectric.buildActivity(LogoutActivity.class, tapEmailRow(LogoutActivity.class)).setup();
        controller.get().findViewById(R.id.logout).performClick();
        TestApp.dialog(controller.get(), "確定登出？");

        // recreate() returns a new activity instance, so every later lookup goes through turned
        // and not the old one.
        LogoutActivity turned = controller.recreate().get();
        // Idling the main looper lets the fragment manager finish restoring before the fragments
        // are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // No CustomDialog fragment may survive the rebuild; the next tap must be able to show a
        // new one.
        assertTrue(turned.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof CustomDialog));
        turned.findViewById(R.id.logout).performClick();
        TestApp.dialog(turned, "確定登出？");
    }

    @Test
    public void anUnverifiedMemberResendsTheMailOrLogsOut() {
        // false creates an unverified member; the returned email is part of the expected help-page
        // address.
        String email = TestApp.newMember(false);
        LogoutWithoutVerifyingActivity screen = TestApp.launch(LogoutWithoutVerifyingActivity.class,
                tapEmailRow(LogoutWithoutVerifyingActivity.class));

        screen.findViewById(R.id.verifying).performClick();
        // The negative button of the mail dialog opens the help page in the app's web view,
        // addressed by the member's email.
        TestApp.dialog(screen, "查收驗證信").getView().findViewById(R.id.negative_button).performClick();
        assertEquals("https://www.app.example/dist/#/confirmmailQ&A/" + email,
                TestApp.nextStarted(CommonWebViewActivity.class).getStringExtra("Url for this web view to show"));
        // After the positive button, the server's accountStatus for the member must read 1.
        TestApp.tap(screen, "查收驗證信", R.id.positive_button);
        assertEquals(1, TestApp.post("api/frontend/account/status", "{\"id\":\"" + LoginData.getMyLoginData().getId()
                + "\"}").getAsJsonObject("data").get("accountStatus").getAsInt());

        logOutAndCheck(screen);
    }
}
