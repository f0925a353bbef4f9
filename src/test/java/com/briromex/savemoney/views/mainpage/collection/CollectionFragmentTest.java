/*
 * Robolectric tests of the collection tab: collected products with a category filter, collected
 * articles, the empty layouts a guest sees, and the reload after returning from a product or
 * article page. page digs the page fragments out of CollectionFragment's child manager. The last
 * test also changes the member's collections on the server through TestApp.request, both before
 * the app opens and between refreshes. The tall screen qualifier keeps every row laid out for the
 * text checks.
 */
package com.briromex.savemoney.views.mainpage.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.views.article.ArticleWebActivity;
import com.briromex.savemoney.views.mainpage.MainActivity;
import com.briromex.savemoney.views.product.ProductInformationActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The collection tab: collected products by category, collected articles, reloads on return. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CollectionFragmentTest {

    /** The app opened on its collection tab, tapped in the bottom navigation. */
    private static MainActivity openCollectionTab() {
        MainActivity main = TestApp.openToMain();
        main.findViewById(R.id.navigation_collection).performClick();
        // page returns non-null only once the article page's fragment has a view, so this waits
        // for the tab's pages to be built.
        TestApp.idleUntil("the collection tab", () -> page(main, ArticleCollectionFragment.class) != null);
        return main;
    }

    /** The view of the collection page of that class. */
    private static View page(MainActivity main, Class<? extends Fragment> type) {
        // The tab is found by type among all top-level fragments; the first matching child page's
        // view is returned.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof CollectionFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(page)) {
                        return page.getView();
                    }
                }
            }
        }
        // Null when the tab, the page or its view is not there yet; callers poll on this.
        return null;
    }

    /** The article page, after a tap on its tab. */
    private static View articlePage(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
        // Returned without waiting after the tab tap; callers poll the page's texts before relying
        // on it.
        return page(main, ArticleCollectionFragment.class);
    }

    private static boolean shows(View view, int id) {
        // The id must exist in the view, or findViewById gives null and this throws.
        return view.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void memberSeesProductsByCategoryWithTheFilterAndArticles() {
        TestApp.saveLogin("U1001", "seed-token-u1001", 1, "saver@example.com", "saver123");
        MainActivity main = openCollectionTab();
        View products = page(main, ProductCollectionFragment.class);
        TestApp.idleUntil("the collected products", () -> TestApp.texts(products).contains("無糖綠茶 600ml"));
        assertTrue(TestApp.texts(products).contains("保濕乳液 200ml"));
        Spinner categories = products.findViewById(R.id.category_spinner);
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < categories.getCount(); i++) {
            names.add(categories.getItemAtPosition(i));
        }
        assertEquals(List.of("所有分類", "美妝保養", "食品飲料"), names);

        // Position 2 is 食品飲料: the lotion must drop out while the green tea stays.
        categories.setSelection(2);
        TestApp.idleUntil("the category's products", () -> !TestApp.texts(products).contains("保濕乳液 200ml"));
        assertTrue(TestApp.texts(products).contains("無糖綠茶 600ml"));

        View articles = articlePage(main);
        TestApp.idleUntil("the collected articles", () -> TestApp.texts(articles).contains("乳液怎麼挑？秋冬保濕全攻略"));
    }

    @Test
    public void guestSeesTheEmptyLayouts() {
        MainActivity main = openCollectionTab();
        View products = page(main, ProductCollectionFragment.class);
        TestApp.idleUntil("the empty product layout", () -> shows(products, R.id.empty_product_layout));
        assertFalse(shows(products, R.id.category_spinner));
        View articles = articlePage(main);
        TestApp.idleUntil("the empty article layout", () -> shows(articles, R.id.empty_article_layout));
    }

    @Test
    public void returningFromAProductOrAnArticleReloadsTheList() throws Exception {
        // Adds a product and an article to U1004's collections on the server before the app loads
        // them.
        TestApp.request("POST", "api/frontend/member/collectProduct", "seed-token-u1004", "{\"id\":\"P1008\"}");
        TestApp.request("POST", "api/Frontend/member/collectArticle", "seed-token-u1004", "{\"id\":\"A105\"}");
        TestApp.saveLogin("U1004", "seed-token-u1004", 1, "reviewer@example.com", "review123");
        MainActivity main = openCollectionTab();
        View products = page(main, ProductCollectionFragment.class);
        TestApp.idleUntil("the collected products", () -> TestApp.texts(products).contains("原味蘇打餅乾 300g"));
        RecyclerView rows = products.findViewById(R.id.recyclerView);
        // Clicks the overlay view of whichever row shows the crackers.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (TestApp.texts(rows.getChildAt(i)).contains("原味蘇打餅乾 300g")) {
                rows.getChildAt(i).findViewById(R.id.override_click_view).performClick();
            }
        }
        // The product page is started for a result, so the return runs through the fragment's
        // result handling, which receiveResult delivers below.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        ProductInformationActivity detail = TestApp.launch(ProductInformationActivity.class, opened.intent);
        TestApp.idleUntil("the product page", () -> TestApp.texts(detail.getWindow().getDecorView()).contains("原味蘇打餅乾 300g"));
        detail.findViewById(R.id.favorite_switch).performClick();
        // The toast confirms the uncollect went through before the test returns to the list.
        TestApp.idleUntil("the uncollect toast", () -> "已關閉降價通知".equals(ShadowToast.getTextOfLatestToast()));
        // RESULT_CANCELED, as a back press gives; the list must reload even so.
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        TestApp.idleUntil("the list without it", () -> !TestApp.texts(products).contains("原味蘇打餅乾 300g"));
        assertTrue(TestApp.texts(products).contains("柔韌抽取衛生紙 100抽x12包"));
        // Emptied, then collected again: the reload shows the list, not only the filter.
        SwipeRefreshLayout refresh = products.findViewById(R.id.swipeRefreshLayout);
        // Removes the member's remaining product on the server, so the refresh must show the empty
        // layout.
        TestApp.request("POST", "api/frontend/member/removeCollectProduct", "seed-token-u1004", "{\"id\":\"P1009\"}");
        TestApp.pullToRefresh(refresh);
        TestApp.idleUntil("the empty product layout", () -> shows(products, R.id.empty_product_layout));
        TestApp.request("POST", "api/frontend/member/collectProduct", "seed-token-u1004", "{\"id\":\"P1009\"}");
        // Collected again: this refresh has to leave the empty layout and show the rows.
        TestApp.pullToRefresh(refresh);
        TestApp.idleUntil("the list again", () -> TestApp.texts(products).contains("柔韌抽取衛生紙 100抽x12包"));

        View articles = articlePage(main);
        // Taps the article row by its visible title.
        TestApp.tap(articles, "濃縮洗衣精真的比較省嗎？");
        opened = shadowOf(main).getNextStartedActivityForResult();
        ArticleWebActivity article = TestApp.launch(ArticleWebActivity.class, opened.intent);
        article.findViewById(R.id.collection_button).performClick();
        TestApp.idleUntil("the uncollect toast", () -> "文章已取消最愛".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        // Expects the empty layout, so this article must be the member's last collected one after
        // the uncollect.
        TestApp.idleUntil("the empty article layout", () -> shows(articles, R.id.empty_article_layout));
    }
}
