/*
 * Reaches ForgetPasswordActivity the way a user does: through LoginActivity's login button, then
 * the email login screen's forgot-password button, launching each hop from the started-activity
 * queue. One test checks that the link tap stored today's time in AppStatus preferences. It then
 * registers a new account and checks the sent dialog and the server's count of one reset mail. The
 * other test sends an unregistered address and waits for the toast.
 */
package com.briromex.savemoney.views.account;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.EditText;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.utils.DigestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Forgot password, from the email login screen's link: the reset mail, or the unknown email's toast. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    /**
     * This screen is rebuilt before each test by walking the login screens again.
     */
    private ForgetPasswordActivity screen;

    @Before
    public void openFromTheLoginLink() {
        LoginActivity login = TestApp.openLogin();
        login.findViewById(R.id.login_button).performClick();
        ICheckLoginActivity emailLogin = TestApp.launch(ICheckLoginActivity.class, TestApp.nextStarted(ICheckLoginActivity.class));
        emailLogin.findViewById(R.id.forget_password_button).performClick();
        screen = TestApp.launch(ForgetPasswordActivity.class, TestApp.nextStarted(ForgetPasswordActivity.class));
    }

    private void send(String email) {
        ((EditText) screen.findViewById(R.id.email_editText)).setText(email);
        screen.findViewById(R.id.send_button).performClick();
    }

    @Test
    public void theResetMailGoesOutAndTheLinkIsCountedOnceADay() {
        // The default of 0 would format as the epoch day, so the check fails unless the tap stored
        // a time.
        long clicked = RuntimeEnvironment.getApplication().getSharedPreferences("AppStatus", Context.MODE_PRIVATE)
                .getLong("last_forget_password_button_click_time", 0);
        // Only the local calendar day is compared, so the exact millisecond of the tap does not
        // matter.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        assertEquals("the link's day, under the key the login screen reads", day.format(new Date()), day.format(new Date(clicked)));

        // The nanoTime suffix makes the address new on each run. Registration then cannot collide
        // with an earlier account, and its mail count starts from zero.
        String email = "forget" + System.nanoTime() + "@example.com";
        TestApp.post("api/frontend/account/register",
                "{\"email\":\"" + email + "\",\"password\":\"" + DigestUtil.sha256Digest("abc123") + "\"}");
        send(email);
        assertEquals("信件已寄送", TestApp.texts(TestApp.dialog(screen).getView()).get(0));
        // Exactly one mail, so a second send for the same request would fail this.
        assertEquals(1, TestApp.server().resetMailsSent(email));
    }

    @Test
    public void anUnknownEmailShowsItsToast() {
        send("nobody" + System.nanoTime() + "@example.com");
        // The toast appears only after the server replies, so this waits for it.
        TestApp.idleUntil("the toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("此信箱尚未註冊，請先註冊", ShadowToast.getTextOfLatestToast());
    }
}
