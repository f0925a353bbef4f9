/*
 * Shows the Personal tab with the remote review flag set to false, where the older member centre
 * fragment is used. A guest sees a login button that starts the login screen. After a seeded
 * login, the same tab shows the member's name, email and avatar.
 */
package com.briromex.savemoney.views.mainpage.perosnal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.views.account.LoginActivity;
import com.briromex.savemoney.views.mainpage.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Personal tab with the remote review flag off: the old member centre. */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterOldFragmentTest {

    /**
     * System properties are shared by the whole JVM, so the flag is cleared after each test to
     * keep it out of later ones.
     */
    @After
    public void clearSettings() {
        System.clearProperty("remoteconfig.isEmphasizeReview");
    }

    private static MainActivity openPersonalTab() {
        // The flag is set before the main screen is built, so it is in place when the tab chooses
        // its fragment.
        System.setProperty("remoteconfig.isEmphasizeReview", "false");
        MainActivity main = TestApp.openToMain();
        main.findViewById(R.id.navigation_personal).performClick();
        // The wait needs both the fragment found by its class-name tag and the login button, so
        // the asserts run against the old centre's layout.
        TestApp.idleUntil("the old member centre", () ->
                main.getSupportFragmentManager().findFragmentByTag(MemberCenterOldFragment.class.getName()) != null
                        && main.findViewById(R.id.login_button) != null);
        return main;
    }

    @Test
    public void aGuestSeesTheLoginButtonAndAMemberTheirProfile() {
        MainActivity guest = openPersonalTab();
        TextView login = guest.findViewById(R.id.login_button);
        assertEquals("立即登入", login.getText().toString());
        assertTrue(login.isShown());
        login.performClick();
        TestApp.nextStarted(LoginActivity.class);

        // The saved login is for seeded user U1001, whose nickname is the name expected below.
        TestApp.saveLogin("U1001", "seed-token-u1001", 1, "saver@example.com", "saver123");
        MainActivity member = openPersonalTab();
        TestApp.idleUntil("the member's name", () -> member.findViewById(R.id.name_textView).isShown());
        assertEquals("省錢小達人", ((TextView) member.findViewById(R.id.name_textView)).getText().toString());
        assertEquals("saver@example.com", ((TextView) member.findViewById(R.id.email_textView)).getText().toString());
        assertTrue(member.findViewById(R.id.avatar_imageView).isShown());
    }
}
