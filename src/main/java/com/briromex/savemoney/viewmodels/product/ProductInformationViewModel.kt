/*
 * Loads one product's detail page from the network and exposes it to observers through LiveData.
 * updateProductInformation fetches the detail response, maps its lists into display models and
 * builds a ProductInformation. When refreshing, or when no article list exists yet, it then calls
 * loadArticle, which fetches the first page of external articles with the keyword from that
 * response and publishes the combined result. loadMoreArticle appends later pages to the same
 * article list, and both article calls share the page counter and page size. Loading state and API
 * errors go out through separate LiveData, and the nested Factory supplies the product id at
 * construction.
 */
package com.briromex.savemoney.viewmodels.product

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.briromex.savemoney.manager.ICheckNetworkManager
import com.briromex.savemoney.models.article.ExternalArticle
import com.briromex.savemoney.models.category.Category
import com.briromex.savemoney.models.product.HomePagePromotionProduct
import com.briromex.savemoney.models.product.ShoppingSiteProduct
import com.briromex.savemoney.models.product.detail.ArticleList
import com.briromex.savemoney.models.product.detail.ChannelPriceList
import com.briromex.savemoney.models.product.detail.ProductDetail
import com.briromex.savemoney.models.product.detail.ProductInformation
import com.briromex.savemoney.models.product.detail.RecommendedProductList
import com.briromex.savemoney.models.product.detail.ReviewList
import com.briromex.savemoney.models.product.review.Review
import com.briromex.savemoney.models.requestbody.IdBody
import com.briromex.savemoney.models.requestbody.product.article.GetExternalArticlesBody
import com.briromex.savemoney.models.responsedata.article.ExternalArticleListData
import com.briromex.savemoney.models.responsedata.personal.UserData
import com.briromex.savemoney.models.responsedata.product.ProductDetailData
import com.briromex.savemoney.networks.ICheckCallback

/**
 * productId is kept for the whole lifetime of the instance, may be null and is passed unchanged
 * into IdBody on each detail request.
 */
