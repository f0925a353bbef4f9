/*
 * Backs a screen that shows one external article and lets the user add it to or remove it from
 * their collection. On creation it reads the locally cached user data to seed hasBeenCollected.
 * collectArticle then uses that flag to pick either the remove request or the add request, logs
 * the matching analytics event, and sends the request with the cached login token. A successful
 * response updates both the cached id list and the flag, so the next call goes the other way.
 * Failures are published through apiErrorBody, and isLoading is cleared in onRequestComplete.
 */
package com.briromex.savemoney.viewmodels.article

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.briromex.savemoney.firebase.logevent.ArticleAnalyticsHelper
import com.briromex.savemoney.manager.ICheckNetworkManager
import com.briromex.savemoney.models.article.ExternalArticle
import com.briromex.savemoney.models.requestbody.IdBody
import com.briromex.savemoney.models.responsedata.account.LoginData
import com.briromex.savemoney.models.responsedata.personal.UserData
import com.briromex.savemoney.networks.ICheckCallback

import okhttp3.ResponseBody

/**
 * The article is fixed for the ViewModel's lifetime, and every request sends its id.
 */
class ArticleWebViewModel(private val article: ExternalArticle): ViewModel() {
    /**
     * Starts false until init reads the cached collection ids. It also selects the branch in
     * collectArticle, which unwraps it with !!, so it must stay non-null.
     */
    private val _hasBeenCollected = MutableLiveData(false)
    val hasBeenCollected: LiveData<Boolean>
        get() = _hasBeenCollected


    private val _apiErrorBody = MutableLiveData<ICheckCallback.ErrorBody>()
    val apiErrorBody: LiveData<ICheckCallback.ErrorBody>
        get() = _apiErrorBody

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Carries the message shown after a successful add or remove; it is not set on failure.
     */
    private val _collectResult = MutableLiveData<String>()
    val collectResult: MutableLiveData<String>
        get() = _collectResult

    /**
     * For example, if collectionArticleIds already holds this article's id, the flag starts true
     * and the first collectArticle call sends the remove request.
     */
    init {
        val userData: UserData = UserData.getMyUserData()
        _hasBeenCollected.value = userData.profileData.collectionArticleIds.contains(article.id)
        Log.d("_hasBeenCollect", _hasBeenCollected.value.toString())
    }

    /**
     * The branch is chosen from the flag at call time, and the flag changes only on success, so a
     * failed request leaves the next call taking the same branch.
     */
    fun collectArticle() {
        _isLoading.value = true

        // Already collected
        if(_hasBeenCollected.value!!) {
            // 商品追蹤-文章解除最愛 event
            ArticleAnalyticsHelper.instance.removeCollectedArticle()

            ICheckNetworkManager.getInstance().api.removeCollectionArticle("Bearer ${LoginData.getMyLoginData().token}" , IdBody(article.id)).enqueue(object :
                ICheckCallback<ResponseBody>(){
                override fun onSuccess(resultBody: ResponseBody?) {
                    // Remove this id from collection id list in user data
                    val userData = UserData.getMyUserData()
                    // Keeping the cached list in sync means a ViewModel created later for the same
                    // article seeds its flag correctly from init.
                    userData.profileData.collectionArticleIds.remove(article.id)
                    _hasBeenCollected.value = false
                    _collectResult.value = "文章已取消最愛"
                }

                override fun onFailure(errorBody: ErrorBody) {
                    _apiErrorBody.value = errorBody
                }

                override fun onRequestComplete() {
                    _isLoading.value = false
                }

            })
        }
        // not yet
        else {
            // 商品追蹤-文章收藏 event
            ArticleAnalyticsHelper.instance.collectArticle()

            // The token is read from the cached login data on each call and sent as a bearer
            // header.
            ICheckNetworkManager.getInstance().api.collectArticle("Bearer ${LoginData.getMyLoginData().token}" , IdBody(article.id)).enqueue(object :
                ICheckCallback<ResponseBody>(){
                override fun onSuccess(resultBody: ResponseBody?) {
                    // Add this id to collection id list in user data
                    val userData = UserData.getMyUserData()
                    userData.profileData.collectionArticleIds.add(article.id)
                    _hasBeenCollected.value = true
                    _collectResult.value = "文章已加入最愛"
                }

                override fun onFailure(errorBody: ErrorBody) {
                    _apiErrorBody.value = errorBody
                }

                override fun onRequestComplete() {
                    _isLoading.value = false
                }

            })
        }

    }


    /**
     * Needed because the ViewModel takes the article as a constructor argument; any other
     * requested class throws.
     */
    class Factory(private val article: ExternalArticle): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if(modelClass.isAssignableFrom(ArticleWebViewModel::class.java)){
                @Suppress("UNCHECKED_CAST")
                return ArticleWebViewModel(article = article) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName())
        }

    }
}
