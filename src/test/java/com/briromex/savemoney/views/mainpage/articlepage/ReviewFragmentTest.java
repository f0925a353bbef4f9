/*
 * Robolectric tests that drive the main screen to the discussion tab's review feed and check its
 * rows, its category filter, its product links and its like button. openFeed navigates there and
 * returns only once the feed's adapter holds rows. rows reads each row's product name and review
 * text back from the adapter's models. Waiting, app launch and the record of started activities
 * all come from TestApp.
 */
package com.briromex.savemoney.views.mainpage.articlepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.models.product.review.Review;
import com.briromex.savemoney.models.product.review.ReviewWithProductInfo;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.views.mainpage.MainActivity;
import com.briromex.savemoney.views.product.ProductInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/** The discussion tab's feed of every member's reviews. */
@RunWith(RobolectricTestRunner.class)
public class ReviewFragmentTest {

    /** Main screen -> the Article tab (the review flag is on by default) -> its reviews page. */
    private static RecyclerView openFeed(MainActivity main) {
        // Tapping the bottom navigation item swaps the fragment in fragment_frameLayout, and the
        // swap does not happen at once, so the next step polls until a DiscussionFragment sits
        // there.
        main.findViewById(R.id.navigation_article).performClick();
        TestApp.idleUntil("the discussion tab", () ->
                main.getSupportFragmentManager().findFragmentById(R.id.fragment_frameLayout) instanceof DiscussionFragment);
        Fragment discussion = main.getSupportFragmentManager().findFragmentById(R.id.fragment_frameLayout);
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand the found fragment back out.
        Fragment[] page = new Fragment[1];
        TestApp.idleUntil("the reviews page", () -> {
            for (Fragment fragment : discussion.getChildFragmentManager().getFragments()) {
                // A view is required as well, because a child fragment can be attached before its
                // view exists, and findViewById on the page below would then fail.
                if (fragment instanceof ReviewFragment && fragment.getView() != null) {
                    page[0] = fragment;
                }
            }
            return page[0] != null;
        });
        RecyclerView feed = page[0].getView().findViewById(R.id.recyclerView);
        // Returns only once the adapter reports at least one item, so callers can read row 0
        // straight away.
        TestApp.idleUntil("the feed", () -> feed.getAdapter().getItemCount() > 0);
        return feed;
    }

