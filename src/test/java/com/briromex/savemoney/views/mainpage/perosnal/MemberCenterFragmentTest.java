/*
 * Tests the Personal tab's member centre against the test server. The first case posts 51 reviews
 * as the member so that a page of 50 leaves exactly one for the second page. It checks the profile
 * header, likes and edits the newest review, drags the list's end to load page two, and sends the
 * editor's OK result to show that the list reloads from page one. The second case turns an
 * unverified member into a verified one on the server and expects opening the tab to log in again
 * in the background and save the new token.
 */
package com.briromex.savemoney.views.mainpage.perosnal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.models.product.review.Review;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.views.mainpage.MainActivity;
import com.briromex.savemoney.views.product.review.EditReviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The Personal tab's member centre: the member's profile, rank and own reviews, paged, edited, liked. */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterFragmentTest {

    /**
     * "AppStatus" is the preferences file where the asserts below read the saved login token and
     * status.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("AppStatus", Context.MODE_PRIVATE);
    }

    /** A review by the member of the token, sent to the server as the review screen sends it. */
    private static void addReview(String token, String content) throws IOException {
        // Taking the boundary from nanoTime makes it a fresh value for each request, so it does
        // not show up inside the field values it separates.
        String boundary = "b" + System.nanoTime();
        StringBuilder body = new StringBuilder();
        // Each part becomes "--boundary", a Content-Disposition line naming the field, a blank
        // line, then the value, for example ProductId P1006 and Rating 4.
        for (String[] part : new String[][] {{"ProductId", "P1006"}, {"Content", content}, {"Rating", "4"}}) {
            body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"")
                    .append(part[0]).append("\"\r\n\r\n").append(part[1]).append("\r\n");
        }
        // The closing boundary ends in "--", which marks the end of the multipart body.
        body.append("--").append(boundary).append("--\r\n");
        HttpURLConnection connection = (HttpURLConnection) new URL(TestApp.serverUrl()
                + "api/frontend/product/review/add").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // The review is attributed to whichever member the bearer token belongs to.
        connection.setRequestProperty("Authorization", "Bearer " + token);
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // Reading the response code sends the request, and asserting 200 stops the test at the
        // first rejected review.
        assertEquals(200, connection.getResponseCode());
    }

    private static MainActivity openPersonalTab() {
        MainActivity main = TestApp.openToMain();
        main.findViewById(R.id.navigation_personal).performClick();
        return main;
    }

    @Test
    public void aMemberSeesTheirProfileRankAndReviewsPagedEditedAndLiked() throws IOException {
        TestApp.newMember(true);
        // 51 is one more than a page of 50, so the second page holds exactly one review.
        for (int i = 1; i <= 51; i++) {
            addReview(prefs().getString("login_user_token", ""), "第" + i + "則評價");
        }
        MainActivity main = openPersonalTab();
        // The instanceof check is false while the view is absent or not yet a list, so the wait
        // needs no separate null check.
        TestApp.idleUntil("the member's reviews", () -> main.findViewById(R.id.recyclerView) instanceof RecyclerView
                && ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 50);
        RecyclerView reviews = main.findViewById(R.id.recyclerView);
        assertTrue(((TextView) main.findViewById(R.id.name_textView)).getText().toString().startsWith("member"));
        assertEquals("LV. 4 比價大師", ((TextView) main.findViewById(R.id.title_textView)).getText().toString());
        // The post count shows all 51 reviews, not only the 50 on the first page.
        assertEquals("51", ((TextView) main.findViewById(R.id.post_count_textView)).getText().toString());
        assertTrue(main.findViewById(R.id.avatar_imageView).isShown());

        // Like the newest review.
        reviews.getChildAt(0).findViewById(R.id.like_button).performClick();
        // Row 0 is the newest review, which the edit check below confirms by expecting content
        // number 51.
        TestApp.idleUntil("the like", () -> ((TextView) reviews.getChildAt(0).findViewById(R.id.like_count_textView))
                .getText().toString().equals("1"));
        // The server's list of liked review ids must have grown to one, so the like was sent and
        // not only drawn.
        assertEquals(1, TestApp.post("api/frontend/account/profile", "{\"id\":\"" + LoginData.getMyLoginData().getId()
                + "\"}").getAsJsonObject("data").getAsJsonObject("profile").getAsJsonArray("likedReviewIds").size());

        // Edit it: the editor gets the review, and its OK reloads the list.
        reviews.getChildAt(0).findViewById(R.id.edit_button).performClick();
        // Item 0 of the review's menu is the one that starts the editor for a result.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(EditReviewActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals("第51則評價", ((Review) edit.intent.getSerializableExtra("Serializable review class")).getContent());

        // Scrolled to the end, the list asks for the next page; the editor's OK starts it again from the first.
        reviews.scrollToPosition(49);
        // The wait ends only when the list cannot scroll further down, so the drag below starts at
        // its end.
        TestApp.idleUntil("the end of the first page", () -> !reviews.canScrollVertically(1));
        long now = SystemClock.uptimeMillis();
        // The finger moves from y 300 to y 200, an upward drag that pushes past the list's end.
        reviews.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
        reviews.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, 200, 0));
        // 51 rows counts the loading row too, so the page has come only once loading is over.
        TestApp.idleUntil("the second page", () -> reviews.getAdapter().getItemCount() == 51
                && !((CommonAdapter) reviews.getAdapter()).isLoading());
        // Handing RESULT_OK to the pending editor request is what reloads the list.
        shadowOf(main).receiveResult(edit.intent, Activity.RESULT_OK, null);
        // Going back to 50 shows the reload replaced both pages with the first page alone.
        TestApp.idleUntil("the first page again", () -> reviews.getAdapter().getItemCount() == 50);
    }

    @Test
    public void aMemberVerifiedSinceIsLoggedInAgainSilently() {
        // The member starts unverified; the resend request below is what lets the tab see a
        // verified status.
        String email = TestApp.newMember(false);
        String oldToken = prefs().getString("login_user_token", "");
        TestApp.post("api/frontend/account/resendConfirmEmail", "{\"email\":\"" + email + "\"}");
        MainActivity main = openPersonalTab();
        // The tab must raise the member's status to 1 without any tap.
        TestApp.idleUntil("the silent login", () -> LoginData.getMyLoginData().getStatus() == 1);
        assertEquals(1, prefs().getInt("login_user_status", 0));
        // The saved token must change and match the in-memory login data, so the silent login
        // stored its fresh token in both places.
        assertNotEquals(oldToken, prefs().getString("login_user_token", ""));
        assertEquals(LoginData.getMyLoginData().getToken(), prefs().getString("login_user_token", ""));
        TestApp.idleUntil("the member's reviews", () -> main.findViewById(R.id.title_textView).isShown());
    }
}
