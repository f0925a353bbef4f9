/*
 * Gson response payload with the ids of liked reviews, which is null when absent.
 */
package com.briromex.savemoney.models.responsedata.product.review

import com.google.gson.annotations.SerializedName

class LikedReviewIdListData(
    @SerializedName("likedReviewIds")
    val likedReviewIdListData: List<String>?
)
