/*
 * Exercises the product detail screen against the test app's seeded server data under Robolectric.
 * The 3000dp-tall screen qualifier lets the RecyclerViews lay out their rows as real children.
 * Tests open products through TestApp, wait with idleUntil for loaded text, then read the visible
 * texts and adapter data. Taps on rows are checked through the next started intent, and
 * TestApp.launch is called only when the next screen must run. The favourite switch is tested for
 * a verified member, an unverified one and a guest, and the collection is compared both in the
 * local UserData and on the server.
 */
package com.briromex.savemoney.views.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.adapters.recyclerview.BaseModel;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.models.article.ExternalArticle;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.views.mainpage.category.CategoryProductListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The product page: header, channel prices, reviews, articles, recommendations; collecting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ProductInformationActivityTest {

    @Test
    public void homeRowOpensTheDetailWithSortedPricesReviewsArticlesAndRecommendations() {
        ProductInformationActivity detail = TestApp.openProduct("無糖綠茶 600ml");
        View screen = detail.getWindow().getDecorView();
        // The asserts below read the texts only once, so they depend on this wait for a
        // shopping-site product title having let the page finish loading.
        TestApp.idleUntil("the shopping-site products", () -> TestApp.texts(screen).contains("無糖綠茶 600ml x24瓶"));
        List<String> texts = TestApp.texts(screen);
        assertTrue(texts.toString(), texts.contains("#綠茶"));
        assertTrue(texts.toString(), texts.contains("無糖但不苦澀，整箱買很划算。"));
        assertTrue(texts.toString(), texts.contains("綠茶、奶茶價格大比拚"));
        assertTrue(texts.toString(), texts.contains("沒有更多文章了"));
        assertTrue(texts.toString(), texts.contains("相關商品") && texts.contains("低糖綠茶 600ml"));
        assertTrue(texts.toString(), texts.contains("樂購網 網購價"));

        RecyclerView channels = detail.findViewById(R.id.channel_recyclerView);
        List<String> rows = new ArrayList<>();
        // Only laid-out children are visited, which is why the tall qualifier matters. Children
        // without a channel-name view are not store rows and are skipped.
        for (int i = 0; i < channels.getChildCount(); i++) {
            View row = channels.getChildAt(i);
            TextView name = row.findViewById(R.id.channel_name_textView);
            if (name != null) {
                boolean lowest = row.findViewById(R.id.lowest_textView).getVisibility() == View.VISIBLE;
                rows.add(name.getText() + (lowest ? " 最低價" : ""));
            }
        }
        // The cheapest store must come first and be the only row whose lowest-price badge is
        // visible.
        assertEquals(List.of("大倉量販 最低價", "街角便利店", "好鄰居超市"), rows);

        // Each return to the page reloads it; the store rows keep one divider between them.
        CommonAdapter page = (CommonAdapter) ((RecyclerView) detail.findViewById(R.id.product_information_recyclerView)).getAdapter();
        // Two pause/resume rounds cause two reloads. Each wait compares the adapter's list with
        // the previous one by identity, so it ends only once a new list has been set.
        for (int i = 0; i < 2; i++) {
            List<BaseModel> shown = page.getDataSource();
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(detail);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
            TestApp.idleUntil("the reload", () -> page.getDataSource() != shown);
        }
        // After two reloads there is still exactly one decoration, so reloading must not stack
        // extra dividers on the channel list.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.channel_recyclerView)).getItemDecorationCount());

        // Tapping the category tag starts the category list with that tag's category id as the
        // CATEGORY_ID extra.
        TestApp.tap(screen, "#綠茶");
        assertEquals("C2111", TestApp.nextStarted(CategoryProductListActivity.class)
                .getStringExtra(CategoryProductListActivity.CATEGORY_ID));
    }

    @Test
    public void recommendedProductOpensItsDetailWhoseArticlesComeFiveAtATime() {
        ProductInformationActivity first = TestApp.openProduct("無糖綠茶 600ml");
        TestApp.tap(first.getWindow().getDecorView(), "低糖綠茶 600ml");
        Intent intent = TestApp.nextStarted(ProductInformationActivity.class);
        // The recommendation starts another detail screen carrying the recommended product's id in
        // the ID extra. The test launches that intent itself.
        assertEquals("P1012", intent.getStringExtra(ProductInformationActivity.ID));
        ProductInformationActivity detail = TestApp.launch(ProductInformationActivity.class, intent);
        View screen = detail.getWindow().getDecorView();
        TestApp.idleUntil("a page of articles", () -> TestApp.texts(screen).contains("查看更多文章"));
        // The first page of articles holds five ExternalArticle models, with a more-articles entry
        // after them.
        assertEquals(5, articleCount(detail));
        TestApp.tap(screen, "查看更多文章");
        TestApp.idleUntil("the end of the articles", () -> TestApp.texts(screen).contains("沒有更多文章了"));
        assertEquals("the second page is empty, not the first again", 5, articleCount(detail));
    }

    @Test
    public void verifiedMemberCollectsAndUncollectsTheProduct() throws Exception {
        // Saves a login with verification state 1 before the page opens. The unverified test
        // passes 0 in the same place.
        TestApp.saveLogin("U1004", "seed-token-u1004", 1, "reviewer@example.com", "review123");
        ProductInformationActivity detail = TestApp.openProduct("全脂鮮乳 936ml");
        Switch favourite = detail.findViewById(R.id.favorite_switch);
        assertFalse(favourite.isChecked());

        favourite.performClick();
        TestApp.idleUntil("the collect toast", () -> "已開啟降價通知".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(favourite.isChecked());
        // Collecting must change both the cached profile's collection ids and the server's list,
        // which is fetched with the same token.
        assertTrue(UserData.getMyUserData().getProfileData().getCollectionProductIds().contains("P1007"));
        assertTrue(TestApp.request("GET", "api/Frontend/member/collectionProductIds", "seed-token-u1004", null).toString().contains("\"P1007\""));

        favourite.performClick();
        TestApp.idleUntil("the uncollect toast", () -> "已關閉降價通知".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(favourite.isChecked());
        // Uncollecting removes the id from both places again, so the toggle is checked in both
        // directions.
        assertFalse(UserData.getMyUserData().getProfileData().getCollectionProductIds().contains("P1007"));
        assertFalse(TestApp.request("GET", "api/Frontend/member/collectionProductIds", "seed-token-u1004", null).toString().contains("\"P1007\""));
    }

    @Test
    public void guestIsAskedToLogInFirst() {
        ProductInformationActivity detail = TestApp.openProduct("全脂鮮乳 936ml");
        Switch favourite = detail.findViewById(R.id.favorite_switch);
        favourite.performClick();
        // The guest sees the log-in prompt first. The click had flipped the switch, so the wait
        // checks that it gets set back.
        assertEquals("請先登入會員", TestApp.texts(TestApp.dialog(detail).getView()).get(0));
        TestApp.idleUntil("the switch set back", () -> !favourite.isChecked());
    }

    @Test
    public void unverifiedMemberIsAskedToVerifyFirst() {
        TestApp.saveLogin("U1002", "seed-token-u1002", 0, "pending@example.com", "pending123");
        ProductInformationActivity detail = TestApp.openProduct("全脂鮮乳 936ml");
        Switch favourite = detail.findViewById(R.id.favorite_switch);
        favourite.performClick();
        // Same flow as the guest case, but the dialog asks for verification because the saved
        // login has state 0.
        assertEquals("請先驗證會員", TestApp.texts(TestApp.dialog(detail).getView()).get(0));
        TestApp.idleUntil("the switch set back", () -> !favourite.isChecked());
    }

    /**
     * Counts the ExternalArticle models in the page adapter's data source, whether or not their
     * rows are laid out. Other row types add 0.
     */
    private static int articleCount(ProductInformationActivity detail) {
        RecyclerView list = detail.findViewById(R.id.product_information_recyclerView);
        int count = 0;
        for (BaseModel model : ((CommonAdapter) list.getAdapter()).getDataSource()) {
            count += model instanceof ExternalArticle ? 1 : 0;
        }
        return count;
    }
}
