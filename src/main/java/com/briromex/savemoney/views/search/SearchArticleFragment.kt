/*
 * Shows article search results from the activity-scoped SearchViewModel as a vertical list,
 * opening ArticleWebActivity when a card is tapped and asking the view model for more articles
 * once the list can scroll no further down. onCreateView inflates the data-bound layout, fetches
 * the shared view model and then calls initRecyclerView, which wires the adapter, a scroll
 * listener and three LiveData observers. Paging is gated by two flags together: the adapter's
 * isLoading, set by the scroll listener just before loadMoreArticle, and the view model's
 * isLoading LiveData, whose false value clears the adapter flag again.
 */
package com.briromex.savemoney.views.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briromex.savemoney.R
import com.briromex.savemoney.adapters.recyclerview.BaseModel
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter
import com.briromex.savemoney.databinding.FragmentSearchArticleBinding
import com.briromex.savemoney.firebase.logevent.SearchAnalyticsHelper
import com.briromex.savemoney.models.article.ExternalArticle
import com.briromex.savemoney.models.search.SearchResult
import com.briromex.savemoney.viewholder.article.ArticleViewHolder
import com.briromex.savemoney.viewmodels.search.SearchViewModel
import com.briromex.savemoney.views.article.ArticleWebActivity

class SearchArticleFragment : Fragment() {
    private lateinit var fragmentBinding: FragmentSearchArticleBinding
    private lateinit var viewModel: SearchViewModel
    private lateinit var adapter: CommonAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to
        // container itself.
        fragmentBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_search_article, container, false)

        // shared viewModels
        viewModel = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)

        // The view model was obtained with requireActivity(), so this binding and any other
        // fragment of the same activity share one SearchViewModel instance and its search state.
        fragmentBinding.apply {
            viewModel = this@SearchArticleFragment.viewModel
            // Using viewLifecycleOwner rather than the fragment stops bound LiveData updates once
            // this view is destroyed, even if the fragment instance survives.
            lifecycleOwner = this@SearchArticleFragment.viewLifecycleOwner
        }

        initView()

        return fragmentBinding.root
    }

    private fun initView() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        val recyclerView = fragmentBinding.recyclerView
        recyclerView.layoutManager = layoutManager

        // The handler reads the model at the clicked position back from the adapter, and only an
        // ExternalArticle opens the web activity; any other model type is ignored.
        adapter = CommonAdapter(listOf(ArticleViewHolder.Factory(BaseViewHolder.ClickFuncBuilder()
                .add(R.id.cardView, object : BaseViewHolder.ClickHandler {
                    override fun onClick(position: Int) {
                        val baseModel = adapter.getItemModel(position)
                        if (baseModel is ExternalArticle) {
                            SearchAnalyticsHelper.getInstance().pageArticleViewClicked()
                            val intent = Intent(context, ArticleWebActivity::class.java)
                            // The whole article object is sent as an extra under the key "Article
                            // model", which ArticleWebActivity has to read with the same key.
                            intent.putExtra("Article model", baseModel)
                            startActivity(intent)
                        }
                    }
                })
        )))
        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // SETTLING is excluded, so the end-of-list check runs once a fling has come to
                // rest or when the user starts dragging.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // canScrollVertically(1) is false at the bottom of the list, and also when the
                    // content is shorter than the screen.
                    if (!recyclerView.canScrollVertically(1)) {
                        // The adapter flag is set synchronously here, so further scroll events
                        // that arrive before the view model's isLoading changes cannot start a
                        // second request.
                        if (!adapter.isLoading && !viewModel.isLoading.value!!) {
                            adapter.isLoading = true
                            viewModel.loadMoreArticle()
                        }
                    }
                }
            }
        })

        // Observing with viewLifecycleOwner keeps a recreated view from collecting duplicate
        // observers.
        viewModel.searchResult.observe(viewLifecycleOwner, object : Observer<SearchResult> {
            override fun onChanged(result: SearchResult) {

                val dataSource = arrayListOf<BaseModel>()

                // A null articleList binds an empty list rather than leaving the old rows.
                result.articleList?.let {
                    for (item in it) {
                        dataSource.add(item)
                    }
                }

                adapter.bindDataSource(dataSource)
            }
        })
        viewModel.isLoading.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isLoading: Boolean) {
                // Only false is acted on; the adapter flag is set only by the scroll listener.
                if (!isLoading) {
                    adapter.isLoading = false
                }
            }
        })
        viewModel.isNewSearch.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // On a new search the list jumps back to the first row so new results are not
                // shown from the old scroll offset.
                if (t) {
                    recyclerView.scrollToPosition(0)
                }
            }
        })
    }


}
