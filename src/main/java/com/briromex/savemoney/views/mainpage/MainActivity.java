/*
 * Hosts the main screen. A bottom navigation bar swaps one fragment per tab into the frame layout.
 * A toolbar offers notifications, barcode scanning and search, and a view model supplies the
 * placeholder search keyword. onCreate binds the layout, selects the home tab and wires the
 * listeners. It then reads push extras from the launching intent to jump to a category, channel,
 * product, review list, web page or tab. logEventPrefix holds the current tab's analytics prefix
 * and is passed with toolbar click events. The isStart flag suppresses tab analytics and the
 * reselection guard for selections made by code rather than by the user.
 */
package com.briromex.savemoney.views.mainpage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.briromex.savemoney.R;
import com.briromex.savemoney.databinding.ActivityMainBinding;
import com.briromex.savemoney.firebase.logevent.MainPageAnalyticsHelper;
import com.briromex.savemoney.firebase.logevent.SearchAnalyticsHelper;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.viewmodels.mainpage.MainPageViewModel;
import com.briromex.savemoney.views.BaseActivity;
import com.briromex.savemoney.views.CommonWebViewActivity;
import com.briromex.savemoney.views.barcode.BarcodeScanActivity;
import com.briromex.savemoney.views.channel.ChannelPromotionActivity;
import com.briromex.savemoney.views.mainpage.articlepage.ArticleOldFragment;
import com.briromex.savemoney.views.mainpage.articlepage.DiscussionFragment;
import com.briromex.savemoney.views.mainpage.category.CategoryMainFragment;
import com.briromex.savemoney.views.mainpage.category.CategoryProductListActivity;
import com.briromex.savemoney.views.mainpage.collection.CollectionFragment;
import com.briromex.savemoney.views.mainpage.home.HomeFragment;
import com.briromex.savemoney.views.mainpage.perosnal.MemberCenterFragment;
import com.briromex.savemoney.views.mainpage.perosnal.MemberCenterOldFragment;
import com.briromex.savemoney.views.product.ProductInformationActivity;
import com.briromex.savemoney.views.search.SearchActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    // == Request Code ==
    public static final int REQUEST_PERMISSION = 0;

    private ActivityMainBinding activityMainBinding;
    private MainPageViewModel viewModel;
    /**
     * Analytics prefix of the selected tab, set by the navigation listener: empty for home,
     * otherwise categories_, article_, bookmark_ or member_. The notice and bottom search handlers
     * turn the empty value into home_, while the scan and search-view handlers pass it unchanged.
     */
    private String logEventPrefix;
    /**
     * True while a tab selection is made by code. It is set in init and before the push-driven tab
     * switch, and the listener clears it after it commits the fragment.
     */
    private boolean isStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        activityMainBinding.setMainActivity(this);
        viewModel = (new ViewModelProvider(this)).get(MainPageViewModel.class);

        // init runs before checkStartActivity because it selects the home tab; a tab carried in
        // the push extras can then replace that selection.
        init();
        initView();

        // 接收外部intent
        checkStartActivity();
    }

    private void init() {
        isStart = true;
        initBottomNavigationView();
        activityMainBinding.bottomNavigationView.setSelectedItemId(R.id.navigation_home);
    }

    private void initView() {
        activityMainBinding.toolbar.noticeButton.setOnClickListener(this);
        activityMainBinding.toolbar.scanButtonClickArea.setOnClickListener(this);
        activityMainBinding.toolbar.searchView.setOnClickListener(this);
        activityMainBinding.searchButton.setOnClickListener(this);

        viewModel.getRecommendedKeyword().observe(this, returnRecommendedKeyword -> {
            activityMainBinding.toolbar.defaultKeywordTextView.setText(returnRecommendedKeyword.getDefaultKeyword());
        });
        // The observer is attached before the fetch, so the result reaches the toolbar text as
        // soon as the view model publishes it.
        viewModel.fetchRecommendSearchKeyword();
    }

    private void initBottomNavigationView() {
        SharedPreferences preferences = getSharedPreferences("AppStatus", Context.MODE_PRIVATE);
        // Read once when the listener is built, so a change to this flag takes effect only when
        // the activity is created again. It chooses between the two article fragments and between
        // the two member-center fragments.
        boolean isEmphasizingReview = preferences.getBoolean("isEmphasizingReview", false);

        BottomNavigationView bottomNavigationView = activityMainBinding.bottomNavigationView;
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            // For user taps, reselecting the current tab returns false and nothing is replaced.
            // During a code-driven selection the check is skipped, so the fragment is committed
            // even if that item already counts as selected.
            if (!isStart) {
                if (item == bottomNavigationView.getMenu().findItem(bottomNavigationView.getSelectedItemId())) {
                    return false;
                }
            }

            // Default if the item id matches no case; every listed case overwrites it.
            Fragment fragment = new HomeFragment();
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    if (!isStart) {
                        MainPageAnalyticsHelper.getInstance().navigationHomeButtonClicked();
                    }
                    fragment = new HomeFragment();
                    logEventPrefix = "";
                    break;
                case R.id.navigation_category:
                    if (!isStart) {
                        MainPageAnalyticsHelper.getInstance().navigationCategoryButtonClicked();
                    }
                    fragment = new CategoryMainFragment();
                    logEventPrefix = "categories_";
                    break;
                case R.id.navigation_article:
                    if (!isStart) {
                        MainPageAnalyticsHelper.getInstance().navigationArticleButtonClicked();
                    }
                    if (isEmphasizingReview) {
                        fragment = new DiscussionFragment();
                    } else {
                        fragment = new ArticleOldFragment();
                    }
                    logEventPrefix = "article_";
                    break;
                case R.id.navigation_collection:
                    if (!isStart) {
                        MainPageAnalyticsHelper.getInstance().navigationCollectionButtonClicked();
                    }
                    fragment = new CollectionFragment();
                    logEventPrefix = "bookmark_";
                    break;
                case R.id.navigation_personal:
                    if (!isStart) {
                        MainPageAnalyticsHelper.getInstance().navigationPersonalButtonClicked();
                    }
                    if (isEmphasizingReview) {
                        fragment = new MemberCenterFragment();
                    } else {
                        fragment = new MemberCenterOldFragment();
                    }
                    logEventPrefix = "member_";
                    break;
            }

            // The fragment is tagged with its class name. replace removes the previous tab's
            // fragment, so every tab switch shows a newly built instance.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_frameLayout, fragment, fragment.getClass().getName())
                    .commit();

            // Cleared only after the commit, so only this one selection skipped both the analytics
            // call and the reselection guard.
            if (isStart) {
                isStart = false;
            }
            return true;
        });
    }

    @Override
    public void onClick(View view) {
        (new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent;
                switch (view.getId()) {
                    case R.id.notice_button:
                        if (logEventPrefix.equals("")) {
                            MainPageAnalyticsHelper.getInstance().notifyButtonClicked("home_");
                        } else {
                            MainPageAnalyticsHelper.getInstance().notifyButtonClicked(logEventPrefix);
                        }
                        intent = new Intent(MainActivity.this, NotificationActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.scan_button_click_area:
                        SearchAnalyticsHelper.getInstance().allScanSearch();
                        MainPageAnalyticsHelper.getInstance().scanButtonClicked(logEventPrefix);
                        // Without camera permission the scanner is not opened here. The system
                        // prompt is shown instead, and onRequestPermissionsResult opens the
                        // scanner if it is granted.
                        if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                            ActivityCompat.requestPermissions(MainActivity.this,
                                    new String[]{Manifest.permission.CAMERA},
                                    REQUEST_PERMISSION);
                        else {
                            intent = new Intent(MainActivity.this, BarcodeScanActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case R.id.search_view:
                        SearchAnalyticsHelper.getInstance().allTextSearch();
                        MainPageAnalyticsHelper.getInstance().searchButtonClicked(logEventPrefix);
                        intent = new Intent(MainActivity.this, SearchActivity.class);
                        // With FLAG_ACTIVITY_CLEAR_TOP, if a SearchActivity already sits in the
                        // task, the activities above it are closed so the search screen returns to
                        // the top instead of being stacked a second time.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case R.id.search_button:
                        SearchAnalyticsHelper.getInstance().allBottomButtonSearch();
                        if (logEventPrefix.equals("")) {
                            MainPageAnalyticsHelper.getInstance().bottomSearchButtonClicked("home_");
                        } else {
                            MainPageAnalyticsHelper.getInstance().bottomSearchButtonClicked(logEventPrefix);
                        }
                        intent = new Intent(MainActivity.this, SearchActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                }
            }
        }).onClick(view);
    }

    // Check other starting activity
    private void checkStartActivity() {
        Intent intent = null;
        // Push data arrives as intent extras: a pushingtype string and a JSON parameters string.
        // Both must be present, or nothing happens.
        Bundle pushingData = getIntent().getExtras();
        if (pushingData != null) {
            String pushingType = pushingData.getString("pushingtype");
            String pushingParameters = pushingData.getString("parameters");
            if (pushingType != null && pushingParameters != null) {
                int pushingCategory;
                // Maps the pushed type string to an internal category. Most types keep their
                // number, but "4" becomes 5 and "5" becomes 4. Any other value becomes -1, which
                // no case below handles, so nothing opens.
                switch (pushingType) {
                    case "0":
                        pushingCategory = 0;
                        break;
                    case "1":
                        pushingCategory = 1;
                        break;
                    case "2":
                        pushingCategory = 2;
                        break;
                    case "3":
                        pushingCategory = 3;
                        break;
                    case "4":
                        pushingCategory = 5;
                        break;
                    case "5":
                        pushingCategory = 4;
                        break;
                    case "6":
                        pushingCategory = 6;
                        break;
                    case "7":
                        pushingCategory = 7;
                        break;
                    default:
                        pushingCategory = -1;
                }
                switch (pushingCategory) {
                    case 0:
                        // Category 0 opens nothing, so intent stays null and the extras are left
                        // in place.
                        break;
                    case 1:
                        String categoryId, categoryName;
                        // Gson parses the JSON object into a raw Map. For example,
                        // {"categoryid":"12","categoryname":"Snacks"} yields id "12" and name
                        // "Snacks". A missing categoryid opens nothing, while a missing name is
                        // passed on as null.
                        Map<String, String> records = (new Gson()).fromJson(pushingParameters, Map.class);
                        categoryId = records.get("categoryid");
                        categoryName = records.get("categoryname");
                        if (categoryId != null) {
                            intent = new Intent(this, CategoryProductListActivity.class);
                            intent.putExtra("Category id", categoryId);
                            intent.putExtra("Category name", categoryName);
                        }
                        break;
                    case 2:
                        String channelId;
                        Map<String, String> storeRecords = (new Gson()).fromJson(pushingParameters, Map.class);
                        channelId = storeRecords.get("channelid");
                        if (channelId != null) {
                            intent = new Intent(this, ChannelPromotionActivity.class);
                            intent.putExtra("Store id", channelId);
                        }
                        break;
                    // Types "3" and "5" both arrive here (type "5" through category 4) and open
                    // the product page for productid.
                    case 3:
                    case 4:
                        String productId;
                        Map<String, String> productRecords = (new Gson()).fromJson(pushingParameters, Map.class);
                        productId = productRecords.get("productid");
                        if (productId != null) {
                            intent = new Intent(this, ProductInformationActivity.class);
                            intent.putExtra("Product Id", productId);
                        }
                        break;
                    case 5:
                        String tab;
                        // Type "4" arrives here, and it selects a bottom tab instead of starting
                        // an activity. For example, tab "3" selects the collection tab, while 0 or
                        // any unlisted number selects home.
                        Map<String, String> tabRecords = (new Gson()).fromJson(pushingParameters, Map.class);
                        tab = tabRecords.get("tab");
                        if (tab != null) {
                            int menuItemId;
                            switch (Integer.parseInt(tab)) {
                                case 1:
                                    menuItemId = R.id.navigation_article;
                                    break;
                                case 2:
                                    menuItemId = R.id.navigation_category;
                                    break;
                                case 3:
                                    menuItemId = R.id.navigation_collection;
                                    break;
                                case 4:
                                    menuItemId = R.id.navigation_personal;
                                    break;
                                case 0:
                                default:
                                    menuItemId = R.id.navigation_home;
                            }
                            // Marks the switch as code-driven, so it is not logged as a tab click
                            // and is not blocked when the chosen tab is already selected; the
                            // listener clears the flag again.
                            isStart = true;
                            activityMainBinding.bottomNavigationView.setSelectedItemId(menuItemId);
                        }
                        break;
                    case 6:
                        String productIdForReview;
                        Map<String, String> productReviewRecords = (new Gson()).fromJson(pushingParameters, Map.class);
                        productIdForReview = productReviewRecords.get("productid");
                        if (productIdForReview != null) {
                            intent = new Intent(this, ProductInformationActivity.class);
                            // Opens the same product page as categories 3 and 4, with an extra
                            // asking it to start at the review list.
                            intent.putExtra("Intent to review list page", true);
                            intent.putExtra("Product Id", productIdForReview);
                        }
                        break;
                    case 7:
                        try {
                            // getString throws JSONException when url is absent; the exception is
                            // caught and logged, so no page opens. An empty url also opens
                            // nothing.
                            JSONObject json = new JSONObject(pushingParameters);
                            String webUrl = json.getString("url");
                            if (webUrl != null && !webUrl.equals("")) {
                                intent = new Intent(this, CommonWebViewActivity.class);
                                intent.putExtra("Url for this web view to show", webUrl);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }

                if (intent != null) {
                    // The values are set to null and written back into the activity's own intent.
                    // A later run of this method on that intent then fails the null check and does
                    // not open the target again. This happens only when an activity is started,
                    // not after a tab switch.
                    pushingData.putString("pushingtype", null);
                    pushingData.putString("parameters", null);
                    getIntent().putExtras(pushingData);

                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // Opens the scanner only when the single requested permission comes back granted;
                // a denial or an empty result array does nothing.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(MainActivity.this, BarcodeScanActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}
