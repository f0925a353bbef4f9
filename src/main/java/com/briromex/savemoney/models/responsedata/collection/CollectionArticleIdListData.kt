/*
 * Gson response payload holding the article ids read from the collectionArticleIds key.
 */
package com.briromex.savemoney.models.responsedata.collection

import com.google.gson.annotations.SerializedName

data class CollectionArticleIdListData(
    @SerializedName("collectionArticleIds")
    val collectionArticleIdList: List<String>
)
