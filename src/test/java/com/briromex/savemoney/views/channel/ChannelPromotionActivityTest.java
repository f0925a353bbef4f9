/*
 * Opens a store from the home screen's first row and checks its name and one tab per promotion. It
 * then checks the products on the first tab and the empty row on the second. page finds each tab's
 * ChannelPromotionProductListFragment by scanning the activity's fragment manager, because those
 * fragments and their views exist only once the activity has built them. Every step waits with
 * idleUntil for data loaded from the server.
 */
package com.briromex.savemoney.views.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.views.mainpage.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A store in the home grid: its name, one tab per promotion activity, each tab's products. */
@RunWith(RobolectricTestRunner.class)
public class ChannelPromotionActivityTest {

    @Test
    public void aStoreShowsItsNameAndOneTabPerPromotionWithItsProductsOrItsEmptyRow() {
        MainActivity main = TestApp.openToMain();
        RecyclerView rows = main.findViewById(R.id.product_sort_recyclerView);
        TestApp.idleUntil("home data", () -> rows.getAdapter().getItemCount() > 0);
        // Row 0 of the home list holds the store grid, and cell 3 in it is the store under test.
        RecyclerView stores = TestApp.row(rows, 0).itemView.findViewById(R.id.recyclerView);
        TestApp.row(stores, 3).itemView.performClick();
        Intent intent = TestApp.nextStarted(ChannelPromotionActivity.class);
        ChannelPromotionActivity store = TestApp.launch(ChannelPromotionActivity.class, intent);
        TabLayout tabs = store.findViewById(R.id.tabLayout);
        // The wait is for exactly two tabs, not merely some tabs, so a third promotion would fail
        // the test.
        TestApp.idleUntil("the store's promotions", () -> tabs.getTabCount() == 2);
        // This relies on the store name being the first text found in the layout.
        assertEquals("the store's name on top", "街角便利店", TestApp.texts(store.getWindow().getDecorView()).get(0));
        assertEquals("飲料第二件六折", tabs.getTabAt(0).getText().toString());
        assertEquals("下週預告", tabs.getTabAt(1).getText().toString());

        RecyclerView products = page(store, 0).findViewById(R.id.products_list_recyclerView);
        // The first tab has three products; the rows checked are the first and the last.
        TestApp.idleUntil("the first tab's products", () -> products.getAdapter().getItemCount() == 3);
        assertTrue(TestApp.texts(TestApp.row(products, 0).itemView).contains("無糖綠茶 600ml"));
        assertTrue(TestApp.texts(TestApp.row(products, 2).itemView).contains("低糖綠茶 600ml"));
        // The tab's own view is clicked, as a user would do, rather than selecting the tab in
        // code.
        tabs.getTabAt(1).view.performClick();
        View second = page(store, 1);
        // The second promotion has no products, so its page shows only the empty row with that
        // message.
        TestApp.idleUntil("the empty campaign's row",
                () -> TestApp.texts(second).contains("目前沒有相關優惠\n可以去其他地方看看喔～"));
    }

    /** The view of the tab's page, once made. */
    private static View page(ChannelPromotionActivity store, int tab) {
        List<Fragment> pages = new ArrayList<>();
        TestApp.idleUntil("page " + tab, () -> {
            // The list is cleared on every check so that a fragment found on an earlier try is not
            // counted twice.
            pages.clear();
            for (Fragment fragment : store.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ChannelPromotionProductListFragment) {
                    pages.add(fragment);
                }
            }
            // The fragment manager's order is taken as the tab order. The size check keeps
            // pages.get(tab) within range.
            return pages.size() > tab && pages.get(tab).getView() != null;
        });
        return pages.get(tab).getView();
    }
}
