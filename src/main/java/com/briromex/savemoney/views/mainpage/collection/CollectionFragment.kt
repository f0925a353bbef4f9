/*
 * Builds a two-page screen where a tab strip and a view pager keep each other in step.
 * onCreateView inflates the binding, and initView then adds the tabs, gives the pager its two
 * child pages and only after that registers the listeners. Picking a tab logs an analytics event
 * and moves the pager. Swiping the pager selects the matching tab. onResume reports the screen
 * name to analytics each time the fragment comes back.
 */
package com.briromex.savemoney.views.mainpage.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.briromex.savemoney.R
import com.briromex.savemoney.adapters.MyViewPagerAdapter
import com.briromex.savemoney.databinding.FragmentMainCollectionBinding
import com.briromex.savemoney.firebase.logevent.CollectAnalyticsHelper

/**
 * The collection tab: two pages, collected products and collected articles, with the tab strip
 * and the pager kept in sync.
 */
class CollectionFragment : Fragment() {

    /**
     * Set in onCreateView. Any use before that throws.
     */
    private lateinit var fragmentBinding: FragmentMainCollectionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_main_collection, container, false)

        initView()
        return fragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Skipped while the fragment has no activity; the activity is both the context and the
            // screen being named.
            FirebaseAnalytics.getInstance(it).setCurrentScreen(
                it,
                javaClass.simpleName,
                javaClass.simpleName
            )
        }
    }

    private fun initView() {
        // Tab order must match the page order below, because both listeners map position to
        // position: tab 0 is page 0, tab 1 is page 1.
        for (title in listOf("商品", "文章")) {
            fragmentBinding.tabLayout.addTab(fragmentBinding.tabLayout.newTab().setText(title))
        }

        val fragmentList = listOf(ProductCollectionFragment(), ArticleCollectionFragment())
        // childFragmentManager is used because the pages are nested inside this fragment, not the
        // activity.
        fragmentBinding.viewPager.adapter = MyViewPagerAdapter(childFragmentManager, fragmentList)

        initPageChangeListener()
    }

    private fun initPageChangeListener() {
        fragmentBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The first tab is selected when it is added, before this listener exists, so only
                // switches are logged. A swipe also reaches here through onPageSelected.
                when (tab.position) {
                    0 -> CollectAnalyticsHelper.instance.productPageSelected()
                    1 -> CollectAnalyticsHelper.instance.articlePageSelected()
                }

                // After a swipe the pager already shows this page, so setting it again should not
                // fire onPageSelected and start a loop.
                fragmentBinding.viewPager.currentItem = tab.position
            }
        })

        fragmentBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Null only for a position with no tab. With two tabs and two pages, it never is.
                fragmentBinding.tabLayout.getTabAt(position)?.select()
            }
        })
    }
}
