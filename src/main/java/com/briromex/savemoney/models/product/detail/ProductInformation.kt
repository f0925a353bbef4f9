/*
 * A mutable holder that groups a product's detail, channel prices, reviews, articles and
 * recommendation lists, each nullable.
 */
package com.briromex.savemoney.models.product.detail

data class ProductInformation(
    var productDetail: ProductDetail?,
    var channelPriceList: ChannelPriceList?,
    var reviewList: ReviewList?,
    var articleList: ArticleList?,
    var recommendedProductList: List<RecommendedProductList>?
)
