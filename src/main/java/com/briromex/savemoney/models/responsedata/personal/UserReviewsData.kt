/*
 * Gson response payload for a user's reviews, holding the user, their rank, the reviews with
 * product details and a total count. Every field is nullable, so callers must handle absent keys.
 */
package com.briromex.savemoney.models.responsedata.personal

import com.google.gson.annotations.SerializedName
import com.briromex.savemoney.models.responsedata.product.review.ReviewWithProductInfoData

class UserReviewsData(
    @SerializedName("user")
    val user: User?,
    @SerializedName("rank")
    val rank: Rank?,
    @SerializedName("reviews")
    val reviews: List<ReviewWithProductInfoData>?,
    @SerializedName("dataCount")
    val reviewCount: Int?
) {
    class User(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("imageUrl")
        val imageUrl: String?
    )

    class Rank(
        @SerializedName("title")
        val title: String?,
        @SerializedName("level")
        val level: Int?,
        @SerializedName("image")
        val imageUrl: String?
    )
}
