/*
 * Recycler list item that holds one header string and reports its TYPE constant.
 */
package com.briromex.savemoney.models.search

import com.briromex.savemoney.adapters.recyclerview.BaseModel

class SearchResultHeader(val header: String) : BaseModel {
    companion object {
        const val TYPE = "Search result header"
    }

    override fun getType(): String =
        TYPE
}
