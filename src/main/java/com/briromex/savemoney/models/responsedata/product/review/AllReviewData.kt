/*
 * Gson response payload holding reviews with their product details and a list of review
 * categories.
 */
package com.briromex.savemoney.models.responsedata.product.review

import com.google.gson.annotations.SerializedName

class AllReviewData(
    @SerializedName("reviews")
    val reviewList: List<ReviewWithProductInfoData>?,
    @SerializedName("categories")
    val categoryList: List<Category>?
)