    /** Product name and review text of every row. */
    private static List<String> rows(RecyclerView feed) {
        List<String> rows = new ArrayList<>();
        CommonAdapter adapter = (CommonAdapter) feed.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Reads the adapter's model list rather than the bound views, so rows scrolled off the
            // screen are counted too.
            ReviewWithProductInfo row = (ReviewWithProductInfo) adapter.getItemModel(i);
            // Name and content are joined by one space, for example "保濕乳液 200ml" and
            // "質地清爽好吸收，冬天也夠保濕。" give the first string the test expects.
            rows.add(row.getName() + " " + row.getReview().getContent());
        }
        return rows;
    }

    @Test
    public void theFeedShowsEveryMembersReviewsByCategoryAndOpensTheirProducts() {
        MainActivity main = TestApp.openToMain();
        RecyclerView feed = openFeed(main);
        // containsAll rather than equals, so extra reviews or a different order do not fail the
        // check.
        assertTrue(rows(feed).containsAll(Arrays.asList("保濕乳液 200ml 質地清爽好吸收，冬天也夠保濕。",
                "保濕乳液 200ml 香味淡淡的，美麗藥妝買最便宜。", "玻尿酸修護面霜 50g 修護效果很明顯，值得回購。")));
        // A view holder for position 0 exists only after the RecyclerView has laid the row out, so
        // this waits for layout before reading it.
        TestApp.idleUntil("the first row", () -> feed.findViewHolderForAdapterPosition(0) != null);
        View first = feed.findViewHolderForAdapterPosition(0).itemView;
        ReviewWithProductInfo newest = (ReviewWithProductInfo) ((CommonAdapter) feed.getAdapter()).getItemModel(0);
        // Checks that the drawn first row shows the same name and text as its model.
        assertTrue(TestApp.texts(first).containsAll(Arrays.asList(newest.getName(), newest.getReview().getContent())));

        // The spinner is not inside the RecyclerView but two parents up, in the page layout that
        // holds both.
        Spinner categories = ((View) feed.getParent().getParent()).findViewById(R.id.category_spinner);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < categories.getAdapter().getCount(); i++) {
            names.add(categories.getAdapter().getItem(i).toString());
        }
        assertEquals(Arrays.asList("所有分類", "美妝保養", "食品飲料", "日用品"), names);
        // Position 3 is 日用品 in the list just asserted; after filtering, every row must start with
        // one of that category's two product names.
        categories.setSelection(3);
        TestApp.idleUntil("the 日用品 reviews", () -> rows(feed).contains("柔韌抽取衛生紙 100抽x12包 紙質還可以，量販店價格最漂亮。"));
        for (String row : rows(feed)) {
            assertTrue(row, row.startsWith("柔韌抽取衛生紙") || row.startsWith("濃縮洗衣精"));
        }
        categories.setSelection(0);
        // Waits for a review from outside 日用品 to come back, which shows that position 0, 所有分類,
        // removed the filter.
        TestApp.idleUntil("every review again", () -> rows(feed).contains("保濕乳液 200ml 質地清爽好吸收，冬天也夠保濕。"));

        TestApp.idleUntil("the first row", () -> feed.findViewHolderForAdapterPosition(0) != null);
        View row = feed.findViewHolderForAdapterPosition(0).itemView;
        String productId = ((ReviewWithProductInfo) ((CommonAdapter) feed.getAdapter()).getItemModel(0)).getId();
        // Both the name and the image must open the product page with the same "Product Id" extra
        // as the row's model.
        row.findViewById(R.id.product_name_textView).performClick();
        assertEquals(productId, TestApp.nextStarted(ProductInformationActivity.class).getStringExtra("Product Id"));
        row.findViewById(R.id.product_imageView).performClick();
        assertEquals(productId, TestApp.nextStarted(ProductInformationActivity.class).getStringExtra("Product Id"));
    }

    @Test
    public void aMemberLikesAndUnlikesAReviewInTheFeed() {
        // The first two returned strings feed the first two arguments of saveLogin, so the member
        // is logged in before the app opens.
        String[] me = TestApp.newMember("feed-liker@example.com", "liker123");
        TestApp.saveLogin(me[0], me[1], 1, "feed-liker@example.com", "liker123");
        RecyclerView feed = openFeed(TestApp.openToMain());
        TestApp.idleUntil("the first row", () -> feed.findViewHolderForAdapterPosition(0) != null);
        View row = feed.findViewHolderForAdapterPosition(0).itemView;
        Review review = ((ReviewWithProductInfo) ((CommonAdapter) feed.getAdapter()).getItemModel(0)).getReview();
        TextView count = row.findViewById(R.id.like_count_textView);
        // Read once, before the taps; the later waits poll this same set instance, so they pass
        // only if the like is recorded into it.
        Set<String> liked = UserData.getMyUserData().getProfileData().getLikedReviewIds();
        int before = review.getLikeCount();

        row.findViewById(R.id.like_button).performClick();
        // Forces the data binding to apply now, so the count and selected state checked next are
        // the ones set by the tap itself.
        DataBindingUtil.getBinding(row).executePendingBindings(); // the next frame, before any reply
        assertEquals(String.valueOf(before + 1), count.getText().toString());
        assertTrue(row.findViewById(R.id.like_imageView).isSelected());
        TestApp.idleUntil("the like recorded", () -> liked.contains(review.getId()));

        // The wall clock is used, not Robolectric's clock, and the extra 100 ms puts the second
        // tap safely outside that window so it counts as a new tap.
        long until = System.currentTimeMillis() + 2100; // taps closer than 2 s count once
        TestApp.idleUntil("a moment", () -> System.currentTimeMillis() > until);
        row.findViewById(R.id.like_button).performClick();
        TestApp.idleUntil("the like taken back", () -> !liked.contains(review.getId()));
        // The count returns to its starting value, for example 5, then 6 after the like, then 5
        // again.
        assertEquals(String.valueOf(before), count.getText().toString());
        assertFalse(row.findViewById(R.id.like_imageView).isSelected());
    }
}
