/*
 * A stateless list model whose only behaviour is getType returning the "Article header" tag.
 */
package com.briromex.savemoney.models.product.detail

import com.briromex.savemoney.adapters.recyclerview.BaseModel

class ArticleHeader: BaseModel {

    companion object {
        const val TYPE = "Article header"
    }

    override fun getType(): String {
        return TYPE
    }
}
