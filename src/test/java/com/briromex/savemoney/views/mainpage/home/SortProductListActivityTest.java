/*
 * Opens the home screen, taps the "see more" link on the fifth promotion row (index 4) and follows
 * the started intent into the product list screen. It checks that the list's first page holds 50
 * products. It then drags the list twice. The first drag, made mid-list, must leave the count at
 * 50. The second, made after reaching row 49, must bring exactly one more product, so the next
 * page depends on where the list stands and not on any drag.
 */
package com.briromex.savemoney.views.mainpage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.views.mainpage.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "See more" on a promotion row: the row's products, 50 a page, the next at the list's end. */
@RunWith(RobolectricTestRunner.class)
public class SortProductListActivityTest {

    @Test
    public void seeMoreListsTheRowsProductsAndLoadsTheNextPageAtTheListsEnd() {
        // The ready home screen comes first because the row and its link exist only there.
        MainActivity main = TestApp.openToMain();
        RecyclerView rows = HomeFragmentTest.homeRows(main);
        // Row index 4 is the promotion row whose products the later asserts expect, so picking
        // another row changes every expected title.
        TestApp.row(rows, 4).itemView.findViewById(R.id.see_more_textView).performClick();
        Intent intent = TestApp.nextStarted(SortProductListActivity.class);
        SortProductListActivity list = TestApp.launch(SortProductListActivity.class, intent);
        assertTrue(TestApp.texts(list.getWindow().getDecorView()).contains("整箱囤貨"));
        RecyclerView products = list.findViewById(R.id.products_list_recyclerView);
        // 50 is a full first page; waiting on the exact count keeps the asserts below from reading
        // a list that is still filling.
        TestApp.idleUntil("the first page", () -> products.getAdapter().getItemCount() == 50);
        assertEquals("零食箱購組 No.01", TestApp.texts(TestApp.row(products, 0).itemView).get(0));

        // This drag is repeated unchanged at the second attempt, so the only thing that differs
        // between the two is where the list stands.
        TestApp.drag(products, 300, 100);
        TestApp.idleUntil("a settled list", () -> products.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        // The list must settle first, or a load still pending from the drag could land after this
        // count is read.
        assertEquals("no page while the list can scroll on", 50, products.getAdapter().getItemCount());

        // The returned row is not used; the call is made only for its effect before the second,
        // identical drag.
        TestApp.row(products, 49);
        TestApp.drag(products, 300, 100);
        // A count of 51 alone could be 50 rows plus a loading row, so the adapter must also have
        // stopped loading before row 50 is read as the new product.
        TestApp.idleUntil("the next page", () -> products.getAdapter().getItemCount() == 51
                && !((CommonAdapter) products.getAdapter()).isLoading());
        assertTrue(TestApp.texts(TestApp.row(products, 50).itemView).toString(), TestApp.texts(TestApp.row(products, 50).itemView).contains("零食箱購組 No.51"));
    }
}
