/*
 * Runs the search screen: a text field, a list of popular and recent keywords, a camera
 * barcode-scan shortcut, and a four-tab pager of result fragments. onCreate binds the layout to a
 * SearchViewModel, wires every listener and observer in initView, asks the view model for
 * keywords, and finally runs a search if the launching intent carried a keyword. Every search path
 * (keyboard search action, tapping a keyword row, intent extra) goes through search(), which syncs
 * the text field, drops focus, jumps to the first tab and hands the keyword to the view model. The
 * keyword list is rebuilt from scratch whenever either keyword LiveData changes. allowLogPageAll
 * is the one piece of shared state; it keeps search()'s own tab switch from being logged as a user
 * switch to the first tab.
 */
package com.briromex.savemoney.views.search

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.briromex.savemoney.R
import com.briromex.savemoney.adapters.recyclerview.BaseModel
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter
import com.briromex.savemoney.databinding.ActivitySearchBinding
import com.briromex.savemoney.firebase.logevent.HomeAnalyticsHelper
import com.briromex.savemoney.firebase.logevent.MainPageAnalyticsHelper
import com.briromex.savemoney.firebase.logevent.SearchAnalyticsHelper
import com.briromex.savemoney.handler.ErrorHandler
import com.briromex.savemoney.handler.OnSingleClickListener
import com.briromex.savemoney.models.search.SearchKeywordString
import com.briromex.savemoney.models.search.SearchKeywordTitleString
import com.briromex.savemoney.networks.ICheckCallback
import com.briromex.savemoney.utils.KeyboardUtil
import com.briromex.savemoney.utils.ViewPagerTabLayoutCombiner
import com.briromex.savemoney.viewholder.search.SearchKeywordTitleViewHolder
import com.briromex.savemoney.viewholder.search.SearchKeywordViewHolder
import com.briromex.savemoney.viewmodels.search.SearchViewModel
import com.briromex.savemoney.views.BaseActivity
import com.briromex.savemoney.views.barcode.BarcodeScanActivity

/**
 * Request code for the camera permission; onRequestPermissionsResult only reacts to results
 * carrying this value.
 */
private const val REQUEST_PERMISSION = 0

class SearchActivity : BaseActivity(), SearchAllFragment.OnSeeMoreButtonClickListener {

    private lateinit var activityBinding: ActivitySearchBinding
    private lateinit var viewModel: SearchViewModel
    private lateinit var adapter: CommonAdapter
    /**
     * Starts false, so selecting page 0 logs nothing until search() has run once. search() sets it
     * false around its own switch to page 0 and back to true afterwards.
     */
    private var allowLogPageAll: Boolean = false

    companion object {
        /**
         * Intent extra key read by checkAutoSearch; a non-blank value makes the screen search for
         * it on open.
         */
        const val SEARCH_KEYWORD = "Search keyword"
    }

