/*
 * Pairs one review with its product's id, name and image as a recycler view list item.
 */
package com.briromex.savemoney.models.product.review

import com.briromex.savemoney.adapters.recyclerview.BaseModel

class ReviewWithProductInfo(
    val id: String?,
    val name: String?,
    val imageUrl: String?,
    val review: Review?
) : BaseModel {
    companion object {
        const val TYPE = "Review with product information"
    }

    override fun getType(): String =
        TYPE
}
