/*
 * Logs in a seeded member, opens the notification list from the bell on the main screen, and taps
 * three rows found by their titles. The price-drop row opens the product page without
 * INTENT_TO_REVIEW_LIST. The review-liked row opens the same product with that extra set. A plain
 * notice row starts nothing. The teardown logs out through LoginStatusManager so the saved login
 * does not carry into other tests.
 */
package com.briromex.savemoney.views.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.manager.LoginStatusManager;
import com.briromex.savemoney.views.product.ProductInformationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bell: the member's notifications; price-drop and review-liked rows open the product. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @After
    public void forgetTheLogin() {
        LoginStatusManager.getInstance().logout();
    }

    @Test
    public void theBellListsTheMembersNotificationsAndPriceAndReviewRowsOpenTheProduct() {
        TestApp.saveLogin("U1001", "seed-token-u1001", 1, "saver@example.com", "saver123");
        MainActivity main = TestApp.openToMain();
        main.findViewById(R.id.notice_button).performClick();
        NotificationActivity screen = TestApp.launch(NotificationActivity.class, TestApp.nextStarted(NotificationActivity.class));
        RecyclerView rows = screen.findViewById(R.id.notification_recyclerView);
        // The wait asks for at least four rows rather than an exact count, so more rows are
        // allowed. Three of them are tapped.
        TestApp.idleUntil("the notifications", () -> rows.getAdapter().getItemCount() >= 4);

        // Rows are found by title, not by position, so the order the server returns them in does
        // not matter.
        TestApp.row(rows, rowOf(rows, "降價通知")).itemView.performClick();
        Intent price = TestApp.nextStarted(ProductInformationActivity.class);
        assertEquals("P1001", price.getStringExtra(ProductInformationActivity.ID));
        // A missing extra reads as the default false passed here, so this passes whether the extra
        // is false or absent.
        assertFalse(price.getBooleanExtra(ProductInformationActivity.INTENT_TO_REVIEW_LIST, false));

        TestApp.row(rows, rowOf(rows, "有人喜歡你的評價")).itemView.performClick();
        Intent liked = TestApp.nextStarted(ProductInformationActivity.class);
        assertEquals("P1001", liked.getStringExtra(ProductInformationActivity.ID));
        assertTrue(liked.getBooleanExtra(ProductInformationActivity.INTENT_TO_REVIEW_LIST, false));

        TestApp.row(rows, rowOf(rows, "歡迎加入")).itemView.performClick();
        // This lets the click's work run before the check that nothing was started.
        TestApp.idleUntil("the tap", () -> true);
        assertNull("a plain notice opens nothing", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static int rowOf(RecyclerView rows, String title) {
        // The search covers every adapter item, using TestApp.row to get each item's view.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (TestApp.texts(TestApp.row(rows, i).itemView).contains(title)) {
                return i;
            }
        }
        // When no row has the title, this fails with the title in the message instead of tapping a
        // wrong row.
        throw new AssertionError("no notification " + title);
    }
}
