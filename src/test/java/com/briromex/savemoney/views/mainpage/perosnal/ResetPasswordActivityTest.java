/*
 * Drives the logged-in reset-password flow under Robolectric. A fresh member opens the settings
 * screen, taps the reset card and sends the mail. The test then checks three things: the
 * confirmation dialog names the member's email, the test server counted exactly one reset mail for
 * that address, and confirming the dialog finishes the reset screen.
 */
package com.briromex.savemoney.views.mainpage.perosnal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reset password while logged in, from the settings screen: the reset mail to the member's email. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @Test
    public void theResetMailGoesToTheMembersEmail() {
        String email = TestApp.newMember(true);
        MemberSettingActivity settings = TestApp.openSettings();
        // The click waits until the reset card is actually shown, because the settings screen lays
        // out the email login's options before it can be tapped.
        TestApp.idleUntil("the email login's options", () ->
                settings.findViewById(R.id.reset_password_cardView).isShown());
        settings.findViewById(R.id.reset_password_cardView).performClick();
        ResetPasswordActivity reset = TestApp.launch(ResetPasswordActivity.class, TestApp.nextStarted(ResetPasswordActivity.class));

        reset.findViewById(R.id.reset_password_button).performClick();
        assertTrue(TestApp.texts(TestApp.dialog(reset, "信件已寄送").getView()).toString().contains(email));
        assertEquals(1, TestApp.server().resetMailsSent(email));
        TestApp.dialog(reset, "信件已寄送").getView().findViewById(R.id.positive_button).performClick();
        assertTrue(reset.isFinishing());
    }
}
