package com.briromex.savemoney.models.home

import com.briromex.savemoney.models.article.ExternalArticle
import com.briromex.savemoney.models.search.RecommendedKeyword

/**
 * For home page resource
 */

data class HomePageInfo(
    val recommendedKeyword: RecommendedKeyword?,
    val homePageProductSortList: List<HomePageProductSort>?,
    val channelSortList: ChannelSortList?,
    val articleList: List<ExternalArticle>?
)
