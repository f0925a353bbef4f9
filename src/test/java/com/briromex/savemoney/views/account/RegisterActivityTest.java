/*
 * Opens RegisterActivity the way a user does, from the register button on LoginActivity, then
 * fills its three fields and clicks register through fill. One test covers success: the mail
 * dialog appears, its positive button leads to MainActivity, and the login is stored with status
 * 0, the login way and an encrypted password digest. The other test covers validation: three hints
 * for bad input, the email hint clearing for a valid mixed-case address, and a dialog for an
 * address that is already registered.
 */
package com.briromex.savemoney.views.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.utils.DigestUtil;
import com.briromex.savemoney.utils.KeystoreCipher;
import com.briromex.savemoney.views.mainpage.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Registering from the login screen: the form checks, the mail dialog, then logged in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private static RegisterActivity openRegister() {
        LoginActivity login = TestApp.openLogin();
        login.findViewById(R.id.register_button).performClick();
        // RegisterActivity is built from the intent that LoginActivity actually started, not from
        // a hand-made one.
        return TestApp.launch(RegisterActivity.class, TestApp.nextStarted(RegisterActivity.class));
    }

    private static void fill(RegisterActivity register, String email, String password, String confirm) {
        ((EditText) register.findViewById(R.id.email_editText)).setText(email);
        ((EditText) register.findViewById(R.id.password_editText)).setText(password);
        ((EditText) register.findViewById(R.id.confirm_password_editText)).setText(confirm);
        register.findViewById(R.id.register_button).performClick();
        // The condition is always true, so the call is used only for the idling it does before its
        // first check, letting the click's queued work run before the assertions.
        TestApp.idleUntil("the click", () -> true);
    }

    @Test
    public void registerShowsTheMailDialogThenLogsInUnverified() {
        String email = "reg" + System.nanoTime() + "@example.com";
        RegisterActivity register = openRegister();
        fill(register, email, "abc123", "abc123");

        DialogFragment dialog = TestApp.dialog(register);
        assertEquals("查收驗證信", TestApp.texts(dialog.getView()).get(0));
        dialog.getView().findViewById(R.id.positive_button).performClick();

        TestApp.nextStarted(MainActivity.class);
        // Status is 0 here, against 1 after a provider login, because a member who registered by
        // mail starts unverified.
        assertEquals(0, LoginData.getMyLoginData().getStatus());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppStatus", Context.MODE_PRIVATE);
        assertEquals(LoginData.getMyLoginData().getId(), prefs.getString("login_user_id", ""));
        assertEquals("iCheck_login", prefs.getString("login_way", ""));
        // The stored password is neither the raw text nor its bare SHA-256 digest. Decrypting it
        // with KeystoreCipher gives the digest, so the preferences hold the digest in encrypted
        // form.
        assertNotEquals(DigestUtil.sha256Digest("abc123"), prefs.getString("login_password", ""));
        assertEquals(DigestUtil.sha256Digest("abc123"), KeystoreCipher.decrypt(prefs.getString("login_password", "")));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("歡迎 ["));
        // The server keeps only the digest: it takes the digest, not the password itself.
        assertEquals(200, TestApp.post("api/frontend/account/login",
                "{\"email\":\"" + email + "\",\"password\":\"" + DigestUtil.sha256Digest("abc123") + "\"}").get("status").getAsInt());
        // Sending the raw password instead fails with error code 1, which shows that the plain
        // text is not what the server accepts.
        assertEquals(1, TestApp.post("api/frontend/account/login",
                "{\"email\":\"" + email + "\",\"password\":\"abc123\"}").getAsJsonObject("error").get("code").getAsInt());
    }

    @Test
    public void wrongFieldsShowTheirHintsAndATakenEmailItsDialog() throws InterruptedException {
        RegisterActivity register = openRegister();
        // Three errors at once: an email without an @, a password of digits only, and a
        // confirmation that differs. Each one shows its own hint.
        fill(register, "not-an-email", "123456", "654321");
        assertEquals(View.VISIBLE, register.findViewById(R.id.email_format_hint_textView).getVisibility());
        assertEquals(View.VISIBLE, register.findViewById(R.id.password_format_hint_textView).getVisibility());
        assertEquals(View.VISIBLE, register.findViewById(R.id.password_not_math_textView).getVisibility());
        // Capital letters are valid in an email.
        ((EditText) register.findViewById(R.id.email_editText)).setText("Saver@Example.com");
        // Only the text is set here, with no click, yet the hint goes away, so the email check
        // runs as the text changes.
        TestApp.idleUntil("the email hint to go", () ->
                register.findViewById(R.id.email_format_hint_textView).getVisibility() == View.GONE);

        // Using 2100 rather than 2000 ms leaves a 100 ms margin past the button's guard.
        Thread.sleep(2100); // the button takes one click in two seconds
        fill(register, "saver@example.com", "abc123", "abc123");
        // The hint stays gone after the click, so the lower-case address passes the format check.
        // The failure comes from the server, not from the form.
        assertEquals(View.GONE, register.findViewById(R.id.email_format_hint_textView).getVisibility());
        assertEquals("Email已註冊", TestApp.texts(TestApp.dialog(register).getView()).get(0));
    }
}
