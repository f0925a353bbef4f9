/*
 * Drives the product review screen end to end under Robolectric, against the server that TestApp
 * calls. Each test reaches the screen the way a user does: from the home page, through a product's
 * page, to its "see all reviews" button. It then taps through filters, likes, the options menu and
 * dialogs. It checks both what the list shows and what the server's review endpoints return
 * afterwards. Helpers find a list row by its bound model, wait on the looper until a condition
 * holds, and read dialog menus through Robolectric shadows.
 */
package com.briromex.savemoney.views.product.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.models.product.detail.ReviewList;
import com.briromex.savemoney.models.product.review.Review;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.views.mainpage.MainActivity;
import com.briromex.savemoney.views.product.ProductInformationActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** A product's reviews: the filters, likes, reports and the author's delete. */
@RunWith(RobolectricTestRunner.class)
public class ReviewActivityTest {
    /**
     * A PNG image decoded from Base64 when the class loads; addReview attaches it as each picture
     * part.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** Home -> the product -> "see all reviews". */
    static ReviewActivity openReviews(MainActivity main, String productId) {
        // Taps the product on the home page and launches the product page from the intent that tap
        // started. It then waits for the reviews row and clicks its see-all button, and launches
        // the review screen from the next started intent.
        reviewsRow(TestApp.launch(ProductInformationActivity.class, TestApp.tapProduct(main, productId)))
                .findViewById(R.id.see_all_review_button).performClick();
        return TestApp.launch(ReviewActivity.class, TestApp.nextStarted(ReviewActivity.class));
    }

    /** The product page's reviews row. */
    static View reviewsRow(ProductInformationActivity product) {
        // Matches the row by its ReviewList model, so the lookup works wherever that row sits in
        // the product page's list.
        return row(product.findViewById(R.id.product_information_recyclerView), "the product's reviews",
                model -> model instanceof ReviewList);
    }

    /**
     * Finds one review's row by the id of its Review model; the label puts the review id into any
     * wait message.
     */
    static View reviewRow(ReviewActivity reviews, String reviewId) {
        return row(reviews.findViewById(R.id.recyclerView), "review " + reviewId,
                model -> model instanceof Review && ((Review) model).getId().equals(reviewId));
    }

    /** The row of a list whose model matches, once loaded, scrolled to and laid out. */
    static View row(RecyclerView list, String what, Predicate<Object> model) {
        // A one-element array lets the lambda below store the found position; -1 means nothing
        // matched yet.
        int[] at = {-1};
        TestApp.idleUntil(what, () -> {
            CommonAdapter adapter = (CommonAdapter) list.getAdapter();
            // Scans every item, so when several models match, the last match wins. The wait ends
            // as soon as any match exists, which also covers a list that is still loading.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (model.test(adapter.getItemModel(i))) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        });
        // Scrolling first makes RecyclerView bind a holder for a row that may be off screen.
        // Without it, findViewHolderForAdapterPosition returns null for unbound positions.
        list.scrollToPosition(at[0]);
        TestApp.idleUntil(what + " laid out", () -> list.findViewHolderForAdapterPosition(at[0]) != null);
        return list.findViewHolderForAdapterPosition(at[0]).itemView;
    }

    /** The user waits a moment: taps on one button count once within 2 s of the wall clock. */
    static void later() {
        // 2100 ms rather than 2000, so the wall clock is surely past the two-second window. The
        // looper is idled while waiting, so queued work keeps running.
        long until = System.currentTimeMillis() + 2100;
        TestApp.idleUntil("a moment", () -> System.currentTimeMillis() > until);
    }

    /** The items of the options menu on screen. */
    static List<String> menu() {
        List<String> items = new ArrayList<>();
        // Reads the items of the latest AlertDialog through its shadow, so this only works while
        // the options menu is the newest dialog shown.
        for (CharSequence item : shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getItems()) {
            items.add(item.toString());
        }
        return items;
    }

    static void choose(int item) {
        // Clicks the item by index in the latest dialog, then idles once so whatever the choice
        // posts runs before the caller checks.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
        TestApp.idleUntil("the choice", () -> true);
    }

    /** The product's reviews as the server lists them, newest first. */
    static JsonArray serverReviews(String productId) {
        JsonObject body = new JsonObject();
        body.addProperty("id", productId);
        // Posts the product id as JSON with no token and returns data.productReviewList; the tests
        // treat element 0 as the newest review.
        return TestApp.call("api/frontend/product/review/find", null, RequestBody.create(body.toString(), TestApp.JSON))
                .getAsJsonObject("data").getAsJsonArray("productReviewList");
    }

    /** The review as the server lists it for its product, or null. */
    static JsonObject serverReview(String productId, String reviewId) {
        // Searches the list linearly by the id field. A null return tells the caller the server no
        // longer lists the review, as the delete test asserts.
        for (JsonElement review : serverReviews(productId)) {
            if (review.getAsJsonObject().get("id").getAsString().equals(reviewId)) {
                return review.getAsJsonObject();
            }
        }
        return null;
    }

    /** Posts a review through the server's API, as the member's other phone would; returns its id. */
    static String addReview(String token, String productId, int rating, String content, int pictures) {
        // Builds a multipart form with the rating sent as text (rating 4 becomes "4") and one PNG
        // part per picture, named p0.png, p1.png and so on.
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("ProductId", productId).addFormDataPart("Rating", "" + rating)
                .addFormDataPart("Content", content);
        for (int i = 0; i < pictures; i++) {
            form.addFormDataPart("Pictures", "p" + i + ".png", RequestBody.create(PNG, MediaType.parse("image/png")));
        }
        TestApp.call("api/frontend/product/review/add", token, form.build());
        // Relies on the newest-first order: the review just posted is read back as element 0 of
        // the product's list.
        return serverReviews(productId).get(0).getAsJsonObject().get("id").getAsString();
    }

    static Fragment memberCentre(MainActivity main) {
        // Opens the member centre tab, then waits until the fragment in the main frame has a view
        // before returning it.
        main.findViewById(R.id.navigation_personal).performClick();
        TestApp.idleUntil("the member centre", () -> main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_frameLayout).getView() != null);
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_frameLayout);
    }

