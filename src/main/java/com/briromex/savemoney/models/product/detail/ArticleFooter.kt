/*
 * A list model whose getType returns "Article footer". It carries only the hasMoreArticle flag.
 */
package com.briromex.savemoney.models.product.detail

import com.briromex.savemoney.adapters.recyclerview.BaseModel

data class ArticleFooter(val hasMoreArticle: Boolean): BaseModel {

    companion object {
        const val TYPE = "Article footer"
    }

    override fun getType(): String {
        return TYPE
    }

}
