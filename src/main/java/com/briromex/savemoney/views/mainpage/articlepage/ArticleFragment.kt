/*
 * Shows a list of external articles with a source-filter spinner, pull-to-refresh and
 * load-more-on-scroll, all driven by ArticlePageViewModel. onCreateView binds the view model,
 * registers observers through initView and then starts the first load. LiveData updates fill the
 * spinner and the adapter, and they clear the loading indicators. The spinner's first selection
 * callback sets isFirstLoadCompleted, which gates paging and source reloads. The adapter's
 * isLoading flag keeps a second page request from starting until the view model's isLoading
 * reports false.
 */
package com.briromex.savemoney.views.mainpage.articlepage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.briromex.savemoney.R
import com.briromex.savemoney.adapters.recyclerview.BaseModel
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter
import com.briromex.savemoney.databinding.FragmentMainDiscussionArticleBinding
import com.briromex.savemoney.firebase.logevent.ArticleAnalyticsHelper
import com.briromex.savemoney.firebase.logevent.MainPageAnalyticsHelper
import com.briromex.savemoney.handler.ErrorHandler
import com.briromex.savemoney.models.article.ExternalArticle
import com.briromex.savemoney.viewholder.article.ArticleViewHolder
import com.briromex.savemoney.viewmodels.mainpage.article.ArticlePageViewModel
import com.briromex.savemoney.views.BaseFragment
import com.briromex.savemoney.views.article.ArticleWebActivity

class ArticleFragment: BaseFragment() {

    private lateinit var viewModel: ArticlePageViewModel
    private lateinit var fragmentBinding: FragmentMainDiscussionArticleBinding
    /**
     * Stays null until the spinner reports a selection. Swipe-to-refresh uses it to choose between
     * a source-filtered reload and a plain reload.
     */
    private var chosenSources: String? = null
    private var adapter: CommonAdapter? = null
    /**
     * Only the spinner's first onItemSelected callback sets this. Until then, scroll paging stays
     * off, and selections neither log analytics nor reload.
     */
    private var isFirstLoadCompleted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_discussion_article, container, false)
        // The view model is scoped to the fragment, while the observers in initView use
        // viewLifecycleOwner, so they are dropped when the view is destroyed.
        viewModel = ViewModelProvider(this).get(ArticlePageViewModel::class.java)
        fragmentBinding.viewModel = viewModel
        fragmentBinding.lifecycleOwner = this

        initView()

        // Runs after initView has registered every observer, so the results of this first
        // non-refresh load reach the list and spinner.
        viewModel.loadArticle(false)

        return fragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, javaClass.simpleName, javaClass.simpleName)
        }
    }

    private fun initView() {
        // The spinner stays hidden until articleSourceList delivers its first value to
        // initSpinner.
        fragmentBinding.sourceSpinner.visibility = View.GONE
        initRecyclerView()

        viewModel.articleSourceList.observe(viewLifecycleOwner, Observer { res ->
            initSpinner(res)
        })

        // Each emission replaces the whole adapter contents with a new ArrayList copy of the list.
        viewModel.articleList.observe(viewLifecycleOwner, Observer { res ->
            adapter?.bindDataSource(ArrayList<BaseModel>(res))
        })

        // Only a false value acts: it stops the swipe indicator and resets the adapter's
        // isLoading. That reset is what lets the scroll listener request the next page. True
        // values are ignored.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { loadingEnded ->
            if (!loadingEnded) {
                if (fragmentBinding.swipeRefreshLayout.isRefreshing) {
                    fragmentBinding.swipeRefreshLayout.isRefreshing = false
                }
                if (adapter?.isLoading == true) {
                    adapter?.isLoading = false
                }
            }
        })

        // Every error body is passed to both the network and the unknown-error handlers, in that
        // order.
        viewModel.apiErrorBody.observe(viewLifecycleOwner, Observer { errorBody ->
            ErrorHandler(context, errorBody).apply {
                handleNetworkError()
                handleUnknownError()
            }
        })

        // A refresh passes true and reuses the last chosen source if one exists; otherwise it
        // reloads all articles.
        fragmentBinding.swipeRefreshLayout.setOnRefreshListener {
            if (chosenSources != null){
                viewModel.loadArticleBySources(true, chosenSources!!)
            } else {
                viewModel.loadArticle(true)
            }
        }
    }

    private fun initRecyclerView() {
        fragmentBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        val factoryList = listOf(ArticleViewHolder.Factory(
            BaseViewHolder.ClickFuncBuilder()
                .add(R.id.cardView, object: BaseViewHolder.ClickHandler{
                    override fun onClick(index: Int) {
                        // Only ExternalArticle items respond to a card click; any other model type
                        // is ignored. ArticleWebActivity receives the model under the extra key
                        // "Article model".
                        when(val model = adapter?.getItemModel(index)) {
                            is ExternalArticle -> {
                                MainPageAnalyticsHelper.getInstance().pageArticleViewClicked()
                                val intent = Intent(context, ArticleWebActivity::class.java)
                                intent.putExtra("Article model", model)
                                startActivity(intent)
                            }
                        }
                    }
                })
        ))

        adapter = CommonAdapter(factoryList).also { adapter ->
            fragmentBinding.recyclerView.adapter = adapter
        }

        fragmentBinding.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Example: after the first spinner callback, a user drags to the bottom of a
                // non-empty list while no refresh is running. canScrollVertically(1) is false, so
                // one load-more request fires.
                if (!fragmentBinding.swipeRefreshLayout.isRefreshing && recyclerView.childCount != 0){
                    if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        if (isFirstLoadCompleted) {
                            val currAdapter = adapter
                            if (currAdapter != null && !recyclerView.canScrollVertically(1)) {
                                // The adapter's isLoading acts as a lock against duplicate page
                                // requests while one is in flight.
                                if (!currAdapter.isLoading){
                                        currAdapter.isLoading = true
                                        viewModel.loadMoreArticleBySources()
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Called on each articleSourceList emission; each call builds a new adapter and replaces the
     * selection listener.
     */
    private fun initSpinner(articleResourceList: List<String>) {
        context?.let { safeContext ->
            if (fragmentBinding.sourceSpinner.visibility != View.VISIBLE) {
                fragmentBinding.sourceSpinner.visibility = View.VISIBLE
            }

            val sourcesAdapter = ArrayAdapter(safeContext, R.layout.spinner_collection, articleResourceList)
            sourcesAdapter.setDropDownViewResource(R.layout.spinner_dropdown)

            fragmentBinding.sourceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // This is recorded even on the first callback, so later refreshes use the
                    // initially shown source.
                    chosenSources = sourcesAdapter.getItem(position)

                    // The first selection is the one made when the adapter is set, not by the user
                    if (isFirstLoadCompleted) {
                        // The source label that the code checks for is logged as "all"; any other
                        // label is logged as it is.
                        ArticleAnalyticsHelper.instance.articleSourcesSelected(
                            if (chosenSources == "所有來源") "all"
                            else chosenSources
                        )
                        // After requesting the new source, the list scrolls to the top and is
                        // emptied so items from the previous source are not shown while the new
                        // ones load.
                        chosenSources?.let {
                            viewModel.loadArticleBySources(false, it)
                            fragmentBinding.recyclerView.scrollToPosition(0)
                            adapter?.bindDataSource(mutableListOf())
                        }
                    } else {
                        isFirstLoadCompleted = true
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

            // The listener is attached before the adapter is set, so the initial selection
            // callback that sets isFirstLoadCompleted is not missed.
            fragmentBinding.sourceSpinner.adapter = sourcesAdapter
        }
    }
}
