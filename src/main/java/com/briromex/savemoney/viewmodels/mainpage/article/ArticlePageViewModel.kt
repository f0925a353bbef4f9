/*
 * Loads the paged list of external articles for the main article page, plus the list of sources
 * the user can filter by. loadArticle fetches the first unfiltered page and rebuilds the source
 * list with an all-sources label at its head. loadArticleBySources restarts from the first page
 * with a chosen source. loadMoreArticleBySources appends the next page using the source and page
 * left by the earlier calls. The fields page, chosenSources and hasMoreToLoad are shared by all
 * three, so loading more follows one of the first two succeeding. Each request reports errors
 * through apiErrorBody and clears isLoading in onRequestComplete.
 */
package com.briromex.savemoney.viewmodels.mainpage.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.briromex.savemoney.manager.ICheckNetworkManager
import com.briromex.savemoney.models.article.ExternalArticle
import com.briromex.savemoney.models.requestbody.product.article.GetExternalArticlesBody
import com.briromex.savemoney.models.responsedata.article.ExternalArticleListData
import com.briromex.savemoney.networks.ICheckCallback

class ArticlePageViewModel : ViewModel() {

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _apiErrorBody = MutableLiveData<ICheckCallback.ErrorBody>()
    val apiErrorBody: LiveData<ICheckCallback.ErrorBody>
        get() = _apiErrorBody

    private val _articleSourceList = MutableLiveData<List<String>>()
    val articleSourceList: LiveData<List<String>>
        get() = _articleSourceList

    private val _articleList = MutableLiveData<List<ExternalArticle>>()
    val articleList: LiveData<List<ExternalArticle>>
        get() = _articleList

    /**
     * Page size sent with every request; a page shorter than this ends paging in
     * loadMoreArticleBySources.
     */
    private val amount = 50
    /**
     * Index of the next page to request. Each successful load adds one, so it is 1 after a
     * first-page load.
     */
    private var page = 0
    /**
     * Set back to true by both first-page loads and set false only in loadMoreArticleBySources.
     */
    private var hasMoreToLoad = true

    // Chosen sources
    private var chosenSources: String? = null

    /**
     * With isRefresh true the loading flag is not raised here, though it is still cleared when the
     * request completes.
     */
    fun loadArticle(isRefresh: Boolean){
        if (!isRefresh)
            _isLoading.value = true

        // Reset before building the body, so this request always asks for page 0 whatever paging
        // happened before.
        page = 0
        ICheckNetworkManager.getInstance().api.getExternalArticles(GetExternalArticlesBody("", amount, page)).enqueue(
            object : ICheckCallback<ExternalArticleListData?>() {
                override fun onSuccess(resultBody: ExternalArticleListData?) {
                    // Handling data from the response
                    resultBody?.let {
                        val sourceList = ArrayList<String>().apply {
                            // Placed first so the picker's first entry means no filter;
                            // loadArticleBySources maps this label back to an empty sources
                            // string.
                            add("所有來源")
                            for(item in resultBody.sourceList ?: emptyList()) {
                                add(item)
                            }
                        }
                        val articleList = ArrayList<ExternalArticle>().apply {
                            for(item in resultBody.externalArticleList ?: emptyList()) {
                                add(
                                    ExternalArticle(
                                        item.id,
                                        item.url,
                                        item.source,
                                        item.title,
                                        item.imageUrl,
                                        item.content
                                    )
                                )
                            }
                        }

                        // Set value to live data
                        _articleSourceList.value = sourceList
                        _articleList.value = articleList

                        // Storing the label rather than a real source keeps later load-more
                        // requests unfiltered.
                        chosenSources = "所有來源"
                        page += 1
                        hasMoreToLoad = true
                    }
                }

                override fun onFailure(errorBody: ErrorBody) {
                    _apiErrorBody.value = errorBody
                }

                override fun onRequestComplete() {
                    _isLoading.value = false
                }
            }
        )

    }

    fun loadArticleBySources(isRefresh: Boolean, sources: String){
        if(!isRefresh)
            _isLoading.value = true

        val body = GetExternalArticlesBody("", amount, 0)
        // For example, picking the all-sources label sends sources "", while any other name is
        // sent unchanged.
        body.sources = if (sources == "所有來源") "" else sources

        ICheckNetworkManager.getInstance().api.getExternalArticles(body).enqueue(
            object : ICheckCallback<ExternalArticleListData?>() {
                override fun onSuccess(resultBody: ExternalArticleListData?) {
                    chosenSources = sources
                    // page becomes 0 here and 1 after the increment below, so the next load-more
                    // asks for page 1 under the new source.
                    page = 0
                    hasMoreToLoad = true

                    // Handling data from the response
                    resultBody?.let {
                        val articleList = ArrayList<ExternalArticle>().apply {
                            for(item in resultBody.externalArticleList ?: emptyList()) {
                                add(
                                    ExternalArticle(
                                        item.id,
                                        item.url,
                                        item.source,
                                        item.title,
                                        item.imageUrl,
                                        item.content
                                    )
                                )
                            }
                        }

                        // Set value to live data
                        _articleList.value = articleList
                    }
                    page += 1
                }

                override fun onFailure(errorBody: ErrorBody) {
                    _apiErrorBody.value = errorBody
                }

                override fun onRequestComplete() {
                    _isLoading.value = false
                }
            }
        )
    }

    fun loadMoreArticleBySources(){
        // No request is sent once paging has ended; clearing isLoading undoes any loading state
        // the caller raised.
        if(!hasMoreToLoad){
            _isLoading.value = false
            return
        }

        val body = GetExternalArticlesBody("", amount, page)
        // Uses the source from the last successful first-page load. If none has succeeded yet,
        // chosenSources is null and is passed through as is.
        body.sources = if (chosenSources == "所有來源") "" else chosenSources

        ICheckNetworkManager.getInstance().api.getExternalArticles(body).enqueue(
            object : ICheckCallback<ExternalArticleListData?>() {
                override fun onSuccess(resultBody: ExternalArticleListData?) {

                    // Handling data from the response
                    resultBody?.let {
                        @Suppress("UNCHECKED_CAST")
                        val articleList = articleList.value as ArrayList<ExternalArticle>? ?: arrayListOf()
                        for(item in resultBody.externalArticleList ?: emptyList()) {
                            articleList.add(
                                ExternalArticle(
                                    item.id,
                                    item.url,
                                    item.source,
                                    item.title,
                                    item.imageUrl,
                                    item.content
                                )
                            )
                        }

                        // Set value to live data
                        _articleList.value = articleList
                        page += 1
                        // For example, with amount 50, a response of 30 items stops further
                        // loading. A full 50 keeps paging on, so the next call may return an empty
                        // page. A null list counts as 0.
                        if(resultBody.externalArticleList?.size ?: 0 < amount)
                            hasMoreToLoad = false
                    }
                }

                override fun onFailure(errorBody: ErrorBody) {
                    _apiErrorBody.value = errorBody
                }

                override fun onRequestComplete() {
                    _isLoading.value = false
                }
            }
        )
    }
}
