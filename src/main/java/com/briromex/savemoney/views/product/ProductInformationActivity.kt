/*
 * Shows one product's details as a single scrolling list fed by a view model. onCreate builds the
 * data binding and a ProductInformationViewModel keyed by the product id extra, then initView
 * wires the toolbar, the list adapter, pull-to-refresh and three live-data observers. Each
 * productInformationLiveData emission is flattened into an ordered list of row models and handed
 * to the adapter. onResume asks the view model for fresh data, and row click handlers look up the
 * model at the clicked position to open other screens or request more articles.
 */
package com.briromex.savemoney.views.product

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.briromex.savemoney.R
import com.briromex.savemoney.adapters.recyclerview.BaseModel
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter
import com.briromex.savemoney.databinding.ActivityProductInformationBinding
import com.briromex.savemoney.firebase.logevent.ProductInfoAnalyticsHelper
import com.briromex.savemoney.handler.CommonEventHandler
import com.briromex.savemoney.handler.ErrorHandler
import com.briromex.savemoney.handler.OnSingleClickListener
import com.briromex.savemoney.models.article.ExternalArticle
import com.briromex.savemoney.models.product.detail.ArticleFooter
import com.briromex.savemoney.models.product.detail.ArticleHeader
import com.briromex.savemoney.models.product.detail.RecommendedProductList
import com.briromex.savemoney.viewholder.product.detail.ArticleFooterViewHolder
import com.briromex.savemoney.viewholder.product.detail.ArticleHeaderViewHolder
import com.briromex.savemoney.viewholder.product.detail.ArticleViewHolder
import com.briromex.savemoney.viewholder.product.detail.ChannelPriceListViewHolder
import com.briromex.savemoney.viewholder.product.detail.ProductInformationViewHolder
import com.briromex.savemoney.viewholder.product.detail.RecommendProductListViewHolder
import com.briromex.savemoney.viewholder.product.detail.ReviewListViewHolder
import com.briromex.savemoney.viewmodels.product.ProductInformationViewModel
import com.briromex.savemoney.views.BaseActivity
import com.briromex.savemoney.views.article.ArticleWebActivity
import com.briromex.savemoney.views.mainpage.category.CategoryProductListActivity
import com.briromex.savemoney.views.product.review.ReviewActivity

class ProductInformationActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key for the product id string, read for the view model factory, the review
         * screen launch and the post-review click.
         */
        const val ID = "Product Id"
        /**
         * Boolean extra key; when true on a fresh launch, the review screen is opened straight
         * away on top of this one.
         */
        const val INTENT_TO_REVIEW_LIST = "Intent to review list page"
    }

    private lateinit var activityBinding: ActivityProductInformationBinding
    private lateinit var viewModel: ProductInformationViewModel
    /**
     * Assigned in initRecyclerView, which initView runs before registering the observers, so the
     * data observer normally finds it set.
     */
    private var adapter: CommonAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_product_information)
        // ViewModelProvider reuses an existing view model across configuration changes, so this
        // factory and its id only matter when no instance exists yet.
        val viewModelFactory = ProductInformationViewModel.Factory(application, this.intent.getStringExtra(ID))
        viewModel = ViewModelProvider(this, viewModelFactory)[ProductInformationViewModel::class.java]

        activityBinding.viewModel = viewModel
        // Needed so the layout's binding expressions on the view model can observe live data.
        activityBinding.lifecycleOwner = this

        // Must run after viewModel is assigned, since it registers observers on it and reads it in
        // click handlers.
        initView()

        // The null check limits the jump to the first creation, so recreating the activity, as on
        // rotation, does not open the review screen again.
        if (savedInstanceState == null && this.intent.getBooleanExtra(INTENT_TO_REVIEW_LIST, false)) {
            val intent = Intent(this@ProductInformationActivity, ReviewActivity::class.java)
            // The review screen reads the product id under its own key, not under ID.
            intent.putExtra("Product id for review", this@ProductInformationActivity.intent.getStringExtra(ID))
            startActivity(intent)
        }
    }

    private fun initView() {
        activityBinding.toolbar.backButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                this@ProductInformationActivity.onBackPressed()
            }
        })
        activityBinding.setTitle("商品資訊")
        initRecyclerView()
        // A user pull passes true; onResume passes false. The spinner is turned off by the loading
        // observer below.
        activityBinding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.updateProductInformation(true)
        }

        // Each error body goes through network error handling first, then unknown error handling.
        viewModel.apiErrorBodyLiveData.observe(this, Observer { errorBody ->
            with(ErrorHandler(this@ProductInformationActivity, errorBody)) {
                handleNetworkError()
                handleUnknownError()
            }
        })
        // The row list is rebuilt from scratch on each emission in a fixed order: detail, channel
        // prices, reviews, article header, articles, article footer, recommended lists. Sections
        // that are null are skipped.
        viewModel.productInformationLiveData.observe(this, Observer {
            val itemList: MutableList<BaseModel> = mutableListOf()
            it.productDetail?.let { productDetail ->
                itemList.add(productDetail)
            }
            it.channelPriceList?.let { channelPriceList ->
                itemList.add(channelPriceList)
            }
            it.reviewList?.let { reviewList ->
                itemList.add(reviewList)
            }

            // the view for external articles
            itemList.add(ArticleHeader())
            // The header above is added even when articleList is null, so it appears with zero
            // articles.
            it.articleList?.externalArticleList?.forEach { externalArticle ->
                itemList.add(externalArticle)
            }
            // The footer is added only when articleList exists and hasMoreArticle?.get() gives a
            // non-null value; otherwise return@let skips it. For example, an article list with
            // hasMoreArticle null gets no footer.
            it.articleList?.let { articleList ->
                itemList.add(ArticleFooter(articleList.hasMoreArticle?.get() ?: return@let))
            }

            // the view for recommended products
            it.recommendedProductList?.forEach { recommendedProductList ->
                if (recommendedProductList.productList?.isNotEmpty() == true) {
                    // Lists whose productList is null or empty are dropped, so of two recommended
                    // lists with one empty, only one row is added.
                    itemList.add(recommendedProductList)
                }
            }
            // Safe call: nothing is bound if the adapter has not been created.
            adapter?.bindDataSource(itemList)
        })

        // Only the off state is handled; the spinner is shown by SwipeRefreshLayout itself when
        // the user pulls.
        viewModel.isLoadingLiveData.observe(this, Observer { isLoading ->
            if (!isLoading) {
                activityBinding.swipeRefreshLayout.let {
                    if (it.isRefreshing)
                        it.isRefreshing = false
                }
            }
        })
    }

    /**
     * Runs after onCreate and again on each return to this screen, for example after leaving the
     * review screen, so the data reloads each time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateProductInformation(false)
    }

    private fun initRecyclerView() {
        activityBinding.productInformationRecyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            // Each handler gets an adapter position and checks the model type there before
            // casting, so a click on a row of another type does nothing.
            adapter = CommonAdapter(listOf(
                ProductInformationViewHolder.Factory(),
                ChannelPriceListViewHolder.Factory(),
                ReviewListViewHolder.Factory(
                    BaseViewHolder.ClickFuncBuilder()
                        .add(R.id.post_review_button, object : BaseViewHolder.ClickHandler {
                            override fun onClick(position: Int) {
                                ProductInfoAnalyticsHelper.getInstance().floatingButtonClicked()
                                // Logs the floating-button event, then passes the frame layout and
                                // the product id from the launch intent to the shared post-review
                                // event.
                                CommonEventHandler.intoPostReviewPageEvent(this@ProductInformationActivity,
                                    activityBinding.frameLayout, this@ProductInformationActivity.intent.getStringExtra(ID))
                            }
                        })
                ),
                ArticleHeaderViewHolder.Factory(null),
                ArticleViewHolder.Factory(
                    BaseViewHolder.ClickFuncBuilder()
                        .add(R.id.main_linearLayout, object : BaseViewHolder.ClickHandler {
                            override fun onClick(position: Int) {
                                if (this@ProductInformationActivity.adapter!!.getItemModel(position) is ExternalArticle) {
                                    ProductInfoAnalyticsHelper.getInstance().articleViewClicked()
                                    // The model found at this position is passed whole in the
                                    // intent under "Article model".
                                    val articleModel = (this@ProductInformationActivity.adapter!!.getItemModel(position)) as ExternalArticle
                                    val intent = Intent(this@ProductInformationActivity,
                                        ArticleWebActivity::class.java)
                                    intent.putExtra("Article model", articleModel)
                                    startActivity(intent)
                                }
                            }
                        })
                ),
                ArticleFooterViewHolder.Factory(
                    BaseViewHolder.ClickFuncBuilder()
                        .add(R.id.expend_more_article_button, object : BaseViewHolder.ClickHandler {
                            override fun onClick(position: Int) {
                                // A footer click logs both the article and the more-article events
                                // before asking the view model to load more articles.
                                if (this@ProductInformationActivity.adapter!!.getItemModel(position) is ArticleFooter) {
                                    ProductInfoAnalyticsHelper.getInstance().articleViewClicked()
                                    ProductInfoAnalyticsHelper.getInstance().moreArticleClicked()
                                    viewModel.loadMoreArticle()
                                }
                            }
                        })
                ),
                RecommendProductListViewHolder.Factory(
                    BaseViewHolder.ClickFuncBuilder()
                        .add(R.id.see_more_textView, object : BaseViewHolder.ClickHandler {
                            override fun onClick(position: Int) {
                                if (this@ProductInformationActivity.adapter!!.getItemModel(position) is RecommendedProductList) {
                                    ProductInfoAnalyticsHelper.getInstance().recommendedProductViewClicked()
                                    ProductInfoAnalyticsHelper.getInstance().moreProductClicked()
                                    // Destructuring takes the fourth and fifth components as the
                                    // category id and name, so it depends on the declaration order
                                    // of RecommendedProductList's properties.
                                    val (_, _, _, categoryId, categoryName) = (this@ProductInformationActivity.adapter!!.getItemModel(position)) as RecommendedProductList
                                    val intent = Intent(this@ProductInformationActivity,
                                        CategoryProductListActivity::class.java)
                                    intent.putExtra("Category id", categoryId)
                                    intent.putExtra("Category name", categoryName)
                                    startActivity(intent)
                                }
                            }
                        })
                )
            ))
            // Attached after all factories are registered, so the list starts with its full set of
            // row types.
            it.adapter = adapter
        }
    }
}
