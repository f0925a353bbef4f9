/*
 * A BaseModel with no data for the home page article header row, identified by the TYPE string.
 */
package com.briromex.savemoney.models.home

import com.briromex.savemoney.adapters.recyclerview.BaseModel

/**
 * For home page recyclerview header
 */

class HomeArticleHeader : BaseModel {

    override fun getType(): String =
        TYPE

    companion object {
        const val TYPE = "Home page article header"
    }
}
