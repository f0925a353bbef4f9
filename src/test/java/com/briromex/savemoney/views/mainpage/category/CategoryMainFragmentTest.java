/*
 * Robolectric tests that walk the category tree from the main tab down four levels to a product
 * list and compare its low-price and popularity tabs. They also refresh the list and follow links
 * from it. A second test delivers a category push message and follows its notification to the same
 * list. The h2000dp qualifier gives a tall screen so every row of these short lists is laid out,
 * which productNames needs since it reads attached children only. Levels are opened with simulated
 * touches because rows react through a touch listener.
 */
package com.briromex.savemoney.views.mainpage.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.firebase.MyFirebaseMessagingService;
import com.briromex.savemoney.models.category.Category;
import com.briromex.savemoney.views.LaunchActivity;
import com.briromex.savemoney.views.mainpage.MainActivity;
import com.briromex.savemoney.views.product.ProductInformationActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Category browsing: the four-level tree, then one category's products by price or popularity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CategoryMainFragmentTest {

    private static List<String> names(RecyclerView list) {
        // Waiting for a laid-out child means the data has arrived and been bound; the names
        // themselves then come from the adapter's data source.
        TestApp.idleUntil("category rows", () -> list.getChildCount() > 0);
        return ((CommonAdapter) list.getAdapter()).getDataSource().stream()
                .map(model -> ((Category) model).getName()).collect(Collectors.toList());
    }

    /** A finger tap on a row, as RecyclerItemClickListener reads it. */
    private static void tap(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // getLeft and getTop are relative to the parent, which is the list receiving the event, so
        // this is the row's centre in the list's own coordinates.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // DOWN then UP 50 ms later at the same point: a short press with no movement, the shape of
        // a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the first row of this level's list and opens the next level. */
    private static <T extends Activity> T openFirst(RecyclerView list, Class<T> next) {
        tap(list, 0);
        // The tap only records a start request; launch builds the next activity from that intent
        // so the walk can continue inside it.
        return TestApp.launch(next, TestApp.nextStarted(next));
    }

    /** The products one tab of the list shows, once loaded. */
    private static RecyclerView products(CategoryProductListActivity activity, int orderType) {
        // A one-element array lets the polling lambda pass the found list back out.
        RecyclerView[] list = new RecyclerView[1];
        TestApp.idleUntil("products", () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Each tab's fragment carries its order in the ORDER_TYPE argument, so matching on
                // it picks the requested tab when the activity holds several.
                if (fragment.getView() != null
                        && fragment.getArguments().getInt(CategoryListFragment.ORDER_TYPE) == orderType) {
                    list[0] = fragment.getView().findViewById(R.id.recyclerView);
                }
            }
            // Also waits until the adapter stops loading, so a page that is still filling is not
            // read.
            return list[0] != null && list[0].getChildCount() > 0
                    && !((CommonAdapter) list[0].getAdapter()).isLoading();
        });
        return list[0];
    }

    private static List<String> productNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only attached children are read, so a product laid out below the screen would be missed.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.product_name_textView)).getText().toString());
        }
        return names;
    }

    @Test
    public void treeLeadsToACategorysProductsCheapestOrMostPopularFirst() {
        MainActivity main = TestApp.openToMain();
        main.findViewById(R.id.navigation_category).performClick();
        TestApp.idleUntil("the category tab", () ->
                main.getSupportFragmentManager().findFragmentByTag(CategoryMainFragment.class.getName()) != null);
        RecyclerView mains = main.getSupportFragmentManager().findFragmentByTag(CategoryMainFragment.class.getName())
                .getView().findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("美妝保養", "食品飲料", "日用品"), names(mains));

        CategoryBigActivity big = openFirst(mains, CategoryBigActivity.class);
        RecyclerView bigs = big.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("臉部保養", "身體清潔"), names(bigs));
        CategoryMediumActivity medium = openFirst(bigs, CategoryMediumActivity.class);
        RecyclerView mediums = medium.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("乳液面霜", "化妝水"), names(mediums));
        CategorySmallActivity small = openFirst(mediums, CategorySmallActivity.class);
        RecyclerView smalls = small.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("保濕乳液", "修護面霜"), names(smalls));

        CategoryProductListActivity list = openFirst(smalls, CategoryProductListActivity.class);
        // The low-price tab puts the 250ml item first; the popularity tab below lists the same two
        // products in reverse, which shows each tab applies its own order.
        assertEquals(Arrays.asList("清爽保濕乳液 250ml", "保濕乳液 200ml"),
                productNames(products(list, CategoryListFragment.ORDER_BY_LOW_PRICE)));
        ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView popular = products(list, CategoryListFragment.ORDER_BY_POPULARITY);
        assertEquals(Arrays.asList("保濕乳液 200ml", "清爽保濕乳液 250ml"), productNames(popular));

        // The list's direct parent is the SwipeRefreshLayout, so the pull goes to that popularity
        // tab.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) popular.getParent();
        TestApp.pullToRefresh(refresh);
        TestApp.idleUntil("the refresh", () -> !refresh.isRefreshing());
        // After the refresh the popularity order must be unchanged.
        assertEquals(Arrays.asList("保濕乳液 200ml", "清爽保濕乳液 250ml"), productNames(popular));

        popular.getChildAt(0).findViewById(R.id.intent_view).performClick();
        Intent detail = TestApp.nextStarted(ProductInformationActivity.class);
        // The first popular row's product id travels to the detail page as the "Product Id" extra.
        assertEquals("P1001", detail.getStringExtra("Product Id"));

        ProductInformationActivity product = TestApp.launch(ProductInformationActivity.class, detail);
        // findViewById can return null until the page has inflated, hence the null check before
        // reading the length.
        TestApp.idleUntil("the category tag", () -> product.findViewById(R.id.category_tag_textView) != null
                && ((TextView) product.findViewById(R.id.category_tag_textView)).getText().length() > 0);
        product.findViewById(R.id.category_tag_textView).performClick();
        // The category tag reopens the product list with "Category id" C1111, the same id the push
        // below carries.
        assertEquals("C1111", TestApp.nextStarted(CategoryProductListActivity.class).getStringExtra("Category id"));
    }

    @Test
    public void categoryPushOpensThatCategorysProducts() {
        TestApp.serverUrl();
        Map<String, String> push = new HashMap<>();
        push.put("title", "保濕乳液特價");
        push.put("body", "快來比價");
        // pushingtype "1" with a parameters JSON holding a category id and name; the rest of the
        // test expects the notification to lead to that category.
        push.put("pushingtype", "1");
        push.put("parameters", "{\"categoryid\":\"C1111\",\"categoryname\":\"保濕乳液\"}");
        // The message is handed to the service directly, so no Firebase delivery is involved.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) needs the push to have posted a notification.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);

        // The notification's PendingIntent is unwrapped to its saved Intent and launched by hand;
        // each following screen is then launched from the start request of the one before.
        TestApp.launch(LaunchActivity.class, shadowOf(notification.contentIntent).getSavedIntent());
        TestApp.launch(MainActivity.class, TestApp.nextStarted(MainActivity.class));
        CategoryProductListActivity list = TestApp.launch(CategoryProductListActivity.class,
                TestApp.nextStarted(CategoryProductListActivity.class));
        // The category name from the push parameters must appear on the list screen.
        assertTrue(TestApp.texts(list.getWindow().getDecorView()).contains("保濕乳液"));
        assertEquals(Arrays.asList("清爽保濕乳液 250ml", "保濕乳液 200ml"),
                productNames(products(list, CategoryListFragment.ORDER_BY_LOW_PRICE)));
    }
}
