/*
 * Hosts two pages, reviews and articles, in a ViewPager under a TabLayout. The tabs are added in
 * code, and the pager gets its fragments through MyViewPagerAdapter. Two listeners keep the tab
 * and the page in step in both directions, and tab selection also logs an analytics event. The
 * list of tab titles and the list of fragments must stay in the same order, because only positions
 * link them.
 */
package com.briromex.savemoney.views.mainpage.articlepage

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
import com.briromex.savemoney.databinding.FragmentMainDiscussionBinding
import com.briromex.savemoney.firebase.logevent.DiscussionPageAnalyticsHelper

class DiscussionFragment : Fragment() {

    private lateinit var fragmentBinding: FragmentMainDiscussionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_main_discussion, container, false)

        initView()
        return fragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            FirebaseAnalytics.getInstance(it).setCurrentScreen(
                it,
                javaClass.simpleName,
                javaClass.simpleName
            )
        }
    }

    private fun initView() {
        // Tab 0 is the review page and tab 1 is the article page. This order must match
        // fragmentList below.
        for (title in listOf("評價", "文章")) {
            fragmentBinding.tabLayout.addTab(fragmentBinding.tabLayout.newTab().setText(title))
        }

        val fragmentList = listOf(ReviewFragment(), ArticleFragment())
        fragmentBinding.viewPager.adapter = MyViewPagerAdapter(childFragmentManager, fragmentList)

        initPageChangeListener()
    }

    private fun initPageChangeListener() {
        fragmentBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            // Selecting a tab moves the pager, and a swiped page selects its tab through
            // onPageSelected. Both paths end on the position that is already current, so the two
            // listeners do not keep triggering each other.
            override fun onTabSelected(tab: TabLayout.Tab) {

                when (tab.position) {
                    // This runs for swipes as well, because onPageSelected selects the matching
                    // tab. Any position other than 0 or 1 logs nothing.
                    0 -> DiscussionPageAnalyticsHelper.instance.switchPageToReview()
                    1 -> DiscussionPageAnalyticsHelper.instance.switchPageToArticle()
                }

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
                // getTabAt returns null for a position with no tab, and in that case nothing is
                // selected.
                fragmentBinding.tabLayout.getTabAt(position)?.select()
            }
        })
    }
}
