/*
 * Clicks each of the three login buttons on LoginActivity and checks the same outcome through
 * assertLoggedIn. Before each test, TestApp.openLogin gives a fresh LoginActivity. The Facebook
 * and Google tests first put the expected token or id into a system property, click the button,
 * and then return the started sign-in intent as an OK result through signInAnswers. The CMoney
 * test instead launches CMoneyWebLoginActivity itself, gives its WebViewClient a redirect carrying
 * the id, and passes that activity's result back. After each test both properties are cleared.
 */
package com.briromex.savemoney.views.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.models.responsedata.account.LoginData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Facebook, Google and CMoney login from the login screen, through their sign-in stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity login;

    @Before
    public void openLogin() {
        login = TestApp.openLogin();
    }

    @After
    public void clearSettings() {
        // System properties are JVM-wide, so they are cleared here or they would outlive the test.
        // Clearing a property that was never set does nothing.
        System.clearProperty("signin.facebook.token");
        System.clearProperty("signin.google.id");
    }

    /** The sign-in screen the login screen started answers with what it carries. */
    private void signInAnswers() {
        // This is the intent the login button started for a result. Robolectric returns null when
        // nothing was started that way, and the next line then throws a NullPointerException.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        // The request intent is also passed back as the result data, so its extras reach
        // onActivityResult unchanged.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, started.intent);
    }

    /** Logged in as the server's user of that provider and uid, and back to the caller with OK. */
    private void assertLoggedIn(String loginPath, String uid, String loginWay) {
        // The activity finishing marks the end of the login flow, so the asynchronous server call
        // has completed before any assertion runs.
        TestApp.idleUntil("the login to finish", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("歡迎 [會員"));
        assertEquals(1, LoginData.getMyLoginData().getStatus());
        assertEquals(loginWay, RuntimeEnvironment.getApplication().getSharedPreferences("AppStatus", Context.MODE_PRIVATE)
                .getString("login_way", ""));
        // The same uid is posted to the provider's login endpoint. The server must answer with the
        // id that LoginData now holds, which ties the app's login to that server user.
        assertEquals(LoginData.getMyLoginData().getId(), TestApp.post("api/frontend/account/" + loginPath,
                "{\"authCodeOrUid\":\"" + uid + "\"}").getAsJsonObject("data").get("id").getAsString());
    }

    @Test
    public void facebookLogsInWithItsToken() {
        // nanoTime makes the token differ on every run, so a value left over from an earlier run
        // cannot match by chance.
        String token = "fb-token-" + System.nanoTime();
        System.setProperty("signin.facebook.token", token);
        login.findViewById(R.id.facebook_login_button).performClick();
        signInAnswers();
        assertLoggedIn("fblogin", token, "facebook_login");
    }

    @Test
    public void googleLogsInWithTheAccountId() {
        String id = "g" + System.nanoTime();
        System.setProperty("signin.google.id", id);
        login.findViewById(R.id.google_login_button).performClick();
        signInAnswers();
        assertLoggedIn("googlelogin", id, "google_login");
    }

    @Test
    public void cmoneyLogsInWithTheIdOfTheRedirect() {
        String id = "cm" + System.nanoTime();
        login.findViewById(R.id.cmoney_login_button).performClick();
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        CMoneyWebLoginActivity web = TestApp.launch(CMoneyWebLoginActivity.class, started.intent);
        WebView webView = web.findViewById(R.id.webView);
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://www.cmoney.tw/member/CMOpenId/"));

        // This calls the client the way the WebView would on a redirect to CMONEY_ID_URL followed
        // by the id. The activity finishing right afterwards shows that this URL ends the web
        // login.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, CMoneyWebLoginActivity.CMONEY_ID_URL + id);
        assertTrue(web.isFinishing());
        // The two activities were built separately and nothing passes the result between them, so
        // the web activity's result code and intent are handed to the login screen here.
        shadowOf(login).receiveResult(started.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        assertLoggedIn("cmoneylogin", id, "CMoney_login");
    }
}
