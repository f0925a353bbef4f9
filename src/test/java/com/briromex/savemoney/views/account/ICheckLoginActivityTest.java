/*
 * Opens LoginActivity before each test and reaches ICheckLoginActivity through its login button.
 * The tests then type credentials and tap login against the test server. A good login must finish
 * with RESULT_OK, show the welcome toast and load login data and id lists. It must also keep the
 * password digest in preferences in encrypted form, and a forwarded OK must make LoginActivity
 * finish too. Bad formats give toasts, a wrong password or unknown account gives a dialog, and the
 * old account gets two dialogs and one reset mail. dialogTexts reads and closes each dialog so
 * that the next one can be read.
 */
package com.briromex.savemoney.views.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.utils.DigestUtil;
import com.briromex.savemoney.utils.KeystoreCipher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The email login from the login screen: format checks, legacy accounts, server codes, success. */
@RunWith(RobolectricTestRunner.class)
public class ICheckLoginActivityTest {
    private LoginActivity login;

    @Before
    public void openEmailLogin() {
        login = TestApp.openLogin();
    }

    /**
     * Each call starts a new email login screen, and each test calls it once.
     */
    private ICheckLoginActivity emailLogin() {
        login.findViewById(R.id.login_button).performClick();
        return TestApp.launch(ICheckLoginActivity.class, TestApp.nextStarted(ICheckLoginActivity.class));
    }

    /** Types the email and password and taps login (the screen takes one tap in two seconds). */
    private static void logIn(ICheckLoginActivity screen, String email, String password) throws InterruptedException {
        // Slightly more than two seconds, so even back-to-back calls each make a counted tap. The
        // tests therefore take real seconds.
        Thread.sleep(2100);
        ((EditText) screen.findViewById(R.id.email_editText)).setText(email);
        ((EditText) screen.findViewById(R.id.password_editText)).setText(password);
        screen.findViewById(R.id.login_button).performClick();
    }

    private static String dialogTexts(ICheckLoginActivity screen) {
        DialogFragment dialog = TestApp.dialog(screen);
        String texts = TestApp.texts(dialog.getView()).toString();
        // Closing the dialog and waiting for its view to go means a later call reads the following
        // dialog, not this one.
        dialog.getView().findViewById(R.id.positive_button).performClick();
        TestApp.idleUntil("the dialog to close", () -> dialog.getView() == null);
        return texts;
    }

    @Test
    public void loginLoadsTheProfileAndIdListsAndReturnsOk() throws InterruptedException {
        ICheckLoginActivity screen = emailLogin();
        logIn(screen, "saver@example.com", "saver123");
        // A successful login finishes the email screen, which ends the wait.
        TestApp.idleUntil("the login to finish", screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("歡迎 [省錢小達人] 使用 iCheck！", ShadowToast.getTextOfLatestToast());
        assertEquals("U1001", LoginData.getMyLoginData().getId());
        assertTrue(UserData.getMyUserData().getProfileData().getCollectionProductIds().contains("P1001"));
        // The digest logs in by itself, so it is kept sealed by the keystore, for the re-login alone.
        String kept = RuntimeEnvironment.getApplication().getSharedPreferences("AppStatus", Context.MODE_PRIVATE)
                .getString("login_password", "");
        // The stored value differs from the plain digest but decrypts back to it.
        assertNotEquals(DigestUtil.sha256Digest("saver123"), kept);
        assertEquals(DigestUtil.sha256Digest("saver123"), KeystoreCipher.decrypt(kept));

        // Hands LoginActivity an OK result as if the email login had returned it. LoginActivity
        // must then finish with OK itself.
        shadowOf(login).receiveResult(new Intent(login, ICheckLoginActivity.class), Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void wrongFormatsShowTheirToasts() throws InterruptedException {
        ICheckLoginActivity screen = emailLogin();
        // An address with nothing after "@" fails the email check before any request is sent.
        logIn(screen, "saver@", "saver123");
        assertEquals("電子信箱格式錯誤", ShadowToast.getTextOfLatestToast());
        // "saver" has five characters and no digit, so it fails the password rule.
        logIn(screen, "saver@example.com", "saver");
        assertEquals("密碼需為 6-20 碼英文、數字或底線，且含數字與非數字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordAndUnknownAccountShowTheirMessages() throws InterruptedException {
        ICheckLoginActivity screen = emailLogin();
        logIn(screen, "saver@example.com", "wrong123");
        assertTrue(dialogTexts(screen).contains("帳號密碼輸入錯誤，\n請重新輸入"));
        logIn(screen, "nobody" + System.nanoTime() + "@example.com", "abc123");
        assertTrue(dialogTexts(screen).contains("尚未建立帳號，請先建立帳號"));
        // After both failures the stored login id is still empty.
        assertEquals("", LoginData.getMyLoginData().getId());
    }

    @Test
    public void anOldAccountGetsTheChangePasswordDialogAndTheResetMail() throws InterruptedException {
        // The account and its mail count persist on the server across tests, so only the increase
        // is checked.
        int mailsBefore = TestApp.server().resetMailsSent("old@example.com");
        ICheckLoginActivity screen = emailLogin();
        logIn(screen, "old@example.com", "oldpass1");
        assertTrue(dialogTexts(screen).contains("請修改密碼"));
        // The mail dialog appears only after the change-password dialog has been closed.
        assertTrue(dialogTexts(screen).contains("查收驗證信"));
        assertEquals(mailsBefore + 1, TestApp.server().resetMailsSent("old@example.com"));
        // The old account is not logged in, so the stored login id is still empty.
        assertEquals("", LoginData.getMyLoginData().getId());
    }
}
