/*
 * Backs review actions for a product screen: likeReview changes the like flag and count before the
 * network call, then keeps or undoes that change based on the reply, and deleteReview sends a
 * delete request while driving a loading flag. Each outcome is posted through LiveData:
 * likedReview, beDeletedReview, and apiErrorBody for errors. Both requests read the current login
 * token when called.
 */
package com.briromex.savemoney.viewmodels.product.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.briromex.savemoney.manager.ICheckNetworkManager
import com.briromex.savemoney.models.product.review.Review
import com.briromex.savemoney.models.requestbody.product.review.LikeReviewBody
import com.briromex.savemoney.models.requestbody.product.review.ReviewDeleteBody
import com.briromex.savemoney.models.responsedata.account.LoginData
import com.briromex.savemoney.models.responsedata.personal.UserData
import com.briromex.savemoney.networks.ICheckCallback

import okhttp3.ResponseBody

class ReviewViewModel : ViewModel() {

    /**
     * Starts false, and only deleteReview changes it, so liking a review never shows loading.
     */
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _apiErrorBody = MutableLiveData<ICheckCallback.ErrorBody>()
    val apiErrorBody: LiveData<ICheckCallback.ErrorBody> = _apiErrorBody

    private val _likedReview = MutableLiveData<Review>()
    val likedReview: LiveData<Review> = _likedReview

    private val _beDeletedReview = MutableLiveData<Review>()
    val beDeletedReview: LiveData<Review> = _beDeletedReview

    /**
     * Toggle the like status of this review
     * @param review
     */
    fun likeReview(review: Review) {
        // Toggle like status of this review
        review.isLiked = !review.isLiked

        // Change like count of review before calling the API
        if (review.isLiked) {
            // Example: an unliked review with likeCount 5 becomes liked with 6; tapping again
            // gives unliked with 5.
            review.likeCount += 1
        } else if (!review.isLiked) {
            review.likeCount -= 1
        }


        // API
        ICheckNetworkManager.getInstance().api.likeReview(
            "Bearer ${LoginData.getMyLoginData().token}",
            LikeReviewBody(review.id, review.isLiked)
        ).enqueue(object : ICheckCallback<ResponseBody>() {
            override fun onSuccess(message: ResponseBody?) {
                when {
                    review.isLiked -> {
                        // The profile's liked-id list changes only after the server accepts, and
                        // the !! requires profileData to be loaded by then.
                        UserData.getMyUserData().profileData!!.likedReviewIds.add(review.id)
                    }
                    !review.isLiked -> {
                        UserData.getMyUserData().profileData!!.likedReviewIds.remove(review.id)
                    }
                }
                _likedReview.value = review
            }

            override fun onFailure(errorBody: ICheckCallback.ErrorBody?) {
                // Revert change
                review.isLiked = !review.isLiked

                // Revert change
                if (review.isLiked) {
                    review.likeCount += 1
                } else if (!review.isLiked) {
                    review.likeCount -= 1
                }

                errorBody?.let { _apiErrorBody.value = it }
                // The review is posted on failure too, so observers can redraw its reverted state
                // even when errorBody is null.
                _likedReview.value = review
            }

            override fun onRequestComplete() {}
        })
    }

    /**
     * Delete this review
     * @param review
     */
    fun deleteReview(review: Review) {
        _isLoading.value = true

        ICheckNetworkManager.getInstance().api.deleteProductReview(
            "Bearer ${LoginData.getMyLoginData().token}",
            ReviewDeleteBody(review.id)
        ).enqueue(object : ICheckCallback<ResponseBody>() {
            override fun onSuccess(message: ResponseBody?) {
                // Posts the same Review instance that was passed in.
                _beDeletedReview.value = review
            }

            override fun onFailure(errorBody: ICheckCallback.ErrorBody) {
                _apiErrorBody.value = errorBody
            }

            override fun onRequestComplete() {
                // isLoading is set back to false only here, so it stays true until this callback
                // runs.
                _isLoading.value = false
            }
        })
    }
}
