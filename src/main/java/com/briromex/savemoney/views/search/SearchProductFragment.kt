/*
 * Shows product search results from the same activity-scoped SearchViewModel used by the article
 * tab, opening ProductInformationActivity for a tapped product and calling loadMoreProduct when
 * the list reaches its bottom. onCreateView inflates and binds the layout, then initRecyclerView
 * builds the adapter, attaches the scroll listener and subscribes to searchResult, isLoading and
 * isNewSearch. A request is started only while both the adapter's isLoading and the view model's
 * isLoading are false; the adapter flag is raised before the call and lowered by the isLoading
 * observer.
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
import com.briromex.savemoney.databinding.FragmentSearchProductBinding
import com.briromex.savemoney.firebase.logevent.SearchAnalyticsHelper
import com.briromex.savemoney.models.product.Product
import com.briromex.savemoney.models.search.SearchResult
import com.briromex.savemoney.viewholder.product.CommonProductViewHolder
import com.briromex.savemoney.viewmodels.search.SearchViewModel
import com.briromex.savemoney.views.product.ProductInformationActivity

class SearchProductFragment : Fragment() {
    private lateinit var fragmentBinding: FragmentSearchProductBinding
    private lateinit var viewModel: SearchViewModel
    private lateinit var adapter: CommonAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layoutInflater property is used instead of the inflater parameter, and the view is
        // not attached so the fragment manager can add it.
        fragmentBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.fragment_search_product, container, false
        )

        // shared viewModels
        viewModel = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)

        // The binding gets the view model that is shared through the activity, and the view's
        // lifecycle, so data-bound expressions stop updating with this view.
        fragmentBinding.apply {
            viewModel = this@SearchProductFragment.viewModel
            lifecycleOwner = this@SearchProductFragment.viewLifecycleOwner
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

        // Clicks are caught on R.id.override_click_view in each row; the position is mapped back
        // to the adapter's model and only a Product is handled.
        adapter = CommonAdapter(listOf(CommonProductViewHolder.Factory(BaseViewHolder.ClickFuncBuilder()
                .add(R.id.override_click_view, object : BaseViewHolder.ClickHandler {
                    override fun onClick(position: Int) {
                        val baseModel = adapter.getItemModel(position)
                        if (baseModel is Product) {
                            SearchAnalyticsHelper.getInstance().pageProductViewClicked()
                            val intent = Intent(context, ProductInformationActivity::class.java)
                            // Only the product id is passed, under the key "Product Id", so
                            // ProductInformationActivity has to work from that id.
                            intent.putExtra("Product Id", baseModel.id)
                            startActivity(intent)
                        }
                    }
                })
        )))
        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The check runs when scrolling stops or the user starts a drag, not during a
                // fling, which avoids firing repeatedly while settling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // A false result for direction 1 means no content lies below, either at the
                    // real end or because the list fits on screen.
                    if (!recyclerView.canScrollVertically(1)) {
                        // Both guards are needed: the adapter flag is set at once to block repeat
                        // scroll events before the view model's isLoading becomes true.
                        if (!adapter.isLoading && !viewModel.isLoading.value!!) {
                            adapter.isLoading = true
                            viewModel.loadMoreProduct()
                        }
                    }
                }
            }
        })

        // Each emission rebuilds the whole row list from productList and hands it to the adapter.
        viewModel.searchResult.observe(viewLifecycleOwner, object : Observer<SearchResult> {
            override fun onChanged(result: SearchResult) {
                val dataSource = arrayListOf<BaseModel>()

                // When productList is null the adapter is bound with an empty list.
                result.productList?.let {
                    for (item in it) {
                        dataSource.add(item)
                    }
                }

                adapter.bindDataSource(dataSource)
            }
        })
        viewModel.isLoading.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isLoading: Boolean) {
                // A true value leaves the adapter flag unchanged; only the end of loading resets
                // it, so the next scroll to the bottom can fetch again.
                if (!isLoading) {
                    adapter.isLoading = false
                }
            }
        })
        viewModel.isNewSearch.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // isNewSearch set to true resets the scroll position to the top for the fresh
                // result set.
                if (t) {
                    recyclerView.scrollToPosition(0)
                }
            }
        })
    }

}
