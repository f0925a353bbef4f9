/*
 * Builds the home page from four independent sources and publishes them together as one
 * HomePageInfo. loadHomePageData creates a CountDownLatch of four and reads a JSON-encoded
 * recommended keyword from shared preferences synchronously. It also starts three network
 * requests, whose callbacks store their results in private fields and count the latch down on
 * success or failure. A background thread started afterwards waits on the latch, posts either the
 * stored error or the combined page data, and clears both progress flags. Each request remembers
 * the latch it started with, so a callback from a superseded load is ignored.
 */
package com.briromex.savemoney.viewmodels.mainpage.home

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.briromex.savemoney.manager.ICheckNetworkManager
import com.briromex.savemoney.models.article.ExternalArticle
import com.briromex.savemoney.models.home.Channel
import com.briromex.savemoney.models.home.ChannelSortList
import com.briromex.savemoney.models.home.HomePageInfo
import com.briromex.savemoney.models.home.HomePageProductSort
import com.briromex.savemoney.models.product.HomePagePromotionProduct
import com.briromex.savemoney.models.product.Product
import com.briromex.savemoney.models.product.ShoppingSiteProduct
import com.briromex.savemoney.models.requestbody.product.article.GetExternalArticlesBody
import com.briromex.savemoney.models.responsedata.article.ExternalArticleListData
import com.briromex.savemoney.models.responsedata.homepage.ChannelListData
import com.briromex.savemoney.models.responsedata.homepage.HomePageProductSortListData
import com.briromex.savemoney.models.search.RecommendedKeyword
import com.briromex.savemoney.networks.ICheckCallback
import java.util.concurrent.CountDownLatch

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    val homePageInfo: MutableLiveData<HomePageInfo?> = MutableLiveData()

    val apiErrorBody: MutableLiveData<ICheckCallback.ErrorBody?> = MutableLiveData()

    /**
     * Only isLoading is raised in this class, but the waiting thread sets both flags to false
     * after every completed load.
     */
    val isLoading: MutableLiveData<Boolean?> = MutableLiveData(false)

    val isRefreshing: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * Kept so that a new load or onCleared can interrupt the waiter of the previous load.
     */
    private var thread: Thread? = null

    /**
     * Replaced at the start of every load; each callback compares the latch it captured against
     * this field to tell whether it belongs to the current load.
     */
    private lateinit var latch: CountDownLatch

    private var recommendedKeyword: RecommendedKeyword? = null

    private var homePageSortProductList: List<HomePageProductSort>? = null

    private var channelSortList: ChannelSortList? = null

    private var articleList: List<ExternalArticle>? = null

    /**
     * Any failure among the three requests makes the whole page publish this error instead of
     * data; when several fail, only the one recorded last is kept.
     */
    private var _apiErrorBody: ICheckCallback.ErrorBody? = null

    // Waits for all four loaders, then publishes either the error or the combined page data
    private val runnable = Runnable {
        try {
            // Blocks until four count-downs arrive: one from the keyword read and one from each
            // request, whether it succeeded or failed.
            latch.await()
        } catch (e: InterruptedException) {
            // Restores the interrupt flag and returns. An interrupted waiter posts nothing.
            Thread.currentThread().interrupt()
            return@Runnable
        }

        // On the error path homePageInfo is not posted, so it keeps its previous value.
        if (_apiErrorBody != null) {
            apiErrorBody.postValue(_apiErrorBody)
        } else {
            val homePageInfo = HomePageInfo(
                recommendedKeyword,
                homePageSortProductList,
                channelSortList,
                articleList
            )
            // postValue is needed because this runs on the background thread, where setting value
            // directly is not allowed.
            this.homePageInfo.postValue(homePageInfo)
        }

        isRefreshing.postValue(false)
        isLoading.postValue(false)
    }

    fun loadHomePageData(isRefresh: Boolean) {
        // An interrupted waiter returns without posting, so only the newest load publishes.
        if (thread != null) {
            thread!!.interrupt()
        }
        thread = null
        // The latch must be replaced before the loaders run, because each one captures the current
        // latch when it starts; the count of four matches the four count-downs.
        latch = CountDownLatch(4)

        if (!isRefresh) {
            isLoading.value = true
        }
        // Clearing the error for each load keeps a failure from an earlier load from masking a
        // later successful one.
        _apiErrorBody = null

        fetchRecommendedKeyword()
        loadSortList()
        loadChannelList()
        loadArticleList()

        // The waiter starts after the requests are enqueued; results that arrive earlier have
        // already counted down, and await returns as soon as the count reaches zero.
        thread = Thread(runnable)
        thread?.start()
    }

    private fun fetchRecommendedKeyword() {
        val sharedPreferences: SharedPreferences = getApplication<Application>().getSharedPreferences(
            "AppStatus",
            Context.MODE_PRIVATE
        )
        val searchRecommendedKeywordString = sharedPreferences.getString(
            "search_recommended_keyword", ""
        )

        val gson = Gson()
        // A malformed stored string falls back to a keyword object with an empty list; either way
        // the latch is counted down exactly once, so the waiter is not held up.
        try {
            recommendedKeyword =
                gson.fromJson(searchRecommendedKeywordString, RecommendedKeyword::class.java)
            latch.countDown()
        } catch (e: JsonParseException) {
            e.printStackTrace()
            recommendedKeyword = RecommendedKeyword("", arrayListOf())
            latch.countDown()
        }
    }

    private fun loadSortList() {
        // Captured now so the callbacks can later detect that a newer load has replaced the latch.
        val requestLatch = latch
        ICheckNetworkManager
            .getInstance()
            .api
            .getHomePageInformation(true)
            .enqueue(object : ICheckCallback<HomePageProductSortListData>() {
                override fun onSuccess(homePageProductSortListData: HomePageProductSortListData) {
                    // A stale response returns without counting down, so it neither overwrites
                    // this load's fields nor releases the newer latch early.
                    if (requestLatch !== latch) return
                    val homePageProductSortList = arrayListOf<HomePageProductSort>()
                    for (productSortData in homePageProductSortListData.promotionList) {
                        val id = productSortData.id
                        val name = productSortData.name
                        val subtitle = productSortData.subtitle

                        val productList = arrayListOf<Product>()
                        for (productData in productSortData.productDataList) {
                            // Items with type 1 become ShoppingSiteProduct with link and redirect
                            // fields, and every other type becomes HomePagePromotionProduct with
                            // sale and saving prices. Example: types 1, 2 and 0 give one
                            // shopping-site product followed by two promotion products, in
                            // response order.
                            if (productData.type == 1) {
                                productList.add(
                                    ShoppingSiteProduct(
                                        productData.id,
                                        productData.name,
                                        productData.imageUrl,
                                        productData.coverPrice,
                                        productData.link,
                                        productData.sourceRedirectLink,
                                        productData.sourceThumbImage,
                                        productData.sourceDescription,
                                        productData.sourceRedirectImage
                                    )
                                )
                            } else {
                                productList.add(
                                    HomePagePromotionProduct(
                                        productData.id,
                                        productData.brand,
                                        productData.name,
                                        productData.imageUrl,
                                        productData.coverPrice,
                                        productData.onSalePrice,
                                        productData.savePrice,
                                        productData.reviewCount,
                                        productData.score,
                                        productData.unit,
                                        productData.capacity,
                                        productData.promotionContent
                                    )
                                )
                            }
                        }
                        // Each section keeps its id, name, subtitle and click-event value
                        // alongside its converted products.
                        homePageProductSortList.add(
                            HomePageProductSort(
                                id,
                                name,
                                subtitle,
                                productList,
                                productSortData.firebaseClickEvent
                            )
                        )
                    }

                    this@HomeViewModel.homePageSortProductList = homePageProductSortList
                    // After the staleness check this is the same latch as requestLatch.
                    latch.countDown()
                }

                override fun onFailure(errorBody: ErrorBody) {
                    if (requestLatch !== latch) return
                    // A failure still counts down, so the waiter can finish and publish the error.
                    _apiErrorBody = errorBody
                    latch.countDown()
                }

                // Left empty because the waiting thread, not each request, clears the progress
                // flags.
                override fun onRequestComplete() {}
            })
    }

    private fun loadChannelList() {
        val requestLatch = latch
        ICheckNetworkManager
            .getInstance()
            .api
            .getChannels(true)
            .enqueue(object : ICheckCallback<ChannelListData>() {
                override fun onSuccess(channelData: ChannelListData) {
                    if (requestLatch !== latch) return
                    val channelSortList = arrayListOf<Channel>()
                    for (channelData in channelData.channelList) {
                        // Only id, image and click event come from the response; the two other
                        // arguments are passed as null.
                        channelSortList.add(
                            Channel(
                                channelData.id,
                                null,
                                channelData.imageUrl,
                                null,
                                channelData.firebaseClickEvent
                            )
                        )
                    }
                    // The section title and subtitle are fixed strings rather than response data.
                    val channelList =
                        ChannelSortList("門市優惠", "iCheck每日掌握門市最新優惠", channelSortList)

                    this@HomeViewModel.channelSortList = channelList
                    latch.countDown()
                }

                override fun onFailure(errorBody: ErrorBody) {
                    if (requestLatch !== latch) return
                    _apiErrorBody = errorBody
                    latch.countDown()
                }

                override fun onRequestComplete() {}
            })
    }

    private fun loadArticleList() {
        val requestLatch = latch
        ICheckNetworkManager
            .getInstance()
            .api
            .getExternalArticles(GetExternalArticlesBody("", 15, 0))
            .enqueue(object : ICheckCallback<ExternalArticleListData>() {
                override fun onSuccess(externalArticleListData: ExternalArticleListData) {
                    // The same staleness guard as the other loaders keeps an older article
                    // response out of the current load.
                    if (requestLatch !== latch) return
                    val articleSortList = arrayListOf<ExternalArticle>()
                    for (articleData in externalArticleListData.externalArticleList) {
                        articleSortList.add(
                            ExternalArticle(
                                articleData.id,
                                articleData.url,
                                articleData.source,
                                articleData.title,
                                articleData.imageUrl,
                                articleData.content
                            )
                        )
                    }

                    // Stored unpublished; the waiter combines it with the other three results once
                    // the latch reaches zero.
                    articleList = articleSortList
                    latch.countDown()
                }

                override fun onFailure(errorBody: ErrorBody) {
                    if (requestLatch !== latch) return
                    _apiErrorBody = errorBody
                    latch.countDown()
                }

                override fun onRequestComplete() {}
            })
    }

    override fun onCleared() {
        super.onCleared()

        // Per the catch in runnable, the interrupted waiter posts nothing.
        if (thread != null) {
            thread!!.interrupt()
        }
        // Dropping the reference leaves nothing for a later interrupt to target.
        thread = null
    }
}
