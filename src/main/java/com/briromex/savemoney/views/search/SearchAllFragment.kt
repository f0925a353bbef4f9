/*
 * Shows a combined search result list in one RecyclerView, fed by the SearchViewModel held by the
 * activity. Each time searchResult emits, the observer flattens it into rows of headers, items and
 * "more" entries and passes them to CommonAdapter. It also installs a scroll listener that asks
 * the view model for another page once the list reaches its bottom. adapter.isLoading blocks
 * repeated page requests and is cleared by the isLoading observer. Item clicks open detail or web
 * activities, while "more" rows are passed to the host activity, which onAttach requires to
 * implement OnSeeMoreButtonClickListener.
 */
package com.briromex.savemoney.views.search

import android.content.Context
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
import com.briromex.savemoney.databinding.FragmentSearchAllBinding
import com.briromex.savemoney.firebase.logevent.SearchAnalyticsHelper
import com.briromex.savemoney.models.article.ExternalArticle
import com.briromex.savemoney.models.product.Product
import com.briromex.savemoney.models.product.ShoppingSiteProduct
import com.briromex.savemoney.models.search.MoreProduct
import com.briromex.savemoney.models.search.SearchResult
import com.briromex.savemoney.models.search.SearchResultHeader
import com.briromex.savemoney.viewholder.article.ArticleViewHolder
import com.briromex.savemoney.viewholder.product.CommonProductViewHolder
import com.briromex.savemoney.viewholder.product.ShoppingSiteProductViewHolder
import com.briromex.savemoney.viewholder.search.MoreProductViewHolder
import com.briromex.savemoney.viewholder.search.SearchResultHeaderViewHolder
import com.briromex.savemoney.viewmodels.search.SearchViewModel
import com.briromex.savemoney.views.article.ArticleWebActivity
import com.briromex.savemoney.views.product.ProductInformationActivity
import com.briromex.savemoney.views.product.ShoppingSiteProductWebActivity

