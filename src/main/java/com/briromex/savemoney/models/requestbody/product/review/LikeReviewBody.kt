/*
 * Gson request body sending a review id with a boolean like flag.
 */
package com.briromex.savemoney.models.requestbody.product.review

import com.google.gson.annotations.SerializedName

class LikeReviewBody(
    @SerializedName("reviewId")
    val reviewId: String,
    @SerializedName("isLike")
    val isLike: Boolean
)
