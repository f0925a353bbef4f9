/*
 * Shows a list of external articles from ArticlePageViewModel, with pull-to-refresh, loading more
 * at the end of the list, and a spinner that filters by source. onCreateView inflates the binding,
 * registers LiveData observers and listeners in initView, then starts the first load. Observers
 * push each article list into the CommonAdapter, clear the refresh and load-more flags when
 * loading ends, and pass errors to ErrorHandler. Two fields are shared between the listeners:
 * chosenSources decides how a refresh reloads, and isFirstLoaded gates both load-more and source
 * changes until the spinner's first selection callback.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.briromex.savemoney.R
import com.briromex.savemoney.adapters.recyclerview.BaseModel
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter
import com.briromex.savemoney.databinding.FragmentMainArticleOldBinding
import com.briromex.savemoney.firebase.logevent.ArticleAnalyticsHelper
import com.briromex.savemoney.firebase.logevent.MainPageAnalyticsHelper
import com.briromex.savemoney.handler.ErrorHandler
import com.briromex.savemoney.models.article.ExternalArticle
import com.briromex.savemoney.networks.ICheckCallback
import com.briromex.savemoney.viewholder.article.ArticleViewHolder
import com.briromex.savemoney.viewmodels.mainpage.article.ArticlePageViewModel
import com.briromex.savemoney.views.BaseFragment
import com.briromex.savemoney.views.article.ArticleWebActivity

class ArticleOldFragment : BaseFragment() {
    private lateinit var fragmentBinding: FragmentMainArticleOldBinding
    private lateinit var viewModel: ArticlePageViewModel

    private var adapter: CommonAdapter? = null

    /**
     * Null until the spinner reports a selection. Once it is set, pull-to-refresh reloads only
     * that source instead of calling loadArticle.
     */
    private var chosenSources: String? = null
    /**
     * Stays false until the first onItemSelected callback. While it is false, reaching the bottom
     * loads nothing more, and that first selection only sets this flag instead of reloading.
     */
    private var isFirstLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_main_article_old,
            container,
            false
        )
        viewModel = ViewModelProvider(this).get(ArticlePageViewModel::class.java)

        fragmentBinding.viewModel = viewModel
        fragmentBinding.lifecycleOwner = this

        initView()
        // The initial load passes false, while pull-to-refresh passes true.
        viewModel.loadArticle(false)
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
        // Hidden until the view model emits a source list; initSpinner makes it visible.
        fragmentBinding.sourceSpinner.visibility = View.GONE
        initRecyclerView()

        viewModel.articleSourceList.observe(viewLifecycleOwner, Observer<List<String>> {
            initSpinner(it)
        })

        // Each emission replaces the adapter's whole contents with a fresh ArrayList copy typed as
        // BaseModel.
        viewModel.articleList.observe(
            viewLifecycleOwner,
            Observer<List<ExternalArticle>> { articles ->
                adapter?.bindDataSource(ArrayList<BaseModel>(articles))
            })

        // The parameter holds the isLoading value, despite its name. When it turns false, the
        // refresh spinner stops and the adapter's isLoading guard is cleared, so the scroll
        // listener can request another page.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer<Boolean> { loaded ->
            if (!loaded) {
                if (fragmentBinding.swipeRefreshLayout.isRefreshing)
                    fragmentBinding.swipeRefreshLayout.isRefreshing = false
                if (adapter?.isLoading == true)
                    adapter?.isLoading = false
            }
        })

        // Every error body is passed to both handlers, network first and then unknown.
        viewModel.apiErrorBody.observe(
            viewLifecycleOwner,
            Observer<ICheckCallback.ErrorBody> { errorBody ->
                ErrorHandler(context, errorBody).run {
                    handleNetworkError()
                    handleUnknownError()
                }

            })

        fragmentBinding.swipeRefreshLayout.setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A refresh keeps the current source filter if one was chosen, and otherwise
                // reloads the unfiltered list.
                if (chosenSources != null) {
                    chosenSources?.let { viewModel.loadArticleBySources(true,it) }
                } else viewModel.loadArticle(true)
            }
        })
    }

    private fun initRecyclerView() {
        with(fragmentBinding.recyclerView) {
            layoutManager = LinearLayoutManager(this@ArticleOldFragment.context)
            // There is a single view-holder factory, and taps on R.id.cardView open the article.
            // Items that are not ExternalArticle are ignored.
            adapter = CommonAdapter(
                listOf(
                    ArticleViewHolder.Factory(
                        BaseViewHolder.ClickFuncBuilder()
                            .add(R.id.cardView, object : BaseViewHolder.ClickHandler {
                                override fun onClick(position: Int) {
                                    val model = this@ArticleOldFragment.adapter?.getItemModel(position)
                                    if (model is ExternalArticle) {
                                        MainPageAnalyticsHelper
                                            .getInstance()
                                            .pageArticleViewClicked()

                                        val intent =
                                            Intent(this@ArticleOldFragment.context, ArticleWebActivity::class.java).apply {
                                                putExtra("Article model", model)
                                            }
                                        startActivity(intent)
                                    }
                                }
                            })
                    )
                )
            ).apply {
                // Inside with(recyclerView), a bare adapter means the RecyclerView's own property.
                // This stores the same instance in the fragment field so the observers and
                // listeners work on it.
                this@ArticleOldFragment.adapter = this
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // No extra page is requested while a pull-to-refresh is in progress, which
                    // keeps the two loads from overlapping.
                    if (fragmentBinding.swipeRefreshLayout.isRefreshing) return

                    if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        if (isFirstLoaded) {
                            // canScrollVertically(1) is false only when the list cannot move
                            // further down, i.e. the user is at the bottom.
                            if (!recyclerView.canScrollVertically(1)) {
                                // The adapter's isLoading acts as a lock, so only one load-more
                                // request runs at a time. The isLoading observer releases it when
                                // loading ends.
                                if (this@ArticleOldFragment.adapter?.isLoading == false) {
                                    this@ArticleOldFragment.adapter?.isLoading = true
                                    viewModel.loadMoreArticleBySources()
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    private fun initSpinner(articleResourceList: List<String>) {
        context?.let { context ->
            if (fragmentBinding.sourceSpinner.visibility != View.VISIBLE)
                fragmentBinding.sourceSpinner.visibility = View.VISIBLE

            // A new ArrayAdapter and a new selection listener are built every time the source list
            // emits.
            ArrayAdapter(context, R.layout.spinner_collection, articleResourceList).run {
                setDropDownViewResource(R.layout.spinner_dropdown)
                with(fragmentBinding.sourceSpinner) {
                    this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // getItem comes from the ArrayAdapter receiver of run, so it reads the
                            // tapped source string.
                            chosenSources = getItem(position)

                            if (isFirstLoaded) {
                                chosenSources?.let {
                                    ArticleAnalyticsHelper
                                        .instance
                                        .articleSourcesSelected(if (it == "所有來源") "all" else it)

                                    // The view model reloads the chosen source, the list scrolls
                                    // to the top, and the adapter is emptied so items from the old
                                    // source are not shown while the new ones load.
                                    viewModel.loadArticleBySources(false, it)
                                    fragmentBinding.recyclerView.scrollToPosition(0)
                                    this@ArticleOldFragment.adapter?.bindDataSource(ArrayList())
                                }
                            } else isFirstLoaded = true
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
                    // Here adapter is the Spinner's property, not the fragment's field. The
                    // ArrayAdapter from run is attached to the spinner.
                    adapter = this@run
                }
            }
        }
    }
}
