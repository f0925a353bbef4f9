/*
 * Holds nullable data for a titled group of products with category fields and serves as a list
 * model. getType returns the "Recommended product list" tag, and data-class equality compares all
 * six fields.
 */
package com.briromex.savemoney.models.product.detail

import com.briromex.savemoney.adapters.recyclerview.BaseModel
import com.briromex.savemoney.models.product.Product

data class RecommendedProductList(
    val productType: Int?,
    val title: String?,
    val name: String?,
    val categoryId: String?,
    val categoryName: String?,
    val productList: List<Product>?
) : BaseModel {
    companion object {
        const val TYPE = "Recommended product list"
    }

    override fun getType(): String {
        return TYPE
    }
}
