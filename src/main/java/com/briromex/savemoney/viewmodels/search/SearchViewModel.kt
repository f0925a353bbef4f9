/*
 * Backs a search screen by reading popular and recent keywords from shared preferences and
 * recording each searched keyword in a five-entry history. It also runs three paged searches in
 * parallel, for products, shopping-site products and articles. search() resets all paging state,
 * creates a CountDownLatch of three, fires the requests and starts a background thread that waits
 * on the latch and then posts either the combined SearchResult or the error. Each request callback
 * counts the latch down once, and drops its result if a newer search has replaced the latch. The
 * load-more methods then append further pages into the published result's lists, using the keyword
 * and page counters that search() left behind.
 */
package com.briromex.savemoney.viewmodels.search

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.briromex.savemoney.manager.ICheckNetworkManager
import com.briromex.savemoney.models.article.ExternalArticle
import com.briromex.savemoney.models.product.Product
import com.briromex.savemoney.models.product.ShoppingSiteProduct
import com.briromex.savemoney.models.requestbody.product.article.GetExternalArticlesBody
import com.briromex.savemoney.models.responsedata.article.ExternalArticleListData
import com.briromex.savemoney.models.responsedata.search.SearchResultData
import com.briromex.savemoney.models.search.RecommendedKeyword
import com.briromex.savemoney.models.search.SearchResult
import com.briromex.savemoney.networks.ICheckCallback
import java.util.concurrent.CountDownLatch
import org.json.JSONArray
import org.json.JSONException

class SearchViewModel(application: Application) : AndroidViewModel(application) {

    private val context = getApplication<Application>().applicationContext

    /**
     * Both keyword lists are stored as JSON strings in this preferences file, and the history list
     * is rewritten on every search.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("AppStatus", Context.MODE_PRIVATE)

    /**
     * Page size sent with every request. A load-more page with fewer items than this marks that
     * list as exhausted, while the initial search never clears the has-more flags.
     */
    private val amount = 50

    /**
     * search() sets these back to true, and a short load-more page sets one to false. While a flag
     * is false, the matching load-more method makes no request and only clears isLoading.
     */
    private var hasMoreProductToLoad = true
    private var hasMoreShoppingSiteProductToLoad = true
    private var hasMoreArticleToLoad = true


    /**
     * Next page to request for each list. search() sets them to 0 and a successful initial request
     * raises its counter to 1, so the first load-more call asks for page 1. A failed request
     * leaves its counter unchanged.
     */
    private var productPage = 0
    private var shoppingSiteProductPage = 0
    private var articlePage = 0

    /**
     * Set by search(). Calling a load-more method before any search throws, because this lateinit
     * is still unset.
     */
    private lateinit var keyword: String

    /**
     * The waiter thread sets this to true after posting a result without error, and nothing in
     * this class sets it back to false.
     */
    val showSearchResult = MutableLiveData(false)

    private val _searchResult = MutableLiveData<SearchResult>()
    val searchResult: LiveData<SearchResult>
        get() = _searchResult

    private val _apiErrorBody = MutableLiveData<ICheckCallback.ErrorBody>()
    val apiErrorBody: LiveData<ICheckCallback.ErrorBody>
        get() = _apiErrorBody

    private val _popularKeywordList = MutableLiveData<ArrayList<String>>(arrayListOf())
    val popularKeywordList: LiveData<ArrayList<String>>
        get() = _popularKeywordList

    private val _historyKeywordList = MutableLiveData<ArrayList<String>>(arrayListOf())
    val historyKeywordList: LiveData<ArrayList<String>>
        get() = _historyKeywordList

    /**
     * Set to true by search(). It is cleared by the waiter thread, by a load-more request when it
     * completes, or by a load-more method that finds nothing left to load.
     */
    val isLoading = MutableLiveData(false)

    /**
     * Set to true on every search(), and nothing in this class resets it.
     */
    private val _isNewSearch = MutableLiveData(false)
    val isNewSearch: LiveData<Boolean>
        get() = _isNewSearch

    /**
     * Replaced by a new three-count latch on each search(). Its identity tells request callbacks
     * whether they still belong to the current search.
     */
    private lateinit var latch: CountDownLatch
    private var thread: Thread? = null
    /**
     * Shared between the request callbacks and the waiter thread. If more than one request fails,
     * the last failure to arrive overwrites the earlier ones, and any failure makes the waiter
     * post the error instead of the lists.
     */
    private var errorBody: ICheckCallback.ErrorBody? = null
    /**
     * Filled by successful initial-search callbacks. A success with null data stores an empty list
     * rather than null.
     */
    private var productList: MutableList<Product>? = null
    private var shoppingSiteProductList: MutableList<ShoppingSiteProduct>? = null
    private var articleList: MutableList<ExternalArticle>? = null