    private static List<String> shown(ReviewActivity reviews) {
        TestApp.idleUntil("layout", () -> true);
        List<String> texts = TestApp.texts(reviews.findViewById(R.id.recyclerView));
        // Drops the first 16 texts, which are the eight filter labels and their eight counts
        // asserted in the first test, leaving only the review rows' texts.
        return texts.subList(16, texts.size());
    }

    @Test
    public void filtersShowTheirReviewsAndAPullKeepsTheFilter() throws Exception {
        ReviewActivity reviews = openReviews(TestApp.openToMain(), "P1001");
        RecyclerView list = reviews.findViewById(R.id.recyclerView);
        // Waits for three adapter items before reading the filter header, so its counts come from
        // loaded data.
        TestApp.idleUntil("the reviews", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("全部", "(2)", "有評論", "(2)", "有照片", "(1)", "5星", "(1)", "4星", "(1)",
                "3星", "(0)", "2星", "(0)", "1星", "(0)"), TestApp.texts(list).subList(0, 16));
        assertTrue(shown(reviews).containsAll(Arrays.asList("香味淡淡的，美麗藥妝買最便宜。", "質地清爽好吸收，冬天也夠保濕。")));

        // With the picture filter on, only one of the two reviews remains; index 1 of the shown
        // texts is its content.
        reviews.findViewById(R.id.with_picture_linearLayout).performClick();
        assertEquals("質地清爽好吸收，冬天也夠保濕。", shown(reviews).get(1));
        assertFalse(shown(reviews).contains("香味淡淡的，美麗藥妝買最便宜。"));
        reviews.findViewById(R.id.three_star_linearLayout).performClick();
        // No review has three stars, so only the empty-category message remains below the header.
        assertEquals(Arrays.asList("目前沒有這個分類的評價喔"), shown(reviews));
        reviews.findViewById(R.id.four_star_linearLayout).performClick();
        List<String> fourStars = shown(reviews);
        assertEquals("香味淡淡的，美麗藥妝買最便宜。", fourStars.get(1));
        // Four texts make up this one review row; index 3 is its like count, which is read back
        // after the refresh.
        assertEquals(4, fourStars.size());

        // Someone likes the four-star review meanwhile; a pull shows it, still under 4 stars.
        String[] liker = TestApp.newMember("filter-liker@example.com", "liker123");
        JsonObject like = new JsonObject();
        like.addProperty("reviewId", "R3002");
        like.addProperty("isLike", true);
        // Another member posts the like straight to the server, so the screen can learn of it only
        // through a refresh.
        TestApp.call("api/Frontend/member/review/like", liker[1], RequestBody.create(like.toString(), TestApp.JSON));
        SwipeRefreshLayout swipe = reviews.findViewById(R.id.swipeRefreshLayout);
        // SwipeRefreshLayout keeps its listener in a private field, and reading it by reflection
        // lets the test fire onRefresh as a pull would. Setting refreshing to true first means the
        // wait below ends only when the app's refresh turns the spinner off.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        TestApp.idleUntil("the refresh", () -> !swipe.isRefreshing());
        List<String> pulled = shown(reviews);
        assertEquals(fourStars.subList(0, 3), pulled.subList(0, 3));
        // The same review under the same filter must now show one more like than before the pull;
        // for example, a count of "3" must become "4".
        assertEquals(String.valueOf(Integer.parseInt(fourStars.get(3)) + 1), pulled.get(3));
        assertEquals(4, pulled.size());
    }