    /**
     * Order matters: the binding and view model must exist before initView registers observers on
     * the view model, and initView must have built the adapter before the keyword observers or
     * checkAutoSearch can touch the list or the pager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        activityBinding.viewModel = viewModel
        activityBinding.lifecycleOwner = this
        initView()
        viewModel.fetchKeywords()

        checkAutoSearch()
    }

    private fun initView() {
        initEditText()
        // Both this button and the system back key reach onBackPressed, so both log the cancel
        // event there.
        findViewById<TextView>(R.id.cancel_button).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })
        findViewById<ImageView>(R.id.delete_button).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                findViewById<EditText>(R.id.search_editText).setText("")
            }
        })
        // The two analytics events are logged before the permission check, so they fire even when
        // the click only triggers a permission request.
        findViewById<ImageView>(R.id.scan_button).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                MainPageAnalyticsHelper.getInstance().scanButtonClicked("search_")
                SearchAnalyticsHelper.getInstance().allScanSearch()
                when {
                    // 檢查相機權限
                    ActivityCompat.checkSelfPermission(
                        this@SearchActivity,
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED -> {
                        // When permission is missing the scanner is not opened here;
                        // onRequestPermissionsResult opens it once the user grants access.
                        requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION)
                    }
                    else -> {
                        val intent = Intent(this@SearchActivity, BarcodeScanActivity::class.java)
                        // FLAG_ACTIVITY_CLEAR_TOP brings an existing BarcodeScanActivity in this
                        // task to the front and finishes the activities above it, instead of
                        // stacking a second scanner.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                }
            }
        })
        initRecyclerView()
        initViewPager()
        // Each emitted error body gets a new ErrorHandler, which runs the network-error handling
        // first and then the unknown-error handling.
        viewModel.apiErrorBody.observe(this, Observer<ICheckCallback.ErrorBody> {
            val errorHandler = ErrorHandler(this, it)
            errorHandler.handleNetworkError()
            errorHandler.handleUnknownError()
        })
    }

    /**
     * Starts in the empty-text state: delete hidden, scan shown. The text watcher below keeps
     * these two buttons in step with the text from then on.
     */
    private fun initEditText() {
        findViewById<ImageView>(R.id.delete_button).visibility = View.GONE
        findViewById<ImageView>(R.id.scan_button).visibility = View.VISIBLE

        findViewById<EditText>(R.id.search_editText).onFocusChangeListener =
            object : View.OnFocusChangeListener {
                // Gaining focus always hides the unfocused overlay. Losing focus brings it back
                // only when the field is empty, so a field holding a query keeps the results area
                // visible.
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    when (hasFocus) {
                        true -> {
                            findViewById<ConstraintLayout>(R.id.unfocused_view).visibility =
                                View.GONE
                        }
                        false -> {
                            val editTextContent = findViewById<EditText>(R.id.search_editText).text
                            if (editTextContent.isEmpty()) {
                                findViewById<ConstraintLayout>(R.id.unfocused_view).visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }
            }

        findViewById<EditText>(R.id.search_editText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when {
                    // Any non-empty text, typed or set by search(), swaps scan for delete and
                    // hides the overlay.
                    s.toString().isNotEmpty() -> {
                        findViewById<ImageView>(R.id.delete_button).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.scan_button).visibility = View.GONE

                        if (findViewById<ConstraintLayout>(R.id.unfocused_view).visibility == View.VISIBLE) {
                            findViewById<ConstraintLayout>(R.id.unfocused_view).visibility =
                                View.GONE
                        }
                    }
                    else -> {
                        findViewById<ImageView>(R.id.delete_button).visibility = View.GONE
                        findViewById<ImageView>(R.id.scan_button).visibility = View.VISIBLE

                        // When the text is emptied, for example by the delete button, the overlay
                        // returns only if the field is not focused. Results are always hidden via
                        // showSearchResult in this case.
                        if (findViewById<ConstraintLayout>(R.id.unfocused_view).visibility == View.GONE) {
                            if (!findViewById<EditText>(R.id.search_editText).isFocused) {
                                findViewById<ConstraintLayout>(R.id.unfocused_view).visibility =
                                    View.VISIBLE
                            }
                        }

                        viewModel.showSearchResult.value = false
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        findViewById<EditText>(R.id.search_editText).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning true consumes the event. Non-search IME actions and a search on an
                // empty field are swallowed. A search with text runs search() and returns false,
                // leaving the event to default handling.
                return when (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    true -> true
                    false -> when (findViewById<EditText>(R.id.search_editText).text.isNotEmpty()) {
                        true -> {
                            search(findViewById<EditText>(R.id.search_editText).text.toString())
                            false
                        }
                        false -> true
                    }
                }
            }
        })
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager

        // Row types for the keyword list: a title row and a keyword row whose textView click
        // starts a search.
        val classes: List<BaseViewHolder.Factory> = listOf(
            SearchKeywordTitleViewHolder.Factory(),
            SearchKeywordViewHolder.Factory(
                BaseViewHolder.ClickFuncBuilder()
                    .add(R.id.textView, object : BaseViewHolder.ClickHandler {
                        override fun onClick(viewAdapterPosition: Int) {
                            // adapter is lateinit but is read only when a row is clicked, by which
                            // time it has been assigned below.
                            val item = adapter.getItemModel(viewAdapterPosition)
                            if (item is SearchKeywordString) {
                                // The keyword type only decides which analytics events fire; both
                                // types then search the same way.
                                when (item.keywordType) {
                                    SearchKeywordString.HOT_KEYWORD -> {  // 熱門話題
                                        SearchAnalyticsHelper.getInstance().allHotKeywordClicked()
                                        SearchAnalyticsHelper.getInstance().searchHotKeywordClicked()
                                    }
                                    SearchKeywordString.HISTORY_KEYWORD -> {  // 近期搜尋
                                        SearchAnalyticsHelper.getInstance().searchRecentKeywordClicked()
                                    }
                                }
                                search(item.keyword)
                            }
                        }
                    })
            )
        )

        adapter = CommonAdapter(classes)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Each observer rebuilds the whole list using the other list's current value, which may
        // still be null; setKeyword treats null like empty.
        viewModel.popularKeywordList.observe(this, Observer<ArrayList<String>> {
            setKeyword(it, viewModel.historyKeywordList.value)
        })
        viewModel.historyKeywordList.observe(this, Observer<ArrayList<String>> {
            setKeyword(viewModel.popularKeywordList.value, it)
        })
    }

    private fun initViewPager() {
        // Fragments and titles are matched by index, and onPageSelected's positions 0–3 follow
        // this same order.
        val fragments = listOf(
            SearchAllFragment(),
            SearchProductFragment(),
            SearchShoppingSiteProductFragment(),
            SearchArticleFragment()
        )
        val titles = listOf(
            "全部",
            "實體",
            "網購",
            "文章"
        )
        ViewPagerTabLayoutCombiner(
            supportFragmentManager,
            findViewById(R.id.viewPager),
            findViewById(R.id.tabLayout),
            fragments,
            titles
        )
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // Only the first tab's event is gated. Switching to tabs 1–3 is always
                        // logged, including switches made by the see-more callbacks.
                        if (allowLogPageAll) {
                            SearchAnalyticsHelper.getInstance().switchPageToAll()
                        }
                    }
                    1 -> {
                        SearchAnalyticsHelper.getInstance().switchPageToProduct()
                    }
                    2 -> {
                        SearchAnalyticsHelper.getInstance().switchPageToShoppingSiteProduct()
                    }
                    3 -> {
                        SearchAnalyticsHelper.getInstance().switchPageToArticle()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Builds the list as a popular section, then a history section. Each section gets a title row
     * only when its list is non-null and non-empty. If both are empty, an empty list is bound,
     * which clears the rows.
     */
    private fun setKeyword(popularKeywordList: List<String>?, historyKeywordList: List<String>?) {
        val dataSource = ArrayList<BaseModel>()
        if (popularKeywordList != null && popularKeywordList.isNotEmpty()) {
            dataSource.add(SearchKeywordTitleString("熱門話題"))
            for (i in popularKeywordList) {
                dataSource.add(SearchKeywordString(i, SearchKeywordString.HOT_KEYWORD))
            }
        }
        if (historyKeywordList != null && historyKeywordList.isNotEmpty()) {
            dataSource.add(SearchKeywordTitleString("近期搜尋"))
            // History is added newest-last-first. For example, history [a, b, c] becomes title, c,
            // b, a.
            for (i in (historyKeywordList.size - 1) downTo 0) {
                dataSource.add(SearchKeywordString(historyKeywordList[i], SearchKeywordString.HISTORY_KEYWORD))
            }
        }
        adapter.bindDataSource(dataSource)
    }

    /**
     * 搜尋關鍵字
     */
    private fun search(keyword: String) {
        // setText fires the text watcher, so it is skipped when the field already holds the
        // keyword. When it does run, the non-empty branch switches the buttons and hides the
        // overlay.
        if (findViewById<EditText>(R.id.search_editText).text.toString() != keyword) {
            findViewById<EditText>(R.id.search_editText).setText(keyword)
        }
        KeyboardUtil.hideSoftKeyboard(this)
        // Clearing focus fires the focus listener's lost-focus branch. Because the field now holds
        // the keyword, the overlay stays hidden.
        findViewById<EditText>(R.id.search_editText).clearFocus()
        // 避免viewpager的初始頁面會自動播全部的log
        allowLogPageAll = false
        // Setting currentItem fires onPageSelected synchronously when the page changes, so the
        // flag must be false around this line to suppress the page-0 log.
        findViewById<ViewPager>(R.id.viewPager).currentItem = 0
        allowLogPageAll = true
        // search
        viewModel.search(keyword)
    }

    /**
     * 由外部呼叫SEARCH ACTIVITY時 自動幫他搜尋關鍵字
     */
    private fun checkAutoSearch() {
        // The extra may be absent, and isNullOrBlank covers that. A whitespace-only value such as
        // "  " is treated the same as no keyword.
        val keyword = intent.getStringExtra(SEARCH_KEYWORD)
        when {
            keyword.isNullOrBlank() -> {
                // With no keyword the field takes focus at once, and the focus listener hides the
                // overlay.
                findViewById<EditText>(R.id.search_editText).requestFocus()
            }
            else -> {
                search(keyword)
            }
        }
    }

    /**
     * Called by SearchAllFragment. Logs two events, then jumps to tab 1; that switch also logs the
     * tab-1 page event through onPageSelected.
     */
    override fun onSeeMoreProductClick() {
        SearchAnalyticsHelper.getInstance().pageAllProductViewClicked()
        SearchAnalyticsHelper.getInstance().pageAllSeeMoreProductClicked()
        findViewById<ViewPager>(R.id.viewPager).currentItem = 1
    }

    override fun onSeeMoreShoppingSiteProductClick() {
        SearchAnalyticsHelper.getInstance().pageAllShoppingSiteProductViewClicked()
        SearchAnalyticsHelper.getInstance().pageAllSeeMoreShoppingSiteProductClicked()
        findViewById<ViewPager>(R.id.viewPager).currentItem = 2
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION) {
            // The scanner opens only for a single granted result. A denial or an empty result
            // array does nothing, leaving the user on this screen.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(this, BarcodeScanActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        }
    }

    /**
     * The cancel event is logged after super.onBackPressed(), for both the cancel button and the
     * system back key.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        HomeAnalyticsHelper.getInstance().searchCancelButtonClicked()
    }
}
