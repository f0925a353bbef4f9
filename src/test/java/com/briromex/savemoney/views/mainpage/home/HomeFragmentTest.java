/*
 * Robolectric tests of the home tab's content and its pull-to-refresh, and of a keyword tag
 * opening the search. homeRows waits until the home list has items, and title reads a row's first
 * text. The refresh test fakes a drag, then calls the spinner's hidden onAnimationEnd through
 * reflection so the reload starts.
 */
package com.briromex.savemoney.views.mainpage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.viewholder.home.HomeShoppingSiteProductViewHolder;
import com.briromex.savemoney.views.mainpage.MainActivity;
import com.briromex.savemoney.views.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/** The home tab: keyword tags, the store grid, one card row per promotion sort, articles. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** The home tab's list once its data has come. */
    static RecyclerView homeRows(MainActivity main) {
        RecyclerView rows = main.findViewById(R.id.product_sort_recyclerView);
        // Returns only once the adapter has items, so row lookups after it find data.
        TestApp.idleUntil("home data", () -> rows.getAdapter().getItemCount() > 0);
        return rows;
    }

    private static String title(RecyclerView rows, int position) {
        // The first text in the row's view order is taken as its title.
        return TestApp.texts(TestApp.row(rows, position).itemView).get(0);
    }

    @Test
    public void homeShowsTagsStoresPromotionRowsAndArticlesAndRefreshesOnPull() {
        MainActivity main = TestApp.openToMain();
        RecyclerView rows = homeRows(main);
        RecyclerView tags = main.findViewById(R.id.keyword_recyclerView);
        assertEquals(6, tags.getAdapter().getItemCount());
        assertEquals("乳液", title(tags, 0));

        // Row 0 is the store grid, rows 1 to 4 the promotion sorts and the last row an article.
        View stores = TestApp.row(rows, 0).itemView;
        assertTrue(TestApp.texts(stores).contains("門市優惠"));
        assertEquals(4, ((RecyclerView) stores.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(Arrays.asList("本週最殺", "保養推薦", "網購精選", "整箱囤貨"),
                Arrays.asList(title(rows, 1), title(rows, 2), title(rows, 3), title(rows, 4)));
        RecyclerView shoppingSiteCards = TestApp.row(rows, 3).itemView.findViewById(R.id.recyclerView);
        // The 網購精選 row at position 3 must use the shopping-site card holder.
        assertTrue(TestApp.row(shoppingSiteCards, 0) instanceof HomeShoppingSiteProductViewHolder);
        assertTrue(TestApp.texts(shoppingSiteCards).contains("保濕乳液 200ml 兩入組"));
        List<String> lastArticle = TestApp.texts(TestApp.row(rows, rows.getAdapter().getItemCount() - 1).itemView);
        assertTrue(lastArticle.toString(), lastArticle.contains("鮮乳保存小技巧，避免浪費"));

        SwipeRefreshLayout swipe = ((HomeFragment) main.getSupportFragmentManager()
                .findFragmentByTag(HomeFragment.class.getName())).fragmentBinding.swipeRefreshLayout;
        // Row 0 is asked for again after the last row was fetched above; a SwipeRefreshLayout only
        // starts a pull when its list is at the top.
        TestApp.row(rows, 0);
        TestApp.drag(swipe, 10, 1000);
        assertTrue("the spinner shows", swipe.isRefreshing());
        endSpinnerAnimation(swipe);
        // The reload must finish and hide the spinner.
        TestApp.idleUntil("the reload", () -> !swipe.isRefreshing());
        // After the reload the first promotion row is the same.
        assertEquals("本週最殺", title(rows, 1));
    }

    /**
     * Robolectric runs the spinner's settle animation but, unlike a phone's drawing, does not tell
     * the spinner view it has ended (View.onAnimationEnd), which is what starts the refresh.
     */
    private static void endSpinnerAnimation(SwipeRefreshLayout swipe) {
        // The spinner circle is the layout's ImageView child; the list is skipped.
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i) instanceof ImageView) {
                try {
                    // onAnimationEnd is protected on View, hence the reflective lookup and
                    // setAccessible.
                    Method end = View.class.getDeclaredMethod("onAnimationEnd");
                    end.setAccessible(true);
                    end.invoke(swipe.getChildAt(i));
                } catch (ReflectiveOperationException e) {
                    // Any reflective failure fails the test instead of being swallowed.
                    throw new AssertionError(e);
                }
            }
        }
    }

    @Test
    public void aKeywordTagOpensTheSearchWithItSearched() {
        MainActivity main = TestApp.openToMain();
        homeRows(main);
        // The tag at position 1 is 綠茶, the text the search field must hold.
        TestApp.row(main.findViewById(R.id.keyword_recyclerView), 1).itemView.findViewById(R.id.tag).performClick();
        Intent intent = TestApp.nextStarted(SearchActivity.class);
        SearchActivity search = TestApp.launch(SearchActivity.class, intent);
        assertEquals("綠茶", ((EditText) search.findViewById(R.id.search_editText)).getText().toString());
        View screen = search.getWindow().getDecorView();
        // The search must run by itself with the tag's text, without a further tap.
        TestApp.idleUntil("search results", () -> TestApp.texts(screen).contains("無糖綠茶 600ml"));
    }
}
