/*
 * Logs in a new member who is not verified, likes a review on the discussion tab, and follows the
 * verify prompt to the mail dialog. The dialog must show that member's email, and the server's
 * account status must then be 1.
 */
package com.briromex.savemoney.views.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.views.mainpage.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The verify dialog: a member not yet verified likes a review on the discussion tab. */
@RunWith(RobolectricTestRunner.class)
public class UserBehaviorDialogTest {

    @Test
    public void anUnverifiedMemberIsAskedToVerifyAndGetsTheMailAgain() {
        String email = TestApp.newMember(false);
        MainActivity main = TestApp.openToMain();
        main.findViewById(R.id.navigation_article).performClick();
        // findViewById returns the first like button it finds, so the review liked is whichever
        // one the tab lays out first.
        TestApp.idleUntil("the reviews", () -> main.findViewById(R.id.like_button) != null);
        View like = main.findViewById(R.id.like_button);
        like.performClick();

        TestApp.tap(main, "請先驗證會員", R.id.positive_button);
        // The mail dialog must name the member's own address, as returned by newMember.
        assertTrue(TestApp.texts(TestApp.dialog(main, "查收驗證信").getView()).toString().contains(email));
        // The query uses the id held in LoginData, so it checks the member the app is logged in
        // as.
        assertEquals(1, TestApp.post("api/frontend/account/status", "{\"id\":\"" + LoginData.getMyLoginData().getId()
                + "\"}").getAsJsonObject("data").get("accountStatus").getAsInt());
    }
}
