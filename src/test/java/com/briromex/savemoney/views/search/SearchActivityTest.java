/*
 * Drives SearchActivity under Robolectric and checks results by the texts shown, the rows' models
 * and the intents that row clicks start. Each test reaches the search screen through the main
 * page, either its search view or a home keyword tag, and launches SearchActivity with the intent
 * that click started. The helpers build on one another: type submits a query, tab waits for a
 * result fragment's list to show rows, and row and count find models by exact class in that list's
 * CommonAdapter data source. The tall h2000dp screen matters because row looks up view holders,
 * which exist only for rows that are laid out.
 */
package com.briromex.savemoney.views.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.adapters.recyclerview.BaseModel;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.models.article.ExternalArticle;
import com.briromex.savemoney.models.product.Product;
import com.briromex.savemoney.models.product.ShoppingSiteProduct;
import com.briromex.savemoney.models.search.MoreProduct;
import com.briromex.savemoney.views.article.ArticleWebActivity;
import com.briromex.savemoney.views.mainpage.MainActivity;
import com.briromex.savemoney.views.product.ProductInformationActivity;
import com.briromex.savemoney.views.product.ShoppingSiteProductWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** Text search: keywords before typing, one search over products, shopping sites and articles, the tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SearchActivityTest {

    private static SearchActivity openSearch() {
        MainActivity main = TestApp.openToMain();
        main.findViewById(R.id.search_view).performClick();
        return TestApp.launch(SearchActivity.class, TestApp.nextStarted(SearchActivity.class));
    }

    private static void type(SearchActivity search, String keyword) {
        EditText field = search.findViewById(R.id.search_editText);
        field.setText(keyword);
        // Submits through the editor action, the same path as the keyboard's search key, rather
        // than only setting the text.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The list of one result tab, once it shows rows. */
    private static RecyclerView tab(SearchActivity search, Class<? extends Fragment> type) {
        // A one-element array, because the lambda can only assign into an effectively final
        // capture. If several fragments match, the last one found wins.
        RecyclerView[] list = new RecyclerView[1];
        // The fragments are looked up again on every check, because the tab's fragment and its
        // view may appear only after the search has run.
        TestApp.idleUntil(type.getSimpleName() + " rows", () -> {
            for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    list[0] = firstList(fragment.getView());
                }
            }
            // getChildCount counts laid-out child views, not adapter items, so this waits until
            // rows are actually drawn.
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    /**
     * Depth-first, taking the first match in child order. Once a RecyclerView is found it is
     * returned as is, so any list nested inside it is never reached.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row view of the first (or, with last, the last) model of exactly that type. */
    private static View row(RecyclerView list, Class<?> type, boolean last) {
        // Assumes every result list uses CommonAdapter; any other adapter would make this cast
        // throw ClassCastException.
        List<BaseModel> models = ((CommonAdapter) list.getAdapter()).getDataSource();
        int found = -1;
        // Without last, the loop stops at the first match. With last, it runs to the end and keeps
        // overwriting found. For models [Product, MoreProduct, ShoppingSiteProduct, MoreProduct]
        // and type MoreProduct, this gives 1 without last and 3 with it.
        for (int i = 0; i < models.size() && (found < 0 || last); i++) {
            // Compares the exact class with ==, so subclasses of type never match; count does the
            // same.
            found = models.get(i).getClass() == type ? i : found;
        }
        assertTrue("a " + type.getSimpleName() + " row", found >= 0);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw NullPointerException here.
        return list.findViewHolderForAdapterPosition(found).itemView;
    }

    private static View row(RecyclerView list, Class<?> type) {
        return row(list, type, false);
    }

    private static long count(RecyclerView list, Class<?> type) {
        return ((CommonAdapter) list.getAdapter()).getDataSource().stream().filter(m -> m.getClass() == type).count();
    }

    @Test
    public void typedKeywordSearchesProductsShopsAndArticlesAndRowsOpenThem() {
        SearchActivity search = openSearch();
        type(search, "乳液");
        RecyclerView all = tab(search, SearchAllFragment.class);
        List<String> texts = TestApp.texts(all);
        // The All tab mixes section header texts with product, shop and article rows. The
        // assertFalse checks that an item whose name lacks the keyword stays out.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("實體通路", "保濕乳液 200ml", "清爽保濕乳液 250ml",
                "網路購物", "保濕乳液 200ml 兩入組", "相關文章", "乳液怎麼挑？秋冬保濕全攻略", "化妝水與乳液的正確使用順序")));
        assertFalse(texts.toString(), texts.contains("無糖綠茶 600ml"));

        // Each row type has its own click target: override_click_view for products, main_layout
        // for shopping-site rows and cardView for articles.
        row(all, Product.class).findViewById(R.id.override_click_view).performClick();
        // The product page receives only the id under "Product Id", while the web pages receive
        // the whole ShoppingSiteProduct as a parcelable or the whole article as a serializable.
        assertEquals("P1001", TestApp.nextStarted(ProductInformationActivity.class).getStringExtra("Product Id"));
        row(all, ShoppingSiteProduct.class).findViewById(R.id.main_layout).performClick();
        ShoppingSiteProduct shop = TestApp.nextStarted(ShoppingSiteProductWebActivity.class).getParcelableExtra("Product");
        assertEquals("W2001", shop.getId());
        row(all, ExternalArticle.class).findViewById(R.id.cardView).performClick();
        assertEquals("A101", ((ExternalArticle) TestApp.nextStarted(ArticleWebActivity.class)
                .getSerializableExtra("Article model")).getId());

        ((com.google.android.material.tabs.TabLayout) search.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // Tab index 3 is the article tab, just as pager pages 1 and 2 are the product and shop
        // tabs in the next test.
        RecyclerView articles = tab(search, SearchArticleFragment.class);
        assertEquals(2, count(articles, ExternalArticle.class));
        row(articles, ExternalArticle.class).findViewById(R.id.cardView).performClick();
        TestApp.nextStarted(ArticleWebActivity.class);
    }

    @Test
    public void moreRowsSwitchToTabsThatListAllAndLoadMoreAtTheEnd() {
        SearchActivity search = openSearch();
        // A broad keyword that matches 11 products and 19 shop items, so the All tab shows only 3
        // of each kind plus one MoreProduct row per kind.
        type(search, "0");
        RecyclerView all = tab(search, SearchAllFragment.class);
        assertEquals(3, count(all, Product.class));
        assertEquals(3, count(all, ShoppingSiteProduct.class));
        assertEquals(2, count(all, MoreProduct.class));
        ViewPager pager = search.findViewById(R.id.viewPager);

        row(all, MoreProduct.class).findViewById(R.id.cardView).performClick();
        // The first MoreProduct row leads to page 1, the product tab; the last one leads to page
        // 2, the shop tab.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView products = tab(search, SearchProductFragment.class);
        assertEquals(11, count(products, Product.class));
        TestApp.dragToEnd(products);
        assertTrue("the loading row shows", ((CommonAdapter) products.getAdapter()).isLoading());
        TestApp.idleUntil("the next page", () -> !((CommonAdapter) products.getAdapter()).isLoading());
        // After loading ends the item count is back to the 11 products: the loading row is gone
        // and the next page added nothing.
        assertEquals(11, products.getAdapter().getItemCount());

        // last picks the shop tab's MoreProduct row, and this time the whole item view is clicked
        // rather than its cardView.
        row(all, MoreProduct.class, true).performClick();
        assertEquals(2, pager.getCurrentItem());
        RecyclerView shops = tab(search, SearchShoppingSiteProductFragment.class);
        assertEquals(19, count(shops, ShoppingSiteProduct.class));
        TestApp.dragToEnd(shops);
        TestApp.idleUntil("the next page", () -> !((CommonAdapter) shops.getAdapter()).isLoading());
        assertEquals(19, shops.getAdapter().getItemCount());
    }

    @Test
    public void keywordsBeforeTypingThenTappedAndKeptNewestFirstWhileAnEmptyQueryDoesNothing() {
        // The history is stored as a JSON array, oldest first, and the list shows it reversed. It
        // is written before openSearch so that the activity finds it on start.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppStatus", Context.MODE_PRIVATE).edit()
                .putString("search_history_keyword_list", "[\"一\",\"二\",\"三\",\"四\",\"五\"]").apply();
        SearchActivity search = openSearch();
        RecyclerView keywords = search.findViewById(R.id.recyclerView);
        TestApp.idleUntil("keywords", () -> keywords.getChildCount() > 0);
        // Seven popular entries (a header plus six keywords) come before the recent-search header
        // and the five stored keywords.
        assertEquals(Arrays.asList("熱門話題", "乳液", "綠茶", "衛生紙", "洗衣精", "鮮乳", "餅乾",
                "近期搜尋", "五", "四", "三", "二", "一"), TestApp.texts(keywords));

        type(search, "");
        TestApp.idleUntil("nothing", () -> true);
        // An empty query runs no search: the keyword list stays visible and the result pager stays
        // hidden.
        assertEquals(View.VISIBLE, keywords.getVisibility());
        assertFalse(search.findViewById(R.id.viewPager).isShown());

        // Position 0 is the popular header, so position 2 is the second popular keyword.
        keywords.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("綠茶", ((EditText) search.findViewById(R.id.search_editText)).getText().toString());
        assertTrue(TestApp.texts(tab(search, SearchAllFragment.class)).contains("無糖綠茶 600ml"));

        search.findViewById(R.id.delete_button).performClick();
        TestApp.idleUntil("keywords again", () -> keywords.isShown());
        List<String> texts = TestApp.texts(keywords);
        // subList(7, ...) skips the seven popular entries. The new keyword comes first and the
        // oldest, 一, is dropped, so the history keeps five: 綠茶, 五, 四, 三, 二.
        assertEquals(Arrays.asList("近期搜尋", "綠茶", "五", "四", "三", "二"), texts.subList(7, texts.size()));
    }

    @Test
    public void homeKeywordTagSearchesAtOnce() {
        MainActivity main = TestApp.openToMain();
        RecyclerView tags = main.findViewById(R.id.keyword_recyclerView);
        // More than two children, so position 2 exists before it is clicked.
        TestApp.idleUntil("keyword tags", () -> tags.getChildCount() > 2);
        tags.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tag).performClick();
        Intent intent = TestApp.nextStarted(SearchActivity.class);
        // The tag's text travels in the SEARCH_KEYWORD extra, and launching with it runs the
        // search without any typing.
        assertEquals("衛生紙", intent.getStringExtra(SearchActivity.SEARCH_KEYWORD));
        SearchActivity search = TestApp.launch(SearchActivity.class, intent);
        assertTrue(TestApp.texts(tab(search, SearchAllFragment.class)).contains("柔韌抽取衛生紙 100抽x12包"));
    }
}