    @Test
    public void aLikeShowsAtOnceFollowsTheServerAndRollsBackWhenItFails() {
        String[] me = TestApp.newMember("liker@example.com", "liker123");
        TestApp.saveLogin(me[0], me[1], 1, "liker@example.com", "liker123");
        ReviewActivity reviews = openReviews(TestApp.openToMain(), "P1001");
        View row = reviewRow(reviews, "R3001");
        TextView count = row.findViewById(R.id.like_count_textView);
        View heart = row.findViewById(R.id.like_imageView);
        // The live set of liked review ids from the profile; the waits below watch it change as
        // the server answers.
        Set<String> liked = UserData.getMyUserData().getProfileData().getLikedReviewIds();
        int before = serverReview("P1001", "R3001").get("likeCount").getAsInt();
        assertEquals(String.valueOf(before), count.getText().toString());

        row.findViewById(R.id.like_button).performClick();
        // Forces data binding to apply now, so the count and heart are checked before any server
        // reply arrives; this shows the like is drawn at once.
        DataBindingUtil.getBinding(row).executePendingBindings(); // the next frame, before any reply
        assertEquals(String.valueOf(before + 1), count.getText().toString());
        assertTrue(heart.isSelected());
        TestApp.idleUntil("the like recorded", () -> liked.contains("R3001"));
        assertEquals(before + 1, serverReview("P1001", "R3001").get("likeCount").getAsInt());

        // Waits out the two-second tap guard so the second tap on the same button is not ignored.
        later();
        row.findViewById(R.id.like_button).performClick();
        TestApp.idleUntil("the like taken back", () -> !liked.contains("R3001"));
        assertEquals(String.valueOf(before), count.getText().toString());
        assertFalse(heart.isSelected());
        assertEquals(before, serverReview("P1001", "R3001").get("likeCount").getAsInt());

        // The session ends on the server (logged out elsewhere): the like shows, then rolls back.
        JsonObject id = new JsonObject();
        id.addProperty("id", me[0]);
        // Ending the member's session on the server makes the next like request fail, which
        // exercises the rollback.
        TestApp.call("api/frontend/account/logout", null, RequestBody.create(id.toString(), TestApp.JSON));
        later();
        row.findViewById(R.id.like_button).performClick();
        DataBindingUtil.getBinding(row).executePendingBindings();
        assertEquals(String.valueOf(before + 1), count.getText().toString());
        // The count first shows before + 1, then returns to before once the failed reply is
        // handled. The liked set and the server's count stay unchanged.
        TestApp.idleUntil("the roll back", () -> count.getText().toString().equals(String.valueOf(before)));
        assertFalse(heart.isSelected());
        assertFalse(liked.contains("R3001"));
        assertEquals(before, serverReview("P1001", "R3001").get("likeCount").getAsInt());
    }

    @Test
    public void likingAsksAGuestToLogInAndAnUnverifiedMemberToVerify() {
        // Clears both the login data and the user data, so the screen treats the user as a guest.
        LoginData.setMyLoginData(null); // a fresh start with no login
        UserData.setMyUserData(null);
        ReviewActivity reviews = openReviews(TestApp.openToMain(), "P1001");
        reviewRow(reviews, "R3001").findViewById(R.id.like_button).performClick();
        // The first two texts of the dialog are its title and its message.
        assertEquals(Arrays.asList("請先登入會員", "登入會員後才能按讚喔"), TestApp.texts(TestApp.dialog(reviews).getView()).subList(0, 2));

        // The same tap from this seeded member, saved with 0 where other tests pass 1, brings the
        // verify prompt instead, and the heart must stay unselected.
        TestApp.saveLogin("U1002", "seed-token-u1002", 0, "pending@example.com", "pending123");
        ReviewActivity pending = openReviews(TestApp.openToMain(), "P1001");
        View row = reviewRow(pending, "R3001");
        row.findViewById(R.id.like_button).performClick();
        assertEquals(Arrays.asList("請先驗證會員", "完成信箱驗證後才能按讚喔"), TestApp.texts(TestApp.dialog(pending).getView()).subList(0, 2));
        assertFalse(row.findViewById(R.id.like_imageView).isSelected());
    }

