/*
 * Loads product reviews page by page from the review API and publishes the category list, the
 * review list, a loading flag and the last error as LiveData for the UI. loadReview fetches the
 * first page and builds the category map that loadArticleByCategory later uses to turn a category
 * name into the id sent with each request. Both methods share page and hasMoreToLoad, so a
 * load-more call depends on an earlier first-page call having advanced page. Each review is marked
 * liked when its id appears in the current user's likedReviewIds.
 */
package com.briromex.savemoney.viewmodels.mainpage.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.briromex.savemoney.manager.ICheckNetworkManager
import com.briromex.savemoney.models.product.review.Review
import com.briromex.savemoney.models.product.review.ReviewWithProductInfo
import com.briromex.savemoney.models.responsedata.personal.UserData
import com.briromex.savemoney.models.responsedata.product.review.AllReviewData
import com.briromex.savemoney.networks.ICheckCallback

class ReviewPageViewModel : ViewModel() {

  /** [Loading] */
  private val _isLoading = MutableLiveData(false)
  val isLoading: LiveData<Boolean> get() = _isLoading

  /** [ErrorBody] */
  private val _apiErrorBody = MutableLiveData<ICheckCallback.ErrorBody?>()
  val apiErrorBody: LiveData<ICheckCallback.ErrorBody?> get() = _apiErrorBody

  /**
   * [Review Data]
   */
  private val _categoryMap = MutableLiveData<LinkedHashMap<String, String>>()
  /**
   * Ordered map from category name to category id, whose insertion order is the order the
   * categories arrive in.
   */
  val categoryMap: LiveData<LinkedHashMap<String, String>> get() = _categoryMap

  /**
   * Category name to event name; entries are only added or overwritten, never cleared between
   * loads.
   */
  var firebaseEventNameMap = HashMap<String, String>()
    private set

  private val _reviewList = MutableLiveData<List<ReviewWithProductInfo>>()
  val reviewList: LiveData<List<ReviewWithProductInfo>> get() = _reviewList

  /**
   * Index of the next page to request; it is 1 after any successful first-page load.
   */
  private var page = 0
  /**
   * Page size, and also the threshold below which a response counts as the last page.
   */
  private val amount = 50
  private var hasMoreToLoad = true


  /**
   * A refresh skips the loading flag, presumably because the caller shows its own indicator.
   */
  fun loadReview(isRefresh: Boolean = false) {
    // 回到預設頁面,重新搜尋
    if (!isRefresh) {
      _isLoading.value = true
    }
    page = 0
    hasMoreToLoad = true
    ICheckNetworkManager.getInstance().api.getAllReviews(amount, page, null)
      .enqueue(object : ICheckCallback<AllReviewData>() {
        override fun onSuccess(allReviewData: AllReviewData?) {
          if (allReviewData != null) {
            val linkedHashMap = LinkedHashMap<String, String>()
            val reviewList = arrayListOf<ReviewWithProductInfo>()
            // The fixed first entry maps to an empty id, so it stays at the head of the ordered
            // map.
            linkedHashMap["所有分類"] = ""
            firebaseEventNameMap["所有分類"] = "all"

            // Nothing is published unless both the categories and the reviews are present
            val categoryList = allReviewData.categoryList ?: return
            categoryList.forEach {
              if (it.name != null && it.id != null) {
                // Entries with a null name or id are skipped; a repeated name overwrites the id
                // but keeps its first position.
                linkedHashMap[it.name!!] = it.id!!
                it.firebaseEventName?.let { eventName ->
                  firebaseEventNameMap[it.name!!] = eventName
                }
              }
            }

            // 與會員的連結
            val myUserData = UserData.getMyUserData()
            val likedReviewIds = myUserData.profileData.likedReviewIds

            val reviewDataList = allReviewData.reviewList ?: return
            reviewDataList.forEach {
              if (it.reviewData != null) {
                reviewList.add(
                  ReviewWithProductInfo(
                    it.productData?.id,
                    it.productData?.name,
                    it.productData?.imageUrl,
                    Review(
                      it.reviewData?.productId,
                      it.reviewData?.id,
                      it.reviewData?.user,
                      it.reviewData!!.rating,
                      it.reviewData!!.content,
                      it.reviewData!!.pictures,
                      it.reviewData!!.pictureIds,
                      it.reviewData!!.updatedAt,
                      it.reviewData!!.likeCount,
                      it.reviewData!!.deviceId,
                      likedReviewIds.contains(it.reviewData!!.id)
                    )
                  )
                )
              }
            }

            // Both values are published together only when neither list was null.
            _categoryMap.value = linkedHashMap
            _reviewList.value = reviewList
            page++
          }
        }

        override fun onFailure(errorBody: ErrorBody?) {
          _apiErrorBody.value = errorBody
        }


        override fun onRequestComplete() {
          _isLoading.value = false
        }
      })
  }

