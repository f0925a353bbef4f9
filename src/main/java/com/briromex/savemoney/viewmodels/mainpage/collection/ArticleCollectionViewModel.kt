/*
 * Fetches the signed-in user's collected articles and exposes them through three read-only
 * LiveData values. loadCollectionList raises the loading flag unless it is a refresh, then sends
 * the request with the stored login token as a bearer header. The callback publishes either a
 * fresh article list or the error body, and then clears the loading flag.
 */
package com.briromex.savemoney.viewmodels.mainpage.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briromex.savemoney.manager.ICheckNetworkManager
import com.briromex.savemoney.models.article.ExternalArticle
import com.briromex.savemoney.models.responsedata.account.LoginData
import com.briromex.savemoney.models.responsedata.collection.CollectionArticleListData
import com.briromex.savemoney.networks.ICheckCallback

class ArticleCollectionViewModel : ViewModel() {
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _collectionList = MutableLiveData<List<ExternalArticle>>()
    val collectionList: LiveData<List<ExternalArticle>>
        get() = _collectionList

    private val _apiErrorBody = MutableLiveData<ICheckCallback.ErrorBody>()
    val apiErrorBody: LiveData<ICheckCallback.ErrorBody>
        get() = _apiErrorBody

    /**
     * A refresh skips turning isLoading on, yet onRequestComplete still sets it to false, so
     * refreshes never raise the loading flag.
     */
    fun loadCollectionList(isRefresh: Boolean) {
        if (!isRefresh) {
            _isLoading.value = true
        }

        ICheckNetworkManager
            .getInstance()
            .api
            .getCollectionArticleList("Bearer " + LoginData.getMyLoginData().token)
            .enqueue(object : ICheckCallback<CollectionArticleListData?>() {
                override fun onSuccess(collectionArticleListData: CollectionArticleListData?) {

                    val articleList = arrayListOf<ExternalArticle>()
                    // A null body or null article list falls through to publishing an empty list,
                    // so observers still get a value and any earlier list is replaced.
                    if (collectionArticleListData != null && collectionArticleListData.collectionArticleList != null) {
                        for (articleData in collectionArticleListData.collectionArticleList) {
                            // with lets the constructor arguments read the response item's own
                            // fields directly.
                            with(articleData) {
                                articleList.add(
                                    ExternalArticle(
                                        id,
                                        url,
                                        source,
                                        title,
                                        imageUrl,
                                        content
                                    )
                                )
                            }
                        }
                    }
                    // Each success publishes a new list object rather than changing the previously
                    // published one.
                    _collectionList.value = articleList
                }

                override fun onFailure(errorBody: ErrorBody) {
                    _apiErrorBody.value = errorBody
                }

                // Loading is cleared here rather than in onSuccess or onFailure, so one place
                // covers both outcomes.
                override fun onRequestComplete() {
                    _isLoading.value = false
                }
            })
    }
}
