/*
 * Gson response element pairing one product's data with one review's data, each null when its key
 * is missing.
 */
package com.briromex.savemoney.models.responsedata.product.review

import com.google.gson.annotations.SerializedName
import com.briromex.savemoney.models.responsedata.product.ProductData

class ReviewWithProductInfoData(
    @SerializedName("product")
    val productData: ProductData?,
    @SerializedName("review")
    val reviewData: ReviewData?
)
