/*
 * Builds the home tab: it inflates a data-bound layout, attaches a HomeViewModel, wires the
 * listeners, observes the view model's LiveData and then asks it for the first load. Each
 * homePageInfo emission rebuilds two CommonAdapter lists: a horizontal row of keyword tags, and a
 * vertical list of channels, product-sort sections, an article header and articles. Click handlers
 * read the tapped model back from the adapter by position and open an activity with string-keyed
 * extras. Timestamps in the "AppStatus" preferences decide whether the price-check button stays
 * visible and whether the daily mission dialog opens. The mission dialog callbacks, the login and
 * verification dialogs and the activity results all end in showPriceCheckButtonGuideView.
 */
package com.briromex.savemoney.views.mainpage.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.briromex.savemoney.R
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter
import com.briromex.savemoney.databinding.FragmentMainHomeBinding
import com.briromex.savemoney.firebase.logevent.HomeAnalyticsHelper
import com.briromex.savemoney.firebase.logevent.MainPageAnalyticsHelper
import com.briromex.savemoney.firebase.logevent.PriceCheckMissionAnalyticsHelper
import com.briromex.savemoney.firebase.logevent.SearchAnalyticsHelper
import com.briromex.savemoney.handler.ErrorHandler
import com.briromex.savemoney.handler.OnSingleClickListener
import com.briromex.savemoney.handler.UserBehavior
import com.briromex.savemoney.models.article.ExternalArticle
import com.briromex.savemoney.models.home.ChannelSortList
import com.briromex.savemoney.models.home.HomeArticleHeader
import com.briromex.savemoney.models.home.HomePageInfo
import com.briromex.savemoney.models.home.HomePageProductSort
import com.briromex.savemoney.models.responsedata.personal.UserData
import com.briromex.savemoney.models.search.RecommendedKeyword
import com.briromex.savemoney.models.search.SearchKeywordString
import com.briromex.savemoney.networks.ICheckCallback
import com.briromex.savemoney.utils.LinearSpacesItemDecoration
import com.briromex.savemoney.utils.ScreenUtil
import com.briromex.savemoney.viewholder.article.ArticleViewHolder
import com.briromex.savemoney.viewholder.home.ChannelListViewHolder
import com.briromex.savemoney.viewholder.home.HomeArticleHeaderViewHolder
import com.briromex.savemoney.viewholder.home.KeywordTagViewHolder
import com.briromex.savemoney.viewholder.home.SortProductListViewHolder
import com.briromex.savemoney.viewmodels.mainpage.home.HomeViewModel
import com.briromex.savemoney.views.BaseFragment
import com.briromex.savemoney.views.article.ArticleWebActivity
import com.briromex.savemoney.views.barcode.BarcodeScanActivity
import com.briromex.savemoney.views.dialog.UserBehaviorDialog
import com.briromex.savemoney.views.mainpage.NotificationActivity
import com.briromex.savemoney.views.report.check.PriceCheckMainActivity
import com.briromex.savemoney.views.search.SearchActivity

import java.io.Serializable
import java.util.ArrayList
import kotlin.math.abs

class HomeFragment : BaseFragment(), DailyPriceCheckMissionDialogFragment.Listener {

    /**
     * Assigned only in onCreateView, and every other method dereferences it, so using it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentBinding: FragmentMainHomeBinding
    private lateinit var viewModel: HomeViewModel

    private var recyclerView: RecyclerView? = null
    /**
     * Adapter for the vertical product-sort list; its click handlers read this field when a tap
     * happens, so they see whatever adapter it holds by then.
     */
    private var adapter: CommonAdapter? = null
    private var searchKeywordAdapter: CommonAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the framework adds the returned root to the container
        // itself.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_home, container, false)
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        fragmentBinding.viewModel = viewModel
        // Makes LiveData used in layout expressions update along with this fragment's lifecycle.
        fragmentBinding.lifecycleOwner = this
        // Listeners and adapters are set up before the observer and the load, so the first
        // homePageInfo emission always finds both adapters in place.
        initView()
        initObserver()
        viewModel.loadHomePageData(false)

