package com.briromex.savemoney.models.search

import com.briromex.savemoney.models.article.ExternalArticle
import com.briromex.savemoney.models.product.Product
import com.briromex.savemoney.models.product.ShoppingSiteProduct

/**
 * Each list is nullable on its own, so one null list says nothing about the others.
 */
data class SearchResult(
    val productList: List<Product>?,
    val shoppingSiteProductList: List<ShoppingSiteProduct>?,
    val articleList: List<ExternalArticle>?
)
