/*
 * Posts reviews through PostReviewActivity and checks both a successful post and the validation
 * gates. Two static helpers are shared with EditReviewActivityTest. pickPicture drives the
 * camera-or-gallery menu and returns a temporary PNG as the gallery result. tap sends a raw
 * down/up touch pair to widgets such as the rating bar. The first test posts five pictures, five
 * stars and padded text, then checks the server's copy and the product page. The second walks the
 * guest, no-star, too-short and forbidden-word rejections, and finally checks that the server
 * holds no review by this member.
 */
package com.briromex.savemoney.views.product.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.views.mainpage.MainActivity;
import com.briromex.savemoney.views.product.ProductInformationActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

/** Writing a review: stars, text and pictures, the checks, then the product page shows it. */
@RunWith(RobolectricTestRunner.class)
public class PostReviewActivityTest {
    /** Taps the picture cell at the position, chooses the gallery and picks a new PNG there. */
    static void pickPicture(Activity screen, int position) throws IOException {
        RecyclerView pictures = screen.findViewById(R.id.picture_recyclerView);
        // Scrolls first because findViewHolderForAdapterPosition returns null for a cell that is
        // not laid out.
        pictures.scrollToPosition(position);
        TestApp.idleUntil("picture cell " + position, () -> pictures.findViewHolderForAdapterPosition(position) != null);
        pictures.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.picture_imageView).performClick();
        // The cell opens a three-entry menu, and index 1 is the gallery entry.
        assertEquals(Arrays.asList("透過相機拍一張", "從相簿找圖片", "取消"), ReviewActivityTest.menu());
        ReviewActivityTest.choose(1);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The PNG bytes go into a temp file in the app cache, so the returned file URI points to a
        // readable image.
        File file = File.createTempFile("picked", ".png", screen.getCacheDir());
        Files.write(file.toPath(), ReviewActivityTest.PNG);
        // Hands the file back as a successful gallery result to the pick intent the screen
        // started.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The condition is already true; the call is used only for the idling it does, so queued
        // work from the result can run.
        TestApp.idleUntil("the picked picture", () -> true);
    }

    /** A finger tap at (x, y) of the view. */
    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Both events share the down time, and the up comes 50 ms later at the same point. Views
        // treat this as a tap rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aReviewIsPostedWithItsPicturesAndTheProductPageShowsIt() throws Exception {
        String[] me = TestApp.newMember("poster@example.com", "poster123");
        TestApp.saveLogin(me[0], me[1], 1, "poster@example.com", "poster123");
        MainActivity main = TestApp.openToMain();
        ActivityController<ProductInformationActivity> page =
                Robolectric.buildActivity(ProductInformationActivity.class, TestApp.tapProduct(main, "P1011")).setup();
        View row = ReviewActivityTest.reviewsRow(page.get());
        TestApp.idleUntil("the first-review button", () -> row.findViewById(R.id.button_textView) != null);
        assertTrue(TestApp.texts(row).contains("成為第一位評價的雀粉"));
        row.findViewById(R.id.button_textView).performClick();
        PostReviewActivity post = TestApp.launch(PostReviewActivity.class, TestApp.nextStarted(PostReviewActivity.class));
        // Stops the product page so that restart().resume() below replays coming back to it.
        page.pause().stop();

        // Five picks fill every slot. After the fifth, the add cell is gone, which the count of
        // five below checks.
        for (int i = 0; i < 5; i++) {
            pickPicture(post, i);
        }
        RecyclerView pictures = post.findViewById(R.id.picture_recyclerView);
        assertEquals("five pictures, no add cell", 5, pictures.getAdapter().getItemCount());
        View stars = post.findViewById(R.id.rating_bar);
        // A tap near the rating bar's right edge gives the five stars the server later reports.
        tap(stars, stars.getWidth() - 1, stars.getHeight() / 2f);
        ((EditText) post.findViewById(R.id.content_editText)).setText("  好喝清爽，回購第三次  ");
        post.findViewById(R.id.post_button).performClick();
        TestApp.idleUntil("the post sent", post::isFinishing);
        assertEquals("評價發表成功", ShadowToast.getTextOfLatestToast());
        JsonObject posted = ReviewActivityTest.serverReviews("P1011").get(0).getAsJsonObject();
        assertEquals(me[0], posted.getAsJsonObject("user").get("id").getAsString());
        // The leading and trailing spaces were trimmed before the text reached the server.
        assertEquals("好喝清爽，回購第三次", posted.get("content").getAsString());
        assertEquals(5, posted.get("rating").getAsInt());
        assertEquals(5, posted.getAsJsonArray("pictures").size());

        page.restart().resume(); // back on the product page
        TestApp.idleUntil("the review on the product page", () ->
                TestApp.texts(ReviewActivityTest.reviewsRow(page.get())).contains("好喝清爽，回購第三次"));
        RecyclerView strip = ReviewActivityTest.reviewsRow(page.get()).findViewById(R.id.picture_recyclerView);
        // The product page's strip shows all five pictures of the new review.
        assertEquals(5, strip.getAdapter().getItemCount());
    }

    @Test
    public void aReviewNeedsALoginAStarThreeCharactersAndNoForbiddenWord() throws Exception {
        // Clears both the login and the user data so the product page opens as a guest.
        LoginData.setMyLoginData(null); // a fresh start with no login
        UserData.setMyUserData(null);
        ProductInformationActivity guest = TestApp.launch(ProductInformationActivity.class,
                TestApp.tapProduct(TestApp.openToMain(), "P1001"));
        ReviewActivityTest.reviewsRow(guest).findViewById(R.id.post_review_button).performClick();
        assertEquals(Arrays.asList("請先登入會員", "登入會員後才能評分喔"), TestApp.texts(TestApp.dialog(guest).getView()).subList(0, 2));
        // The guest gets only the login dialog; no activity is started from the application.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        String[] me = TestApp.newMember("checker@example.com", "checker123");
        TestApp.saveLogin(me[0], me[1], 1, "checker@example.com", "checker123");
        ProductInformationActivity product = TestApp.launch(ProductInformationActivity.class,
                TestApp.tapProduct(TestApp.openToMain(), "P1001"));
        ReviewActivityTest.reviewsRow(product).findViewById(R.id.post_review_button).performClick();
        PostReviewActivity post = TestApp.launch(PostReviewActivity.class, TestApp.nextStarted(PostReviewActivity.class));
        EditText content = post.findViewById(R.id.content_editText);
        content.setText("很好喝");
        post.findViewById(R.id.post_button).performClick();
        // A valid text without a rating is refused first, with the star reminder.
        assertEquals("別忘了給星星喔！", ShadowToast.getTextOfLatestToast());

        View stars = post.findViewById(R.id.rating_bar);
        tap(stars, stars.getWidth() - 1, stars.getHeight() / 2f);
        // "  好喝 " trims to two characters, one short of the three-character minimum.
        content.setText("  好喝 ");
        ReviewActivityTest.later();
        post.findViewById(R.id.post_button).performClick();
        assertEquals("評價字數須有三個字以上", ShadowToast.getTextOfLatestToast());

        // A forbidden word split by a space is still detected.
        content.setText("這價格只有白 癡才買");
        ReviewActivityTest.later();
        post.findViewById(R.id.post_button).performClick();
        assertEquals("偵測到違規字詞", TestApp.texts(TestApp.dialog(post).getView()).get(0));
        TestApp.idleUntil("a moment", () -> true);
        // After the forbidden-word dialog, the screen stays open, and the loop below checks that
        // none of the product's server reviews belongs to this member.
        assertFalse(post.isFinishing());
        for (JsonElement review : ReviewActivityTest.serverReviews("P1001")) {
            assertFalse(review.getAsJsonObject().getAsJsonObject("user").get("id").getAsString().equals(me[0]));
        }
    }
}
