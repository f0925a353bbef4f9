package com.briromex.savemoney.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.briromex.savemoney.adapters.MyViewPagerAdapter;

import java.util.List;

/**
 * Puts the fragments into the pager and one tab per title into the tab layout, and keeps the two
 * in step: selecting a tab shows its page, and swiping to a page selects its tab. Title i labels
 * fragment i, so both lists must have the same length and order.
 */
public class ViewPagerTabLayoutCombiner {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private List<String> titles;

    public ViewPagerTabLayoutCombiner(
            FragmentManager fragmentManager,
            ViewPager viewPager,
            TabLayout tabLayout,
            List<Fragment> fragments,
            List<String> titles) {
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titles = titles;

        setTab();
        setListener();

        // The adapter is set after the tabs and listeners exist.
        viewPager.setAdapter(new MyViewPagerAdapter(fragmentManager, fragments));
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
                // Selecting a tab moves the pager, whose onPageSelected selects the same tab
                // again. That only fires onTabReselected, so there is no loop.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                if (tab != null) {
                    tab.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }
}