        return fragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.run {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            // The fragment's simple class name is passed as both the screen name and the screen
            // class override.
            firebaseAnalytics.setCurrentScreen(this, this@HomeFragment.javaClass.simpleName, this@HomeFragment.javaClass.simpleName)
        }
    }

    private fun initView() {
        initRecyclerView()
        fragmentBinding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadHomePageData(true)
        }

        // Any emission stops the spinner, whatever the Boolean value is.
        viewModel.isRefreshing.observe(viewLifecycleOwner, Observer<Boolean?> {
            fragmentBinding.swipeRefreshLayout.isRefreshing = false
        })

        viewModel.apiErrorBody.observe(viewLifecycleOwner, Observer<ICheckCallback.ErrorBody?> {
            // Each error body goes through the network handler and then the unknown-error handler,
            // in that order, on one ErrorHandler.
            val errorHandler = ErrorHandler(context, it)
            errorHandler.handleNetworkError()
            errorHandler.handleUnknownError()
        })

        // 開始回報按鈕
        fragmentBinding.checkMissionButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                PriceCheckMissionAnalyticsHelper.getInstance().homeStartPriceCheckMissionButtonClicked()
                // Runs the same flow as the dialog's Listener callback, after logging the click.
                onPriceCheckButtonClick()
            }
        })
        // Collapsing layout 滾動監聽
        fragmentBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // Fades the background as the bar collapses, e.g. totalScrollRange 300 and
            // verticalOffset -150 give (300 - 150) / 300f = 0.5; toFloat keeps the division from
            // being integer division, which would give only 0 or 1.
            fragmentBinding.backgroundLayout.alpha = (totalScrollRange - abs(verticalOffset)) / totalScrollRange.toFloat()
            // verticalOffset is 0 when fully expanded and negative while collapsing, so
            // pull-to-refresh works only with the bar fully open.
            fragmentBinding.swipeRefreshLayout.isEnabled = verticalOffset >= 0
            // True only when fully collapsed (offset equals -totalScrollRange); the whole bar is
            // then hidden and any other offset shows it again.
            if (totalScrollRange - abs(verticalOffset) == 0) {
                fragmentBinding.appBarLayout.alpha = 0f
                fragmentBinding.collapsingToolbarLayout.visibility = View.INVISIBLE
            } else {
                fragmentBinding.appBarLayout.alpha = 1f
                fragmentBinding.collapsingToolbarLayout.visibility = View.VISIBLE
            }
        })
        fragmentBinding.noticeButton.setOnClickListener {
            MainPageAnalyticsHelper.getInstance().notifyButtonClicked("home_")
            startActivity(Intent(context, NotificationActivity::class.java))
        }

        initSearchView()
        // Runs on every view creation, so the preference timestamps are checked again each time
        // the tab's view is rebuilt.
        showPriceCheckMissionFunction()
    }

    private fun initObserver() {
        viewModel.homePageInfo.observe(viewLifecycleOwner, Observer<HomePageInfo?> {
            // The non-null assertion means a null emission throws NullPointerException.
            setHomePageData(it!!)
        })
    }

    private fun initSearchView() {
        fragmentBinding.scanImageView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                SearchAnalyticsHelper.getInstance().allScanSearch()
                HomeAnalyticsHelper.getInstance().scanButtonClicked()
                HomeAnalyticsHelper.getInstance().viewSearchClicked()
                context?.let {
                    if (ActivityCompat.checkSelfPermission(it, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 0 is the value onRequestPermissionsResult checks before
                        // starting the scanner.
                        requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
                    } else {
                        startActivity(Intent(context, BarcodeScanActivity::class.java))
                    }
                }

            }
        })
        fragmentBinding.searchBarConstraintLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                SearchAnalyticsHelper.getInstance().allTextSearch()
                HomeAnalyticsHelper.getInstance().searchButtonClicked()
                HomeAnalyticsHelper.getInstance().viewSearchClicked()
                Intent(context, SearchActivity::class.java).apply {
                    // With CLEAR_TOP, an existing SearchActivity in the task is brought forward
                    // and the activities above it are finished.
                    this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }.let {
                    startActivity(it)
                }
            }
        })

        fragmentBinding.keywordRecyclerView.run {
            val layoutManager = LinearLayoutManager(this@HomeFragment.context, LinearLayoutManager.HORIZONTAL, false)
            // Spacing is converted from 5 dp to pixels for the current screen.
            addItemDecoration(LinearSpacesItemDecoration(this@HomeFragment.context, 1, ScreenUtil.dpToInt(this@HomeFragment.context, 5), true))
            this.layoutManager = layoutManager
            searchKeywordAdapter = CommonAdapter(
                listOf(KeywordTagViewHolder.Factory(
                    BaseViewHolder.ClickFuncBuilder().add(R.id.tag, object : BaseViewHolder.ClickHandler {
                        override fun onClick(position: Int) {
                            SearchAnalyticsHelper.getInstance().allHotKeywordClicked()
                            SearchAnalyticsHelper.getInstance().homeHotKeywordClicked()
                            HomeAnalyticsHelper.getInstance().viewSearchClicked()
                            // The model is looked up again by position at tap time; only
                            // SearchKeywordString items start a search, and any other type is
                            // ignored.
                            val item = searchKeywordAdapter?.getItemModel(position)
                            // Check item type
                            if (item is SearchKeywordString) {
                                Intent(this@HomeFragment.context, SearchActivity::class.java).apply {
                                    // The "Search keyword" string is the extra key under which the
                                    // tag text is sent to SearchActivity.
                                    this.putExtra("Search keyword", item.keyword)
                                    this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                }.run {
                                    startActivity(this)
                                }
                            }
                        }
                    })
                )))
            // Inside run the implicit RecyclerView receiver comes first, so this sets the keyword
            // RecyclerView's adapter, not the fragment's adapter field.
            adapter = searchKeywordAdapter
        }
    }

    private fun initRecyclerView() {
        recyclerView = fragmentBinding.productSortRecyclerView
        recyclerView?.let {
            // The layout manager is vertical by default.
            it.layoutManager = LinearLayoutManager(fragmentBinding.root.context)
        }

        adapter = CommonAdapter(listOf(
            SortProductListViewHolder.Factory(
                BaseViewHolder.ClickFuncBuilder().add(R.id.see_more_textView, object : BaseViewHolder.ClickHandler {
                    override fun onClick(position: Int) {
                        // Only HomePageProductSort rows react; the row's firebaseClickEvent is
                        // sent with both analytics events.
                        val homePageProductSort = adapter?.getItemModel(position)
                        if (homePageProductSort is HomePageProductSort) {
                            HomeAnalyticsHelper.getInstance().seeMoreButtonClicked(homePageProductSort.firebaseClickEvent)
                            HomeAnalyticsHelper.getInstance().viewSortClicked(homePageProductSort.firebaseClickEvent)
                            Intent(context, SortProductListActivity::class.java).apply {
                                // The sort id and title travel under the "Sort id" and "Title"
                                // extra keys.
                                this.putExtra("Sort id", homePageProductSort.id)
                                    .putExtra("Title", homePageProductSort.title)
                            }.also {
                                startActivity(it)
                            }
                        }
                    }
                })
            ),
            ChannelListViewHolder.Factory(),
            HomeArticleHeaderViewHolder.Factory(null),
            ArticleViewHolder.Factory(
                BaseViewHolder.ClickFuncBuilder().add(R.id.cardView, object : BaseViewHolder.ClickHandler {
                    override fun onClick(position: Int) {
                        val item = adapter?.getItemModel(position)
                        if (item is ExternalArticle) {
                            HomeAnalyticsHelper.getInstance().viewArticleClicked()
                            Intent(context, ArticleWebActivity::class.java).apply {
                                // The model is read again and cast to Serializable; this relies on
                                // ExternalArticle being Serializable, otherwise the cast throws
                                // ClassCastException.
                                this.putExtra("Article model", adapter?.getItemModel(position) as Serializable)
                            }.run {
                                startActivity(this)
                            }
                        }
                    }
                })
            )
        )
        )
        recyclerView?.adapter = adapter
    }

    private fun setHomePageData(homePageInfo: HomePageInfo) {
        val recommendedKeyword: RecommendedKeyword? = homePageInfo.recommendedKeyword
        val channelSortList: ChannelSortList? = homePageInfo.channelSortList
        val homePageProductSortList: List<HomePageProductSort>? = homePageInfo.homePageProductSortList
        val articleList: List<ExternalArticle>? = homePageInfo.articleList
        // The lists are rebuilt only when keywords, channels and sort sections are all present;
        // otherwise both adapters keep their previous contents, while a missing articleList just
        // leaves out articles.
        if (recommendedKeyword != null && channelSortList != null && homePageProductSortList != null) {
            // Binding a fresh empty list clears the old tags before the new ones are added one by
            // one.
            searchKeywordAdapter?.bindDataSource(ArrayList())
            recommendedKeyword.hotKeywordList.map { SearchKeywordString(it) }.forEach {
                searchKeywordAdapter?.addData(it)
            }
            adapter?.bindDataSource(ArrayList()) //  bindDataSource clear the data
            // Row order is fixed: one channel row, then each sort section, then the article
            // header, then the articles, e.g. 3 sorts and 4 articles give 1 + 3 + 1 + 4 = 9 rows.
            adapter?.addData(channelSortList) // channel list
            homePageProductSortList.forEach {
                adapter?.addData(it)
            } // sort list
            // The header is added even when there are no articles.
            adapter?.addData(HomeArticleHeader())
            articleList?.forEach {
                adapter?.addData(it)
            }
        }
    }

    private fun showPriceCheckMissionFunction() {
        if (context == null) {
            // Without a context the preferences can't be opened, so the button keeps its layout
            // visibility.
            return
        }
        val appStatusPreferences = context?.getSharedPreferences("AppStatus", Context.MODE_PRIVATE)
        // A stored value of -1 (the key is absent) or a time already reached keeps the button and
        // may open the dialog; e.g. stored 5000 and now 4999 hides the button. In the true branch
        // this method leaves the button's visibility as it is.
        if (appStatusPreferences?.getLong("next_show_price_check_mission_function_time", -1) == -1L ||
            System.currentTimeMillis() >= appStatusPreferences?.getLong("next_show_price_check_mission_function_time", 0) ?: 0
        ) {
            showDailyPriceCheckMissionDialog()
        } else {
            fragmentBinding.checkMissionButton.visibility = View.GONE
        }
    }

    private fun showDailyPriceCheckMissionDialog() {
        val appStatusPreferences = context?.getSharedPreferences("AppStatus", Context.MODE_PRIVATE)
        // A separate timestamp controls the dialog, and a missing key reads as 0, so the dialog
        // opens only when both times have passed.
        if (System.currentTimeMillis() >= appStatusPreferences?.getLong("next_show_daily_price_check_mission_dialog_time", 0) ?: 0) {
            // Shown in the child fragment manager with no tag, so the dialog's Listener callbacks
            // can reach this fragment.
            DailyPriceCheckMissionDialogFragment.newInstance().show(childFragmentManager, null)
        }
    }

    internal fun showPriceCheckButtonGuideView() {
        val appStatusPreferences = context?.getSharedPreferences("AppStatus", Context.MODE_PRIVATE)
        appStatusPreferences?.let {
            // The flag defaults to true and is only read here, so the guide dialog shows until
            // something stores false under that key.
            if (it.getBoolean("is_first_time_to_show_check_mission_button_guide_view", true)) {
                PriceCheckButtonGuideDialogFragment.newInstance().show(childFragmentManager, null)
            }
        }
    }

    /**
     * Called both by the dialog Listener and by the button; UserBehavior.execute picks one of the
     * three overrides below, using the given loading layout.
     */
    override fun onPriceCheckButtonClick() {
        // Price check button
        val userBehavior = object : UserBehavior(context, fragmentBinding.priceCheckLoadingFrameLayout) {
            override fun normal() {
                // The result comes back to onActivityResult with PRICE_CHECK_CODE, which leads on
                // to the guide view.
                startActivityForResult(Intent(this@HomeFragment.context, PriceCheckMainActivity::class.java), PRICE_CHECK_CODE)
            }

            override fun withoutLogin() {
                UserBehaviorDialog.priceCheckWithoutLoginDialog(this@HomeFragment, object : UserBehaviorDialog.Listener {
                    override fun onDialogClosed() {
                        showPriceCheckButtonGuideView()
                    }
                })
            }

            override fun withoutVerifying() {
                // The email is read from the shared UserData profile when the dialog is built.
                UserBehaviorDialog.priceCheckWithoutVerifyingDialog(this@HomeFragment.context, fragmentBinding.priceCheckLoadingFrameLayout,
                    UserData.getMyUserData().profileData.email, object : UserBehaviorDialog.Listener {
                        override fun onDialogClosed() {
                            showPriceCheckButtonGuideView()
                        }
                    })
            }

        }
        userBehavior.execute()
    }

    override fun onCloseButtonClick() {
        // Closing the daily dialog goes on to the guide, the same as the other mission exits.
        showPriceCheckButtonGuideView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code, including a cancel, leads to the guide for either request code.
        if (requestCode == PRICE_CHECK_REQUEST_LOGIN_CODE || requestCode == PRICE_CHECK_CODE) {
            showPriceCheckButtonGuideView()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0) {
            // The scanner starts only when exactly one permission was granted; a denial does
            // nothing.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(Intent(context, BarcodeScanActivity::class.java))
            }
        }
    }

    companion object {
        /**
         * Both codes lead to the guide in onActivityResult; only PRICE_CHECK_CODE is used to start
         * an activity here.
         */
        const val PRICE_CHECK_REQUEST_LOGIN_CODE = 1
        private const val PRICE_CHECK_CODE = 2
    }
}
