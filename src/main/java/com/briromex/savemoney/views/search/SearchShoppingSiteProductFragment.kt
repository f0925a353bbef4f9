/*
 * Lists shopping-site products from the activity-wide SearchViewModel and opens a tapped product
 * in ShoppingSiteProductWebActivity. Each searchResult emission replaces the whole adapter
 * contents. A scroll listener asks the view model for the next page at the bottom of the list.
 * Observers of isLoading and isNewSearch clear the adapter's loading flag and jump back to the
 * top.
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
import com.briromex.savemoney.databinding.FragmentSearchShoppingSiteProductBinding
import com.briromex.savemoney.firebase.logevent.SearchAnalyticsHelper
import com.briromex.savemoney.models.product.ShoppingSiteProduct
import com.briromex.savemoney.models.search.SearchResult
import com.briromex.savemoney.viewholder.product.ShoppingSiteProductViewHolder
import com.briromex.savemoney.viewmodels.search.SearchViewModel
import com.briromex.savemoney.views.product.ShoppingSiteProductWebActivity

class SearchShoppingSiteProductFragment : Fragment() {
    private lateinit var fragmentBinding: FragmentSearchShoppingSiteProductBinding
    private lateinit var viewModel: SearchViewModel
    private lateinit var adapter: CommonAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_search_shopping_site_product,
                container,
                false
            )
        // Scoping to requireActivity returns the same SearchViewModel to every fragment of the
        // activity, so search state is shared.
        viewModel = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
        fragmentBinding.viewModel = viewModel
        // The view lifecycle owner lets bound LiveData expressions update, and then stop when this
        // fragment's view is destroyed.
        fragmentBinding.lifecycleOwner = viewLifecycleOwner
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
        val builder: BaseViewHolder.ClickFuncBuilder = BaseViewHolder.ClickFuncBuilder()
        // A click on the row view with id main_layout reaches this handler with the row's adapter
        // position.
        val clickFuncs = builder.add(R.id.main_layout, object : BaseViewHolder.ClickHandler {
            override fun onClick(position: Int) {
                // The type check precedes the cast, so analytics and navigation happen only for
                // ShoppingSiteProduct items.
                if (adapter.getItemModel(position) is ShoppingSiteProduct) {
                    SearchAnalyticsHelper.getInstance().pageShoppingSiteProductViewClicked()
                    val shoppingSiteProduct:ShoppingSiteProduct = adapter.getItemModel(position) as ShoppingSiteProduct;
                    val intent:Intent = Intent(context, ShoppingSiteProductWebActivity::class.java);
                    intent.putExtra("Product", shoppingSiteProduct);
                    startActivity(intent);
                }
            }
        })
        val holderFactories: List<BaseViewHolder.Factory> =
            listOf(ShoppingSiteProductViewHolder.Factory(clickFuncs))
        adapter = CommonAdapter(holderFactories)

        recyclerView.adapter = adapter

        // Load the next page once the list has reached its bottom
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only idle and dragging states go on; while a fling is settling, the bottom check
                // is skipped until the scroll stops.
                if (!(newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING)) {
                    return
                }
                // False means the list cannot scroll further down. That holds at the bottom, and
                // also for a list shorter than the screen.
                val lastItemNotVisible = recyclerView.canScrollVertically(1)
                if (!lastItemNotVisible && !adapter.isLoading && !viewModel.isLoading.value!!) {
                    // The adapter flag is set at once, so further scroll events cannot request the
                    // same page again before the view model reports loading. The !! above throws
                    // if isLoading has no value yet.
                    adapter.isLoading = true
                    viewModel.loadMoreShoppingSiteProduct()
                }
            }
        })
        viewModel.searchResult.observe(viewLifecycleOwner, object : Observer<SearchResult> {
            override fun onChanged(searchResult: SearchResult?) {
                // The list is rebuilt on each emission. A null product list binds an empty list
                // and clears the rows, while a null searchResult throws.
                val list:MutableList<BaseModel> = ArrayList<BaseModel>();
                for (shoppingSiteProduct in searchResult!!.shoppingSiteProductList ?: ArrayList<ShoppingSiteProduct>()) {
                    list.add(shoppingSiteProduct);
                }
                adapter.bindDataSource(list);
            }
        })
        viewModel.isLoading.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isLoading: Boolean?) {
                // Only false clears the flag, so the adapter stays marked as loading until the
                // view model finishes.
                if (!isLoading!!) {
                    adapter.isLoading = false
                }
            }
        })

        viewModel.isNewSearch.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isNewSearch: Boolean?) {
                if (isNewSearch!!) {
                    // A new search resets the scroll, so fresh results are not shown at the
                    // previous scroll position.
                    recyclerView.scrollToPosition(0);
                }
            }
        })

    }
}