    @Test
    public void someoneElsesReviewIsReportedForEitherReason() {
        TestApp.saveLogin("U1001", "seed-token-u1001", 1, "saver@example.com", "saver123");
        ReviewActivity reviews = openReviews(TestApp.openToMain(), "P1001");
        View more = reviewRow(reviews, "R3001").findViewById(R.id.more);
        assertEquals(View.VISIBLE, more.getVisibility());
        // Reasons 0 and 1 are the two report reasons; item 2 is the cancel entry, after which no
        // toast may appear. Resetting the toasts on each pass keeps an earlier pass's toast from
        // satisfying the check.
        for (int reason = 0; reason < 3; reason++) {
            ShadowToast.reset();
            more.performClick();
            assertEquals(Arrays.asList("檢舉留言", "取消"), menu());
            choose(0);
            assertEquals(Arrays.asList("惡意攻擊", "這是業配留言", "取消"), menu());
            choose(reason);
            assertEquals(reason < 2 ? "檢舉成功" : null, ShadowToast.getTextOfLatestToast());
            // Waits out the tap guard before the more button is tapped again.
            later();
        }
    }

    @Test
    public void myDeletedReviewLeavesTheProductsListAndTheMemberCentre() {
        String[] me = TestApp.newMember("deleter@example.com", "deleter123");
        // Two reviews are posted through the API with no pictures; each id is read back as the
        // newest one right after it is posted.
        String first = addReview(me[1], "P1010", 2, "味道太濃不喜歡", 0);
        String second = addReview(me[1], "P1010", 4, "第二次買覺得還行", 0);
        TestApp.saveLogin(me[0], me[1], 1, "deleter@example.com", "deleter123");
        MainActivity main = TestApp.openToMain();
        ReviewActivity reviews = openReviews(main, "P1010");
        reviewRow(reviews, first).findViewById(R.id.more).performClick();
        assertEquals(Arrays.asList("編輯評價", "刪除評價", "取消"), menu());
        // Item 1 is the delete entry of the author's menu.
        choose(1);
        DialogFragment confirm = TestApp.dialog(reviews);
        assertEquals("確定刪除？", TestApp.texts(confirm.getView()).get(0));
        // Tapping negative_button goes ahead with the delete: the review screen is started anew
        // and the server no longer lists the review.
        confirm.getView().findViewById(R.id.negative_button).performClick();
        // Launches the newly started review screen and waits for the remaining review before
        // checking that the deleted one is gone.
        ReviewActivity reopened = TestApp.launch(ReviewActivity.class, TestApp.nextStarted(ReviewActivity.class));
        reviewRow(reopened, second);
        assertFalse(shown(reopened).contains("味道太濃不喜歡"));
        assertNull(serverReview("P1010", first));

        // The other one from the member centre's menu.
        Fragment centre = memberCentre(main);
        RecyclerView mine = centre.getView().findViewById(R.id.recyclerView);
        // Matches any model, since the member centre's list is expected to hold only the remaining
        // review.
        View row = row(mine, "my review", model -> true);
        assertEquals(1, mine.getAdapter().getItemCount());
        assertTrue(TestApp.texts(row).contains("第二次買覺得還行"));
        row.findViewById(R.id.edit_button).performClick();
        // The edit button opens a menu whose item 1 is chosen; the confirm dialog then shows on
        // the main activity, not on a review screen.
        choose(1);
        TestApp.dialog(main).getView().findViewById(R.id.negative_button).performClick();
        // Waits for the list to empty, after which the centre shows its no-reviews-yet message.
        TestApp.idleUntil("the member centre emptied", () -> mine.getAdapter().getItemCount() == 0);
        assertTrue(TestApp.texts(centre.getView()).contains("還沒有發表過評價喔"));
        assertNull(serverReview("P1010", second));
    }
}