    // Waits until the three search requests have finished, then publishes the combined result or the error.
    private val runnable = object : Runnable {
        override fun run() {
            try {
                // Blocks this background thread until all three callbacks have counted down,
                // whether they succeeded or failed.
                latch.await()
            } catch (e: InterruptedException) {
                // The interrupt status is restored and this waiter stops without posting, since a
                // newer search has taken over.
                Thread.currentThread().interrupt()
                return
            }
            // postValue is used here because this runs off the main thread, and LiveData.setValue
            // may only be called from the main thread.
            if (errorBody != null) {
                _apiErrorBody.postValue(errorBody!!)
            } else {
                _searchResult.postValue(
                    SearchResult(productList, shoppingSiteProductList, articleList)
                )
                showSearchResult.postValue(true)
            }
            // Loading ends after either outcome. It is not cleared on interrupt, because in that
            // case the newer search has already set isLoading to true.
            isLoading.postValue(false)
        }
    }

    /**
     * Loads both keyword lists from preferences and publishes them. A parse failure is logged and
     * leaves that list at its fallback: null for the popular list, empty for the history list.
     */
    fun fetchKeywords() {
        var popularList: List<String>? = null
        val popularKeywordListJson =
            sharedPreferences.getString(
                "search_recommended_keyword",
                ""
            )
        // When parsing gives no object, popularList stays null. A malformed value is logged and
        // handled the same way.
        try {
            val recommendedKeyword =
                Gson().fromJson(popularKeywordListJson, RecommendedKeyword::class.java)
            if (recommendedKeyword != null) popularList = recommendedKeyword.getHotKeywordList()
        } catch (e: JsonParseException) {
            e.printStackTrace()
        }
        val historyKeywordListJson =
            this.sharedPreferences.getString("search_history_keyword_list", "")
        val historyList = arrayListOf<String>()
        // A missing or malformed stored value throws JSONException, which is logged and leaves the
        // history list empty.
        try {
            val jsonArray = JSONArray(historyKeywordListJson)
            val length = jsonArray.length()
            for (i in 0 until length) {
                // Only indices 0 to 4 are kept, which matches the five-entry cap that
                // updateHistoryKeywords writes.
                if (i <= 4) historyList.add(jsonArray.getString(i)) else break
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The popular list is published as null when nothing could be parsed.
        _popularKeywordList.value = popularList as ArrayList<String>?
        _historyKeywordList.value = historyList
    }

    /**
     * Moves the keyword to the end of the history, removing any existing copy first and dropping
     * the oldest entry when five are already held. It then republishes and saves the list. For
     * example, [a,b,c,d,e] with c becomes [a,b,d,e,c], and with f it drops a to give [b,c,d,e,f].
     * The list is edited in place, so this relies on the LiveData value being non-null, which both
     * initialization and fetchKeywords ensure.
     */
    private fun updateHistoryKeywords(keyword: String) {
        for (i in _historyKeywordList.value!!.indices) {
            if (keyword == _historyKeywordList.value!![i]) {
                // The loop's index range was fixed before the removal. Breaking right away stops
                // it from reading past the end of the shortened list.
                _historyKeywordList.value!!.removeAt(i)
                break
            }
        }
        // The size check runs after the duplicate removal, so re-searching a keyword that is
        // already in a full list only moves it and drops nothing else.
        if (_historyKeywordList.value!!.size >= 5) _historyKeywordList.value!!.removeAt(0)
        _historyKeywordList.value!!.add(keyword)
        // Editing the list in place does not notify observers, so the same list is reassigned to
        // trigger them.
        _historyKeywordList.value = (_historyKeywordList.value)
        // apply() writes asynchronously. The saved JSON array is what fetchKeywords reads back.
        sharedPreferences.edit()
            .putString(
                "search_history_keyword_list",
                JSONArray(_historyKeywordList.value!!).toString()
            )
            .apply()
    }

    /**
     * Starts a fresh search for the keyword, and the order of steps matters. The old waiter is
     * interrupted and the latch replaced before any request is fired, so callbacks from the
     * previous search see a different latch and return, while the new requests all capture the new
     * latch. The waiter thread is started last, after all three requests are queued.
     */
    fun search(keyword: String) {
        updateHistoryKeywords(keyword)

        // Interrupting a waiter still blocked on the previous latch makes its await return early.
        // It then stops without posting anything.
        thread?.interrupt()
        thread = null
        // Three counts, one for each request below. Each callback counts down once, whether it
        // succeeds or fails.
        latch = CountDownLatch(3)
        // All paging restarts at page 0 for the new keyword.
        productPage = 0
        articlePage = 0
        shoppingSiteProductPage = 0
        hasMoreProductToLoad = true
        hasMoreShoppingSiteProductToLoad = true
        hasMoreArticleToLoad = true
        // Clearing the error here stops a failure from an earlier search or a load-more call from
        // being posted as this search's result.
        errorBody = null
        isLoading.value = true
        this.keyword = keyword
        _isNewSearch.value = true
        searchProduct(keyword)
        searchShoppingSiteProduct(keyword)
        searchArticle(keyword)
        thread = Thread(runnable).also { it.start() }
    }

    /**
     * Requests the first product page and, on success, maps each item into a Product. unitPrice is
     * not a constructor argument, so it is set afterwards.
     */
    private fun searchProduct(keyword: String) {
        // Captures the latch that is current when the request is made. If search() runs again
        // before the response arrives, the field points to a new latch, and this callback returns
        // without touching shared state or counting down.
        val requestLatch = latch
        ICheckNetworkManager.getInstance().api
            .searchProduct(keyword, amount, productPage).enqueue(
                object : ICheckCallback<SearchResultData>() {
                    override fun onSuccess(data: SearchResultData?) {
                        if (requestLatch !== latch) return
                        val results = arrayListOf<Product>()
                        data?.productList?.forEach { product ->
                            results.add(
                                Product(
                                    product.id,
                                    product.brand,
                                    product.name,
                                    product.imageUrl,
                                    product.coverPrice,
                                    product.onSalePrice,
                                    product.reviewCount,
                                    product.score,
                                    product.unit,
                                    product.capacity,
                                    product.promotionContent
                                ).apply {
                                    unitPrice = product.unitPrice
                                }
                            )
                        }
                        productList = results
                        // Raised from 0 to 1, so the next loadMoreProduct call requests page 1.
                        productPage++
                        latch.countDown()
                    }

                    override fun onFailure(error: ErrorBody?) {
                        if (requestLatch !== latch) return
                        errorBody = error
                        latch.countDown()
                    }

                    // Loading state for the initial search is left to the waiter thread.
                    override fun onRequestComplete() {}
                }
            )
    }

    private fun searchShoppingSiteProduct(keyword: String) {
        // Uses the same stale-latch guard as searchProduct.
        val requestLatch = latch
        ICheckNetworkManager.getInstance().api
            .searchShoppingSiteProduct(keyword, amount, shoppingSiteProductPage).enqueue(
                object : ICheckCallback<SearchResultData>() {
                    override fun onSuccess(data: SearchResultData?) {
                        if (requestLatch !== latch) return
                        val results = arrayListOf<ShoppingSiteProduct>()
                        data?.productList?.forEach { shoppingSiteProduct ->
                            results.add(
                                ShoppingSiteProduct(
                                    shoppingSiteProduct.id,
                                    shoppingSiteProduct.name,
                                    shoppingSiteProduct.imageUrl,
                                    shoppingSiteProduct.coverPrice,
                                    shoppingSiteProduct.link,
                                    shoppingSiteProduct.sourceRedirectLink,
                                    shoppingSiteProduct.sourceThumbImage,
                                    shoppingSiteProduct.sourceDescription,
                                    shoppingSiteProduct.sourceRedirectImage
                                )
                            )
                        }
                        shoppingSiteProductList = results
                        shoppingSiteProductPage++
                        latch.countDown()
                    }

                    override fun onFailure(error: ErrorBody?) {
                        if (requestLatch !== latch) return
                        errorBody = error
                        latch.countDown()
                    }

                    override fun onRequestComplete() {}
                }
            )
    }

    private fun searchArticle(keyword: String) {
        // Uses the same stale-latch guard as searchProduct, but sends the paging values inside a
        // request body.
        val requestLatch = latch
        ICheckNetworkManager.getInstance().api.getExternalArticles(
            GetExternalArticlesBody(keyword, amount, articlePage)
        ).enqueue(
            object : ICheckCallback<ExternalArticleListData>() {
                override fun onSuccess(data: ExternalArticleListData?) {
                    if (requestLatch !== latch) return
                    val results = arrayListOf<ExternalArticle>()
                    // Articles come in externalArticleList rather than productList. A null payload
                    // still counts down, with an empty list.
                    data?.externalArticleList?.forEach { article ->
                        results.add(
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
                    articleList = results
                    articlePage++
                    latch.countDown()
                }

                override fun onFailure(error: ErrorBody?) {
                    if (requestLatch !== latch) return
                    errorBody = error
                    latch.countDown()
                }

                override fun onRequestComplete() {}
            }
        )
    }

    /**
     * Fetches the next product page and appends it to the list inside the published SearchResult.
     * It reads the keyword and productPage that search() and its callbacks set.
     */
    fun loadMoreProduct() {
        if (!hasMoreProductToLoad) {
            // No request will complete to clear isLoading, so it is cleared here.
            isLoading.value = false
            return
        }
        ICheckNetworkManager.getInstance().api
            .searchProduct(keyword, amount, productPage).enqueue(
                object : ICheckCallback<SearchResultData>() {
                    override fun onSuccess(data: SearchResultData?) {
                        // Items are added to the lists already held by the current SearchResult.
                        // If there is no result yet, or its list is null, the page is dropped, but
                        // productPage still advances.
                        data?.productList?.forEach { product ->
                            _searchResult.value?.productList
                                ?.add(
                                    Product(
                                        product.id,
                                        product.brand,
                                        product.name,
                                        product.imageUrl,
                                        product.coverPrice,
                                        product.onSalePrice,
                                        product.reviewCount,
                                        product.score,
                                        product.unit,
                                        product.capacity,
                                        product.promotionContent
                                    ).apply {
                                        unitPrice = product.unitPrice
                                    }
                                )
                        }
                        // Reassigning the value is what tells observers that the lists changed.
                        // This uses setValue, so the callback must run on the main thread.
                        _searchResult.value = (_searchResult.value)
                        // With amount at 50, a full page of 50 keeps paging on. A page of 20, or a
                        // null payload counted as 0, sets hasMoreProductToLoad to false.
                        productPage++
                        if ((data?.productList?.size ?: 0) < amount) {
                            hasMoreProductToLoad = false
                        }
                    }

                    override fun onFailure(error: ErrorBody?) {
                        // Unlike the initial search, the error is published at once. A null error
                        // is only stored.
                        errorBody = error
                        error?.let { _apiErrorBody.value = it }
                    }

                    // Clears loading once the request has finished.
                    override fun onRequestComplete() {
                        isLoading.value = false
                    }
                }
            )
    }

    /**
     * Follows the same flow as loadMoreProduct for shopping-site products, with its own page
     * counter and has-more flag.
     */
    fun loadMoreShoppingSiteProduct() {
        if (!hasMoreShoppingSiteProductToLoad) {
            isLoading.value = false
            return
        }
        ICheckNetworkManager.getInstance().api
            .searchShoppingSiteProduct(keyword, amount, shoppingSiteProductPage).enqueue(
                object : ICheckCallback<SearchResultData>() {
                    override fun onSuccess(data: SearchResultData?) {
                        data?.productList?.forEach { shoppingSiteProduct ->
                            _searchResult.value?.shoppingSiteProductList
                                ?.add(
                                    ShoppingSiteProduct(
                                        shoppingSiteProduct.id,
                                        shoppingSiteProduct.name,
                                        shoppingSiteProduct.imageUrl,
                                        shoppingSiteProduct.coverPrice,
                                        shoppingSiteProduct.link,
                                        shoppingSiteProduct.sourceRedirectLink,
                                        shoppingSiteProduct.sourceThumbImage,
                                        shoppingSiteProduct.sourceDescription,
                                        shoppingSiteProduct.sourceRedirectImage
                                    )
                                )
                        }
                        _searchResult.value = _searchResult.value
                        // A page shorter than amount ends shopping-site paging.
                        shoppingSiteProductPage++
                        if ((data?.productList?.size ?: 0) < amount) {
                            hasMoreShoppingSiteProductToLoad = false
                        }
                    }

                    override fun onFailure(error: ErrorBody?) {
                        errorBody = error
                        error?.let { _apiErrorBody.value = it }
                    }

                    override fun onRequestComplete() {
                        isLoading.value = false
                    }
                }
            )
    }

    /**
     * Follows the same flow as loadMoreProduct for articles, with its own page counter and
     * has-more flag.
     */
    fun loadMoreArticle() {
        if (!hasMoreArticleToLoad) {
            isLoading.value = false
            return
        }
        ICheckNetworkManager.getInstance().api.getExternalArticles(
            GetExternalArticlesBody(keyword, amount, articlePage)
        ).enqueue(
                object : ICheckCallback<ExternalArticleListData>() {
                    override fun onSuccess(data: ExternalArticleListData?) {
                        data?.externalArticleList?.forEach { article ->
                            _searchResult.value?.articleList
                                ?.add(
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
                        _searchResult.value = _searchResult.value
                        // Article paging ends when externalArticleList is shorter than amount or
                        // is missing.
                        articlePage++
                        if ((data?.externalArticleList?.size ?: 0) < amount) {
                            hasMoreArticleToLoad = false
                        }
                    }

                    override fun onFailure(error: ErrorBody?) {
                        errorBody = error
                        error?.let { _apiErrorBody.value = it }
                    }

                    override fun onRequestComplete() {
                        isLoading.value = false
                    }
                }
            )
    }

}