class SearchAllFragment : Fragment() {
    /**
     * Set in onAttach, which runs before onCreateView, so it is ready before any "more" row can be
     * clicked.
     */
    private lateinit var onSeeMoreButtonClickListener: OnSeeMoreButtonClickListener
    private lateinit var fragmentBinding: FragmentSearchAllBinding
    /**
     * Both are assigned during onCreateView; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SearchViewModel
    lateinit var adapter: CommonAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_search_all, container, false)
        // Scoped to the activity, so any other fragment of the same activity that asks for
        // SearchViewModel gets this same instance, and it outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
        fragmentBinding.viewModel = viewModel
        // Lets LiveData bound in the layout update the views; the view lifecycle stops those
        // updates once the view is destroyed.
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
        val factories = listOf(
                CommonProductViewHolder.Factory(
                        BaseViewHolder.ClickFuncBuilder()
                                .add(R.id.override_click_view
                                ) { position: Int ->
                                    val model = adapter.getItemModel(position)
                                    // The type check makes a click do nothing if the row at that
                                    // position holds a different model.
                                    if (model is Product) {
                                        SearchAnalyticsHelper.getInstance()
                                            .pageAllProductViewClicked()
                                        val intent = Intent(context,
                                            ProductInformationActivity::class.java)
                                        // The extra is keyed by a literal string, so the receiving
                                        // activity must read it with exactly the same key.
                                        intent.putExtra("Product Id",
                                            model.id)
                                        startActivity(intent)
                                    }
                                }
                ),
                ShoppingSiteProductViewHolder.Factory(
                        BaseViewHolder.ClickFuncBuilder()
                                .add(R.id.main_layout
                                ) { position: Int ->
                                    if (adapter.getItemModel(position) is ShoppingSiteProduct) {
                                        val product = adapter.getItemModel(position) as ShoppingSiteProduct
                                        SearchAnalyticsHelper.getInstance()
                                            .pageAllShoppingSiteProductViewClicked()
                                        val intent = Intent(context, ShoppingSiteProductWebActivity::class.java)
                                        intent.putExtra("Product", product)
                                        startActivity(intent)
                                    }
                                }
                ),
                MoreProductViewHolder.Factory(
                        BaseViewHolder.ClickFuncBuilder()
                                .add(R.id.cardView) { position: Int ->
                                    if (adapter.getItemModel(position) is MoreProduct) {
                                        val moreProduct = adapter.getItemModel(position) as MoreProduct
                                        // Type 0 is given to the row under the product section and
                                        // 1 to the row under the shopping-site section; any other
                                        // value falls through and does nothing.
                                        when (moreProduct.productType) {
                                            0 -> onSeeMoreButtonClickListener.onSeeMoreProductClick()
                                            1 -> onSeeMoreButtonClickListener.onSeeMoreShoppingSiteProductClick()
                                        }
                                    }
                                }
                ),
                SearchResultHeaderViewHolder.Factory(),
                ArticleViewHolder.Factory(
                        BaseViewHolder.ClickFuncBuilder()
                                .add(R.id.cardView
                                ) { position: Int ->
                                    val model = adapter.getItemModel(
                                            position)
                                    if (model is ExternalArticle) {
                                        SearchAnalyticsHelper.getInstance()
                                            .pageAllArticleViewClicked()
                                        val intent = Intent(context, ArticleWebActivity::class.java)
                                        intent.putExtra("Article model", model)
                                        startActivity(intent)
                                    }
                                }
                )
        )
        adapter = CommonAdapter(factories)
        recyclerView.adapter = adapter
        // Each emission rebuilds the whole row list from scratch and swaps the scroll listener, so
        // paging always follows the shape of the latest result.
        viewModel.searchResult.observe(viewLifecycleOwner, Observer { searchResult: SearchResult ->
            val items: MutableList<BaseModel> = ArrayList()
            // Only products were found: show them all and page in more products
            if (searchResult.articleList != null && searchResult.articleList!!.size == 0 && searchResult.shoppingSiteProductList != null && searchResult.shoppingSiteProductList!!.size == 0) {
                // This branch runs only when both other lists are non-null and empty; if
                // articleList is null the sectioned branch below is used instead.
                if (searchResult.productList != null) {
                    for (product in searchResult.productList!!) {
                        items.add(product)
                    }
                }
                // Clearing first keeps exactly one paging listener; otherwise listeners from
                // earlier results would pile up and fire together.
                recyclerView.clearOnScrollListeners()
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView,
                                                      newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // canScrollVertically(1) returning false means the last row is visible;
                        // checking DRAGGING as well as IDLE lets a drag at the bottom also trigger
                        // a load.
                        if ((newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) && !recyclerView.canScrollVertically(1)) {
                            // The flag is raised before the request so further scroll events
                            // cannot start a second request; the isLoading observer below lowers
                            // it again.
                            if (!adapter.isLoading) {
                                adapter.isLoading = true
                                viewModel.loadMoreProduct()
                            }
                        }
                    }
                })
            } else {
                // Each product section shows at most productCount rows and adds a "more" row when
                // its list is longer than moreValue. With both at 3, five products give a header,
                // three products and MoreProduct(0); exactly three products give the header and
                // three rows with no "more" row.
                val productCount = 3
                val moreValue = 3
                if (searchResult.productList != null && searchResult.productList!!.size > 0) {
                    val productHeader = SearchResultHeader("\u5be6\u9ad4\u901a\u8def")
                    items.add(productHeader)
                    // The counter starts again at zero for each section, so every section is
                    // capped separately.
                    var count = 0
                    for (product in searchResult.productList!!) {
                        if (count == productCount) {
                            break
                        }
                        items.add(product)
                        count++
                    }
                    if (searchResult.productList!!.size > moreValue) {
                        val moreProduct = MoreProduct(0,
                            "\u5be6\u9ad4\u901a\u8def\u5546\u54c1")
                        items.add(moreProduct)
                    }
                }
                if (searchResult.shoppingSiteProductList != null && searchResult.shoppingSiteProductList!!.size > 0) {
                    val shoppingSiteProductHeader = SearchResultHeader("\u7db2\u8def\u8cfc\u7269"
                    )
                    items.add(shoppingSiteProductHeader)
                    var count = 0
                    for (shoppingSiteProduct in searchResult.shoppingSiteProductList!!) {
                        if (count == productCount) {
                            break
                        }
                        items.add(shoppingSiteProduct)
                        count++
                    }
                    if (searchResult.shoppingSiteProductList!!.size > moreValue) {
                        val moreProduct = MoreProduct(
                            1, "\u7db2\u8def\u8cfc\u7269\u5546\u54c1"
                        )
                        items.add(moreProduct)
                    }
                }
                // Articles are added in full with no cap, because paging in this branch appends
                // more articles.
                if (searchResult.articleList != null && searchResult.articleList!!.size > 0) {
                    val shoppingSiteProductHeader = SearchResultHeader("\u76f8\u95dc\u6587\u7ae0"
                    )
                    items.add(shoppingSiteProductHeader)
                    for (article in searchResult.articleList!!) {
                        items.add(article)
                    }
                }
                recyclerView.clearOnScrollListeners()
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView,
                                                      newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            if (!recyclerView.canScrollVertically(1)) {
                                // Unlike the product branch, this also waits for the view model's
                                // own loading flag, so a load already running in the view model
                                // blocks the article request too.
                                if (!adapter.isLoading && !viewModel.isLoading.value!!) {
                                    adapter.isLoading = true
                                    viewModel.loadMoreArticle()
                                }
                            }
                        }
                    }
                })
            }
            // The adapter always gets the complete rebuilt list, never just the rows that changed.
            adapter.bindDataSource(items)
        })
        // Only false is acted on; true is ignored because the scroll handler already raised
        // adapter.isLoading before it started the request.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { loading: Boolean ->
            if (!loading) {
                adapter.isLoading = false
            }
        })
        // On a new search the list jumps back to the first row, so fresh results are not shown at
        // the old scroll position.
        viewModel.isNewSearch.observe(viewLifecycleOwner,
            Observer { isNewSearch: Boolean ->
                if (isNewSearch) {
                    recyclerView.scrollToPosition(0)
                }
            })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface fails here at attach time, and the
            // exception is thrown again naming the host class.
            onSeeMoreButtonClickListener = context as OnSeeMoreButtonClickListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.javaClass.name
                    + " must implement SearchAllFragment.OnSeeMoreProductButtonClickListener")
        }
    }

    /**
     * Implemented by the host activity and called from the "more" rows: product type 0 calls
     * onSeeMoreProductClick and type 1 calls onSeeMoreShoppingSiteProductClick.
     */
    interface OnSeeMoreButtonClickListener {
        fun onSeeMoreProductClick()
        fun onSeeMoreShoppingSiteProductClick()
    }
}
