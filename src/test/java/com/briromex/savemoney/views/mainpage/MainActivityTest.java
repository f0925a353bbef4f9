/*
 * Gives MainActivity intents with a pushingtype extra and a JSON parameters string, as a tapped
 * push would. It checks which screen each type starts and with which extras. opened launches
 * MainActivity with the push and returns the next started intent for the expected screen. Type 4
 * starts nothing and selects a bottom tab instead. The last case builds the product page from the
 * type-6 intent and checks that it goes on to the reviews once, but not again after recreation.
 */
package com.briromex.savemoney.views.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.views.CommonWebViewActivity;
import com.briromex.savemoney.views.channel.ChannelPromotionActivity;
import com.briromex.savemoney.views.mainpage.category.CategoryMainFragment;
import com.briromex.savemoney.views.mainpage.category.CategoryProductListActivity;
import com.briromex.savemoney.views.product.ProductInformationActivity;
import com.briromex.savemoney.views.product.review.ReviewActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What MainActivity opens for each push type that LaunchActivity hands on from a tapped push. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity openedByPush(String type, String parameters) {
        // openToMain brings the app to the main screen first, and the activity it returns serves
        // only as the context for the intent.
        Intent intent = new Intent(TestApp.openToMain(), MainActivity.class)
                .putExtra("pushingtype", type).putExtra("parameters", parameters);
        return TestApp.launch(MainActivity.class, intent);
    }

    /**
     * Returns the intent that MainActivity started for the given screen, so the caller can check
     * its extras.
     */
    private static Intent opened(String type, String parameters, Class<? extends Activity> screen) {
        openedByPush(type, parameters);
        return TestApp.nextStarted(screen);
    }

    @Test
    public void eachPushTypeOpensWhatItNames() {
        // Type 1 names a category by id and name, and both arrive as extras on the category list.
        Intent category = opened("1", "{\"categoryid\":\"C1111\",\"categoryname\":\"乳液\"}", CategoryProductListActivity.class);
        assertEquals("C1111", category.getStringExtra(CategoryProductListActivity.CATEGORY_ID));
        assertEquals("乳液", category.getStringExtra(CategoryProductListActivity.CATEGORY_NAME));
        assertEquals("CH02", opened("2", "{\"channelid\":\"CH02\"}", ChannelPromotionActivity.class)
                .getStringExtra(ChannelPromotionActivity.CHANNEL_ID));
        assertEquals("P1002", opened("3", "{\"productid\":\"P1002\"}", ProductInformationActivity.class)
                .getStringExtra(ProductInformationActivity.ID));
        // Types 3 and 5 both open the product page with the product id from the JSON.
        assertEquals("P1003", opened("5", "{\"productid\":\"P1003\"}", ProductInformationActivity.class)
                .getStringExtra(ProductInformationActivity.ID));
        String page = TestApp.serverUrl() + "pages/article/A101";
        assertEquals(page, opened("7", "{\"url\":\"" + page + "\"}", CommonWebViewActivity.class)
                .getStringExtra(CommonWebViewActivity.URL));

        // Type 4 switches a tab inside MainActivity itself, so nothing new is started. Tab "2"
        // maps to the category item.
        MainActivity tab = openedByPush("4", "{\"tab\":\"2\"}");
        assertEquals(R.id.navigation_category,
                ((BottomNavigationView) tab.findViewById(R.id.bottom_navigation_view)).getSelectedItemId());
        // The selected item alone does not show that the fragment was added, so this waits for
        // CategoryMainFragment under its class-name tag.
        TestApp.idleUntil("the category tab", () -> tab.getSupportFragmentManager()
                .findFragmentByTag(CategoryMainFragment.class.getName()) != null);

        Intent product = opened("6", "{\"productid\":\"P1001\"}", ProductInformationActivity.class);
        // Type 6 sets INTENT_TO_REVIEW_LIST, and with it the product page starts ReviewActivity by
        // itself once it is set up.
        assertTrue(product.getBooleanExtra(ProductInformationActivity.INTENT_TO_REVIEW_LIST, false));
        ActivityController<ProductInformationActivity> shown = Robolectric.buildActivity(ProductInformationActivity.class, product).setup();
        assertEquals("P1001", TestApp.nextStarted(ReviewActivity.class).getStringExtra(ReviewActivity.PRODUCT_ID));
        // Turning the phone rebuilds the product page, which opens the reviews only the first time.
        shown.recreate();
        // Null means recreate started nothing. This relies on every earlier start having already
        // been taken by nextStarted.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
