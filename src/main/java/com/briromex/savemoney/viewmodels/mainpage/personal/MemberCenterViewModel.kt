/*
 * Loads the signed-in user's reviews from the network API page by page and exposes the profile,
 * rank, review count and review list as LiveData for the member centre screen. firstLoadReviews
 * fetches page 0, replaces every value and resets paging. loadMoreReviews then requests the
 * current page and appends to the list already held in reviews. Both share page and hasMoreToLoad,
 * which move forward only in a success callback, so firstLoadReviews has to succeed before
 * loadMoreReviews can continue from page 1.
 */
package com.briromex.savemoney.viewmodels.mainpage.personal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briromex.savemoney.manager.ICheckNetworkManager
import com.briromex.savemoney.models.personal.Rank
import com.briromex.savemoney.models.personal.SimpleUser
import com.briromex.savemoney.models.product.review.Review
import com.briromex.savemoney.models.product.review.ReviewWithProductInfo
import com.briromex.savemoney.models.responsedata.account.LoginData
import com.briromex.savemoney.models.responsedata.personal.UserData
import com.briromex.savemoney.models.responsedata.personal.UserReviewsData
import com.briromex.savemoney.networks.ICheckCallback

class MemberCenterViewModel : ViewModel() {
    // 分頁
    private var page = 0
    /**
     * Turns false once a response brings fewer than amount reviews, after which loadMoreReviews
     * makes no request until firstLoadReviews sets it back to true.
     */
    private var hasMoreToLoad = true
    /**
     * Page size sent with every request, and also the threshold used to detect the last page.
     */
    private val amount = 50

    // 是否正在載入中
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    // API 錯誤
    private val _apiErrorBody = MutableLiveData<ICheckCallback.ErrorBody>()
    val apiErrorBody: LiveData<ICheckCallback.ErrorBody> = _apiErrorBody

    // 會員資訊
    private val _simpleUser = MutableLiveData<SimpleUser>()
    val simpleUser: LiveData<SimpleUser> = _simpleUser

    // 排名
    private val _rank = MutableLiveData<Rank>()
    val rank: LiveData<Rank> = _rank

    // 評論數
    private val _reviewCount = MutableLiveData<Int>()
    val reviewCount: LiveData<Int> = _reviewCount

    // 評論
    private val _reviews = MutableLiveData<List<ReviewWithProductInfo>>()
    val reviews: LiveData<List<ReviewWithProductInfo>> = _reviews

    // 第一次載會員中心用的評論
    fun firstLoadReviews() {
        // 載入中
        _isLoading.value = true

        // 取出第一頁評論
        ICheckNetworkManager.getInstance().api.getUserReviews(LoginData.getMyLoginData().id, amount, 0).enqueue(object : ICheckCallback<UserReviewsData>() {
            override fun onSuccess(result: UserReviewsData?) {
                // 重置分頁
                page = 0
                hasMoreToLoad = true

                // 會員資訊
                val simpleUser: UserReviewsData.User? = result?.user
                // Fields missing from the response become null inside the new SimpleUser rather
                // than keeping the previous value.
                _simpleUser.value = SimpleUser(simpleUser?.id, simpleUser?.name, simpleUser?.imageUrl)

                // 排名
                val rank: UserReviewsData.Rank? = result?.rank
                _rank.value = Rank(rank?.title, rank?.level, rank?.imageUrl)

                // 評論數
                _reviewCount.value = result?.reviewCount ?: 0

                // 評論
                val reviewsWithProductInfo: MutableList<ReviewWithProductInfo> = mutableListOf()
                result?.reviews?.forEach {
                    // Entries without reviewData are skipped, so the built list can be shorter
                    // than the response.
                    it.reviewData?.let { data ->
                        val review = Review(
                            data.productId,
                            data.id,
                            data.user,
                            data.rating,
                            data.content,
                            data.pictures,
                            data.pictureIds,
                            data.updatedAt,
                            data.likeCount,
                            data.deviceId,
                            UserData.getMyUserData().profileData.likedReviewIds.contains(data.id)
                        )
                        val reviewWithProductInfo = ReviewWithProductInfo(it.productData?.id, it.productData?.name, it.productData?.imageUrl, review)
                        reviewsWithProductInfo.add(reviewWithProductInfo)
                    }
                }
                _reviews.value = reviewsWithProductInfo

                // 此輪已載入的長度小於此次載入的長度，代表已經沒有更多評論可以載入了
                if ((result?.reviews?.size ?: 0) < amount)
                    hasMoreToLoad = false

                // 完成此輪載入後，再加 1
                page++
            }

            // page and hasMoreToLoad are left unchanged, so a repeated call asks for the same page
            // again.
            override fun onFailure(errorBody: ICheckCallback.ErrorBody) {
                _apiErrorBody.value = errorBody
            }

            // Clears the loading flag that firstLoadReviews set before sending the request.
            override fun onRequestComplete() {
                _isLoading.value = false
            }
        })
    }

    // 繼續載入評論
    fun loadMoreReviews() {
        // 如果沒有更多可以載入，就直接不往下執行了
        if (!hasMoreToLoad) {
            // Clears any loading indicator the caller may be showing, even though no request is
            // sent.
            _isLoading.value = false
            return
        }

        // Sends the current page number; after a first load that returned 50 reviews, this is page
        // 1.
        ICheckNetworkManager.getInstance().api.getUserReviews(LoginData.getMyLoginData().id, amount, page).enqueue(object : ICheckCallback<UserReviewsData>() {
            override fun onSuccess(result: UserReviewsData?) {
                // 評論（沿用已載入的清單，直接往後加）
                val reviewsWithProductData: MutableList<ReviewWithProductInfo>? = reviews.value as MutableList<ReviewWithProductInfo>?
                result?.reviews?.forEach {
                    it.reviewData?.let { review ->
                        val reviewData = Review(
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
                            UserData.getMyUserData().profileData.likedReviewIds.contains(review.id)
                        )
                        reviewsWithProductData?.add(ReviewWithProductInfo(it.productData?.id, it.productData?.name, it.productData?.imageUrl, reviewData))
                    }
                }
                _reviews.value = reviewsWithProductData

                // 此輪已載入的長度小於此次載入的長度，代表已經沒有更多評論可以載入了
                if ((result?.reviews?.size ?: 0) < (amount))
                    hasMoreToLoad = false

                // 完成此輪載入後，再加 1
                page++
            }

            override fun onFailure(errorBody: ICheckCallback.ErrorBody) {
                _apiErrorBody.value = errorBody
            }

            override fun onRequestComplete() {
                _isLoading.value = false
            }
        })
    }
}
