/*
 * Shows the products of one category as two swipeable tabs, lowest price first and most popular
 * second. The category id and name come from the launching intent. onCreate binds the layout, then
 * init stores them and puts a Category into the binding, then initView builds one
 * CategoryListFragment per sort order. Each fragment receives the category id and its order type
 * as arguments. Two listeners keep the tab strip and the ViewPager in step, and tab selections are
 * also reported to category analytics.
 */
package com.briromex.savemoney.views.mainpage.category;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.briromex.savemoney.R;
import com.briromex.savemoney.adapters.MyViewPagerAdapter;
import com.briromex.savemoney.databinding.ActivityCategoryProductListBinding;
import com.briromex.savemoney.firebase.logevent.CategoryAnalyticsHelper;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.models.category.Category;
import com.briromex.savemoney.views.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CategoryProductListActivity extends BaseActivity {

    /**
     * Intent extra keys that callers such as CategorySmallActivity fill in. CATEGORY_ID is also
     * reused as the argument key for the category id in each CategoryListFragment.
     */
    public static final String CATEGORY_ID = "Category id";
    public static final String CATEGORY_NAME = "Category name";

    private ActivityCategoryProductListBinding activityBinding;
    private String categoryId, categoryName;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private List<Fragment> fragments;
    private List<String> titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_category_product_list);
        // init must run before initView, because the fragment arguments built there read
        // categoryId.
        init();
        initView();
    }

    public void init() {
        categoryId = getIntent().getStringExtra(CATEGORY_ID);
        categoryName = getIntent().getStringExtra(CATEGORY_NAME);
        // Only the id and name arrive through the intent, so the image URL is left null.
        Category category = new Category(categoryId, categoryName, null);
        activityBinding.setCategory(category);
    }

    public void initView() {
        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        viewPager = activityBinding.viewPager;
        tabLayout = activityBinding.tabLayout;
        fragments = new ArrayList<>();
        // Order type 0: lowest price, 1: most popular
        Fragment lowPriceFragment = new CategoryListFragment();
        Bundle lowPriceArguments = new Bundle();
        lowPriceArguments.putInt(CategoryListFragment.ORDER_TYPE, CategoryListFragment.ORDER_BY_LOW_PRICE);
        lowPriceArguments.putString(CATEGORY_ID, categoryId);
        lowPriceFragment.setArguments(lowPriceArguments);

        Fragment popularFragment = new CategoryListFragment();
        Bundle popularArguments = new Bundle();
        popularArguments.putInt(CategoryListFragment.ORDER_TYPE, CategoryListFragment.ORDER_BY_POPULARITY);
        popularArguments.putString(CATEGORY_ID, categoryId);
        popularFragment.setArguments(popularArguments);

        // The order of adding fixes the pages: index 0 is the low-price list and index 1 the
        // popular list. The titles and the analytics switch below rely on these same indices.
        fragments.add(lowPriceFragment);
        fragments.add(popularFragment);

        // These titles must stay in the same order as the fragments list, since tab i is paired
        // with page i.
        titles = Arrays.asList("最低價", "最熱門");

        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), fragments));

        // Tabs are added before the listener is attached, so no selection made while the tabs are
        // created is reported to analytics.
        setTab();
        setListener();
    }

    private void setTab() {
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
    }

    private void setListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions other than 0 and 1 log nothing but still move the pager below.
                switch (tab.getPosition()) {
                    case 0:
                        CategoryAnalyticsHelper.getInstance().lowestPricePageSelected();
                        break;
                    case 1:
                        CategoryAnalyticsHelper.getInstance().popularPageSelected();
                        break;
                }
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping selects the matching tab. Calling select() on a tab that is already
                // selected only reaches the empty onTabReselected, so the two listeners do not
                // call each other endlessly. For example, tapping tab 1 calls setCurrentItem(1),
                // which fires onPageSelected(1); tab 1 is already selected, so nothing more
                // happens.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