  /**
   * With isRefresh or without isLoadMore, the first page is fetched and the list is replaced;
   * otherwise the next page is appended.
   */
  fun loadArticleByCategory(
    category: String,
    isLoadMore: Boolean = false,
    isRefresh: Boolean = false
  ) {
    if (!isRefresh && !isLoadMore) _isLoading.value = true
    else if (isLoadMore) {
      // Once a short page has been seen, a load-more call makes no request and only clears the
      // loading flag.
      if (!hasMoreToLoad) {
        _isLoading.value = false
        return
      }
    }

    // A category missing from categoryMap sends a null id, the same filter that loadReview uses.
    ICheckNetworkManager.getInstance().api.getAllReviews(
      amount, if (isRefresh || !isLoadMore) 0 else page,
      categoryMap.value?.get(category)
    ).enqueue(object : ICheckCallback<AllReviewData>() {
      override fun onSuccess(allReviewData: AllReviewData?) {
        // When loading more, new reviews are appended to the list already shown
        val reviewWithProductInfoList: MutableList<ReviewWithProductInfo> =
          if (isRefresh || !isLoadMore) arrayListOf()
          else (reviewList.value as MutableList<ReviewWithProductInfo>?) ?: arrayListOf()
        // A fresh load resets paging so that the page++ below leaves page at 1.
        if (isRefresh || !isLoadMore) {
          page = 0
          hasMoreToLoad = true
        }

        // 與會員的連結
        if (allReviewData != null) {
          val myUserData = UserData.getMyUserData()
          val likedReviewIds = myUserData.profileData.likedReviewIds

          // A null review list returns before page++ and before anything is published.
          val reviewDataList = allReviewData.reviewList ?: return
          reviewDataList.forEach {
            if (it.reviewData != null) {
              // This may add to the list object that is already published and then publish it
              // again.
              reviewWithProductInfoList.add(
                ReviewWithProductInfo(
                  it.productData?.id,
                  it.productData?.name,
                  it.productData?.imageUrl,
                  Review(
                    it.reviewData?.productId,
                    it.reviewData?.id,
                    it.reviewData?.user,
                    it.reviewData!!.rating,
                    it.reviewData!!.content,
                    it.reviewData!!.pictures,
                    it.reviewData!!.pictureIds,
                    it.reviewData!!.updatedAt,
                    it.reviewData!!.likeCount,
                    it.reviewData!!.deviceId,
                    likedReviewIds.contains(it.reviewData!!.id)
                  )
                )
              )
            }
          }

        }
        _reviewList.value = reviewWithProductInfoList

        // Example: a response of 50 items keeps paging on, while 30 sets hasMoreToLoad to false.
        // The count includes items skipped above for a null reviewData, and a null response counts
        // as 0 items.
        page++
        if (allReviewData?.reviewList?.size ?: 0 < amount) {
          hasMoreToLoad = false
        }
      }

      override fun onFailure(errorBody: ErrorBody?) {
        _apiErrorBody.value = errorBody
      }


      override fun onRequestComplete() {
        _isLoading.value = false
      }
    })
  }

}
