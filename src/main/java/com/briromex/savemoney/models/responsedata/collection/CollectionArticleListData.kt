/*
 * Gson response payload of collection articles, whose nullable list stays null when the
 * collectionArticles key is missing.
 */
package com.briromex.savemoney.models.responsedata.collection

import com.google.gson.annotations.SerializedName
import com.briromex.savemoney.models.article.ExternalArticle

data class CollectionArticleListData(
    @SerializedName("collectionArticles")
    val collectionArticleList: List<ExternalArticle>?
)
