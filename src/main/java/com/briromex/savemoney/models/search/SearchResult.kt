/*
 * Groups three kinds of search hits, products, shopping-site products and articles, in mutable
 * lists that may each be null.
 */
package com.briromex.savemoney.models.search

import com.briromex.savemoney.models.article.ExternalArticle
import com.briromex.savemoney.models.product.Product
import com.briromex.savemoney.models.product.ShoppingSiteProduct

data class SearchResult(
    val productList: MutableList<Product>?,
    val shoppingSiteProductList: MutableList<ShoppingSiteProduct>?,
    val articleList: MutableList<ExternalArticle>?
)
