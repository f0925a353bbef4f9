/*
 * Edits an existing review end to end. A fresh member seeds a review with two pictures through
 * ReviewActivityTest helpers, opens it from the member centre, and edits it in EditReviewActivity.
 * The edit screen is first run through the same content checks as posting. The test then deletes
 * the first picture, adds one, sets five stars and sends, and compares the server's copy with what
 * was seeded. The edit screen is started for a result, which the test feeds back to the main
 * activity by hand so the member centre shows the new text.
 */
package com.briromex.savemoney.views.product.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.views.mainpage.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Editing my review from the member centre. */
@RunWith(RobolectricTestRunner.class)
public class EditReviewActivityTest {

    @Test
    public void anEditKeepsAndAddsPicturesAndTheMemberCentreShowsIt() throws Exception {
        String[] me = TestApp.newMember("editor@example.com", "editor123");
        // Seeds a three-star review on P1010 with two pictures for this member. Its id and picture
        // ids are kept to compare after the edit.
        String id = ReviewActivityTest.addReview(me[1], "P1010", 3, "普通的洗衣精", 2);
        JsonArray pictureIds = ReviewActivityTest.serverReview("P1010", id).getAsJsonArray("pictureIds");
        TestApp.saveLogin(me[0], me[1], 1, "editor@example.com", "editor123");
        MainActivity main = TestApp.openToMain();
        RecyclerView mine = ReviewActivityTest.memberCentre(main).getView().findViewById(R.id.recyclerView);
        ReviewActivityTest.row(mine, "my review", model -> true).findViewById(R.id.edit_button).performClick();
        // Chooses the first entry of the menu the edit button opens. The edit screen then appears
        // as an activity started for a result.
        ReviewActivityTest.choose(0);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        EditReviewActivity edit = TestApp.launch(EditReviewActivity.class, started.intent);
        EditText content = edit.findViewById(R.id.content_editText);
        RecyclerView pictures = edit.findViewById(R.id.picture_recyclerView);
        assertEquals("普通的洗衣精", content.getText().toString());
        assertEquals("two pictures and the add cell", 3, pictures.getAdapter().getItemCount());

        // The same checks as a new review.
        content.setText("  好  ");
        edit.findViewById(R.id.post_button).performClick();
        assertEquals("評價字數須有三個字以上", ShadowToast.getTextOfLatestToast());
        ReviewActivityTest.later();
        content.setText("洗得很乾淨，fuck 好香");
        edit.findViewById(R.id.post_button).performClick();
        assertEquals("偵測到違規字詞", TestApp.texts(TestApp.dialog(edit).getView()).get(0));
        TestApp.dialog(edit).getView().findViewById(R.id.positive_button).performClick();
        // Waits until no DialogFragment remains, so the next dialog found is the delete
        // confirmation and not the forbidden-word dialog.
        TestApp.idleUntil("the dialog closed", () -> edit.getSupportFragmentManager().getFragments().stream()
                .noneMatch(fragment -> fragment instanceof androidx.fragment.app.DialogFragment));

        // Drops the first picture, adds a new one, five stars and a new text.
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_imageView).performClick();
        // The negative button is the one that removes the picture here. The cell count drops from
        // three to two: one picture plus the add cell.
        TestApp.dialog(edit).getView().findViewById(R.id.negative_button).performClick();
        TestApp.idleUntil("one picture left", () -> pictures.getAdapter().getItemCount() == 2);
        // Position 1 is now the add cell, so the new picture goes after the kept one.
        PostReviewActivityTest.pickPicture(edit, 1);
        View stars = edit.findViewById(R.id.rating_bar);
        // A tap one pixel inside the right edge of the rating bar sets the top rating, which the
        // server later reports as 5.
        PostReviewActivityTest.tap(stars, stars.getWidth() - 1, stars.getHeight() / 2f);
        content.setText("洗得很乾淨，香味持久");
        ReviewActivityTest.later();
        edit.findViewById(R.id.post_button).performClick();
        TestApp.idleUntil("the edit sent", edit::isFinishing);
        assertEquals("評價編輯成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        JsonObject edited = ReviewActivityTest.serverReview("P1010", id);
        assertEquals("洗得很乾淨，香味持久", edited.get("content").getAsString());
        assertEquals(5, edited.get("rating").getAsInt());
        JsonArray now = edited.getAsJsonArray("pictureIds");
        assertEquals(2, now.size());
        // The kept picture, the second original, is now first. The deleted first original is gone,
        // and the new picture makes the count two.
        assertEquals(pictureIds.get(1), now.get(0));
        assertFalse(now.contains(pictureIds.get(0)));

        // Hands the edit screen's RESULT_OK back to the main activity with the original intent;
        // that delivery is what makes the member centre show the edit.
        shadowOf(main).receiveResult(started.intent, shadowOf(edit).getResultCode(), null);
        TestApp.idleUntil("the member centre shows the edit", () -> TestApp.texts(mine).contains("洗得很乾淨，香味持久"));
        assertTrue(TestApp.texts(mine).containsAll(Arrays.asList("濃縮洗衣精 2000g", "洗得很乾淨，香味持久")));
    }
}