class ProductInformationViewModel(
    application: Application, private val productId: String?
) : AndroidViewModel(application) {

    /**
     * The detail path publishes here only after loadArticle succeeds, or when an earlier article
     * list is kept, so observers do not get a result from the detail path without its article
     * section.
     */
    val productInformationLiveData = MutableLiveData<ProductInformation>()
    val apiErrorBodyLiveData = MutableLiveData<ICheckCallback.ErrorBody>()
    /**
     * Starts false; set true at the start of a non-refresh update and of loadMoreArticle, and
     * cleared on failure, on article request completion, or at the end of the kept-articles
     * branch.
     */
    val isLoadingLiveData = MutableLiveData(false)

    /**
     * Overwritten by each detail response before loadArticle runs; loadMoreArticle only reaches it
     * after an article list exists, which needs a detail response first.
     */
    private lateinit var articleSearchKeyword: String

    /**
     * Backing copy of the published value; a null articleList here decides whether a non-refresh
     * update fetches articles again.
     */
    private var productInformation: ProductInformation? = null
    /**
     * Next article page to request: reset to 0 by loadArticle and raised by one after each
     * successful article page.
     */
    private var page = 0
    /**
     * Page size; a reply shorter than this ends paging, e.g. 3 articles against 5 sets
     * hasMoreArticle to false.
     */
    private val amount = 5

    /**
     * With isRefresh true the spinner is not shown and the result is always rebuilt with articles
     * reloaded from page 0; with false the spinner is shown and an existing article list is kept.
     */
    fun updateProductInformation(isRefresh: Boolean) {
        if (!isRefresh) {
            isLoadingLiveData.value = true
        }
        ICheckNetworkManager.getInstance().api.apply {
            getProductDetailInformation(IdBody(productId)).enqueue(object :
                ICheckCallback<ProductDetailData>() {
                override fun onSuccess(responseData: ProductDetailData) {
                    val channelPrices = responseData.channelPriceDataList
                    val customerReviews = responseData.reviewDataList
                    val relatedCategories = responseData.categoryDataList
                    val relatedProducts = responseData.recommendedProductList
                    val shoppingSiteProductList = responseData.recommendedShoppingSiteProductDataList
                    // Stored for every later article request of this instance.
                    articleSearchKeyword = responseData.articleSearchKeyword
                    val tmpChannelPriceList = ArrayList<ProductDetail.ChannelPrice>()
                    val tmpReviews = ArrayList<Review>()
                    val tmpCategories = ArrayList<Category>()
                    val tmpRecommendProductList = ArrayList<RecommendedProductList>()

                    // One ChannelPrice per response entry in the same order; the first one becomes
                    // the product's price further down.
                    for (price in channelPrices) {
                        tmpChannelPriceList.add(
                            ProductDetail.ChannelPrice(
                                price.name,
                                price.promotionContent,
                                price.price
                            )
                        )
                    }

                    // Ids of reviews the current user has liked, used to flag each mapped review.
                    val me = UserData.getMyUserData().profileData.likedReviewIds

                    // The last Review argument is true when the review's id is in the liked set.
                    for (review in customerReviews) {
                        tmpReviews.add(
                            Review(
                                review.productId,
                                review.id,
                                review.user,
                                review.rating,
                                review.content,
                                review.pictures,
                                review.pictureIds,
                                review.updatedAt,
                                review.likeCount,
                                review.deviceId,
                                me.contains(review.id)
                            )
                        )
                    }

                    for (category in relatedCategories) {
                        tmpCategories.add(
                            Category(
                                category.id, category.name, category.imageUrl
                            )
                        )
                    }

                    // run only scopes the temporary product list; the single type-0 entry is
                    // always added, even with no related products.
                    run {
                        val tmpRelatedRecommendProducts =
                            ArrayList<HomePagePromotionProduct>()

                        for (product in relatedProducts) {
                            tmpRelatedRecommendProducts.add(
                                HomePagePromotionProduct(
                                    product.id,
                                    product.brand,
                                    product.name,
                                    product.imageUrl,
                                    product.coverPrice,
                                    product.onSalePrice,
                                    product.savePrice,
                                    product.reviewCount,
                                    product.score,
                                    product.unit,
                                    product.capacity,
                                    product.promotionContent
                                )
                            )
                        }

                        // The entry with type 0 takes its category from the first related
                        // category, or no category when the list is empty.
                        tmpRecommendProductList.add(
                            RecommendedProductList(
                                0,
                                "\u76f8\u95dc\u5546\u54c1",
                                null,
                                tmpCategories.firstOrNull()?.id,
                                tmpCategories.firstOrNull()?.name,
                                tmpRelatedRecommendProducts
                            )
                        )
                    }

                    // Each shopping site adds one type-1 entry with its title and name and no
                    // category, after the type-0 entry, e.g. two sites give three entries in
                    // total.
                    for (shoppingSite in shoppingSiteProductList) {
                        val shoppingSiteProducts = ArrayList<ShoppingSiteProduct>()

                        for (product in shoppingSite.shoppingSiteProductList) {
                            shoppingSiteProducts.add(
                                ShoppingSiteProduct(
                                    product.id,
                                    product.name,
                                    product.imageUrl,
                                    product.coverPrice,
                                    product.link,
                                    product.sourceRedirectLink,
                                    product.sourceThumbImage,
                                    product.sourceDescription,
                                    product.sourceRedirectImage
                                )
                            )
                        }

                        tmpRecommendProductList.add(
                            RecommendedProductList(
                                1,
                                shoppingSite.title,
                                shoppingSite.name,
                                null,
                                null,
                                shoppingSiteProducts
                            )
                        )
                    }

                    // The sixth argument is the first channel price, or 0f when the list is empty,
                    // e.g. prices [59.0, 65.0] give 59.0.
                    val productDetail = ProductDetail(
                        responseData.id,
                        responseData.name,
                        responseData.brand,
                        responseData.brandId,
                        responseData.coverPrice,
                        if (tmpChannelPriceList.size > 0) tmpChannelPriceList[0].price else 0f,
                        responseData.imageUrl,
                        responseData.score,
                        responseData.unit,
                        responseData.capacity,
                        tmpCategories
                    ).apply {
                        // The hint flag is recomputed from preferences and the user's collections
                        // on every detail response.
                        isShowAddToFavoriteHintBubble = showAddToFavoriteHintBubble()
                    }

                    // coverPrice is converted to Float here, while ProductDetail receives the
                    // response value as is.
                    val channelPriceList = ChannelPriceList(
                        responseData.id,
                        productDetail.name,
                        responseData.coverPrice.toFloat(),
                        productDetail.imageUrl,
                        responseData.priceUpdatedAt,
                        tmpChannelPriceList
                    )

                    val reviewList = ReviewList(
                        productDetail.id,
                        responseData.reviewCount,
                        tmpReviews
                    )

                    val recommendProductList = tmpRecommendProductList

                    // A refresh drops any existing article list, so earlier loaded pages are lost
                    // and paging restarts.
                    if (isRefresh) {
                        productInformation = ProductInformation(
                            productDetail,
                            channelPriceList,
                            reviewList,
                            null,
                            recommendProductList
                        )
                        loadArticle()
                    } else {
                        // With no article list a new result is built and articles are fetched;
                        // otherwise the other four sections are replaced in place, keeping loaded
                        // pages and the page counter.
                        if (productInformation?.articleList == null) {
                            productInformation = ProductInformation(
                                productDetail,
                                channelPriceList,
                                reviewList,
                                null,
                                recommendProductList
                            )
                            loadArticle()
                        } else {
                            productDetail.apply {
                                productInformation?.productDetail = this
                                productInformation?.channelPriceList = channelPriceList
                                productInformation?.reviewList = reviewList
                                productInformation?.recommendedProductList =
                                    recommendProductList
                                // Published directly here because no article request follows in
                                // this branch.
                                productInformationLiveData.value = productInformation
                            }
                            // Cleared here because this callback's onRequestComplete does nothing.
                            isLoadingLiveData.value = false
                        }
                    }
                }

                // A failed detail request leaves the previously published value untouched.
                override fun onFailure(errorBody: ICheckCallback.ErrorBody) {
                    apiErrorBodyLiveData.value = errorBody
                    isLoadingLiveData.value = false
                }

                // Empty; the loading flag is cleared by onFailure, by the kept-articles branch, or
                // by loadArticle's completion.
                override fun onRequestComplete() {
                }
            })
        }
    }

    /**
     * Fetches page 0 of articles for the stored keyword and replaces the article list of
     * productInformation before publishing it.
     */
    private fun loadArticle() {
        page = 0
        ICheckNetworkManager.getInstance().api.getExternalArticles(
            GetExternalArticlesBody(articleSearchKeyword, amount, page)
        ).enqueue(object : ICheckCallback<ExternalArticleListData>() {
            override fun onSuccess(responseData: ExternalArticleListData) {
                val articles = responseData.externalArticleList
                // A fresh ArticleList, so articles from an earlier load are not carried over.
                val articleList = ArticleList()

                for (article in articles) {
                    articleList.externalArticleList.add(
                        ExternalArticle(
                            article.id,
                            article.url,
                            article.source,
                            article.title,
                            article.imageUrl,
                            article.content
                        )
                    )
                }

                if (articles.size < amount) {
                    articleList.hasMoreArticle.set(false)
                }
                // After the first page this becomes 1, so the next loadMoreArticle asks for the
                // second page.
                page++
                productInformation?.articleList = articleList
                productInformationLiveData.value = productInformation
            }

            // On failure productInformation is not published; the loading flag is cleared in
            // onRequestComplete.
            override fun onFailure(errorBody: ICheckCallback.ErrorBody) {
                apiErrorBodyLiveData.value = errorBody
            }

            override fun onRequestComplete() {
                isLoadingLiveData.value = false
            }
        })
    }

    /**
     * Returns at once when nothing is published or it has no article list; otherwise it appends to
     * that same ArticleList object.
     */
    fun loadMoreArticle() {
        val articleList = productInformationLiveData.value?.articleList ?: return
        // The call captures the current page value when it is built, before the reply can advance
        // it.
        val getArticlesCall = ICheckNetworkManager.getInstance().api.getExternalArticles(
            GetExternalArticlesBody(articleSearchKeyword, amount, page)
        )
        isLoadingLiveData.value = true
        getArticlesCall.enqueue(object : ICheckCallback<ExternalArticleListData>() {
            override fun onSuccess(responseData: ExternalArticleListData) {
                for (article in responseData.externalArticleList) {
                    articleList.externalArticleList.add(
                        ExternalArticle(
                            article.id,
                            article.url,
                            article.source,
                            article.title,
                            article.imageUrl,
                            article.content
                        )
                    )
                }

                // Same end-of-paging rule as in loadArticle, based on this page's size.
                if (responseData.externalArticleList.size < amount) {
                    articleList.hasMoreArticle?.set(false)
                }
                productInformationLiveData.value?.apply {
                    this.articleList = articleList
                }
                // Assigning the same object again notifies observers, since the article list was
                // changed in place and LiveData would not know otherwise.
                productInformationLiveData.value = productInformationLiveData.value
                // The page advances only on success, so a failed page is requested again with the
                // same number.
                page++
            }

            override fun onFailure(errorBody: ICheckCallback.ErrorBody) {
                apiErrorBodyLiveData.value = errorBody
            }

            override fun onRequestComplete() {
                isLoadingLiveData.value = false
            }
        })
    }

    /**
     * Reads the stored flag, defaulting to true when absent, and returns false once the user has
     * any collected product, e.g. flag true with two collected ids gives false.
     */
    fun showAddToFavoriteHintBubble(): Boolean {
        val statusSharedPreferences = getApplication<Application>().getSharedPreferences(
            "AppStatus",
            Context.MODE_PRIVATE
        )
        var showAddToFavoriteHintBubble =
            statusSharedPreferences.getBoolean("show_add_to_favorite_hint_bubble", true)

        if (showAddToFavoriteHintBubble) {
            val me = UserData.getMyUserData()
            val meCollection = me.profileData.collectionProductIds

            if (meCollection.isNotEmpty()) {
                showAddToFavoriteHintBubble = false
            }
        }
        return showAddToFavoriteHintBubble
    }

    /**
     * Passes the application and product id into the view model, which a plain no-argument factory
     * could not do.
     */
    class Factory(
        private val application: Application,
        private val productId: String?
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only ProductInformationViewModel or its supertypes are served; any other requested
            // class reaches the throw below.
            if (modelClass.isAssignableFrom(ProductInformationViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ProductInformationViewModel(
                    application, productId
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }
    }
}
