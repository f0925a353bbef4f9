/*
 * Recycler list item that carries a product type as an int and as a string.
 */
package com.briromex.savemoney.models.search

import com.briromex.savemoney.adapters.recyclerview.BaseModel

class MoreProduct(val productType: Int, val productTypeString: String) : BaseModel {
    companion object {
        const val TYPE = "More product"
    }

    override fun getType(): String =
        TYPE
}
