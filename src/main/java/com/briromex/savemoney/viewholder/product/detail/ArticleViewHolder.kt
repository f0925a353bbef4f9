/*
 * Creates and binds external article rows in the product information list. The factory inflates
 * ItemProductInformationArticleBinding, wraps it in a holder and forwards taps on mainLinearLayout
 * to the handler keyed by that view's id. bind sets the ExternalArticle on the binding only when
 * the binding has that type.
 */
package com.briromex.savemoney.viewholder.product.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.databinding.ItemProductInformationArticleBinding
import com.briromex.savemoney.handler.OnSingleClickListener
import com.briromex.savemoney.models.article.ExternalArticle

class ArticleViewHolder(binding: ViewDataBinding) : BaseViewHolder<ExternalArticle>(binding) {
    override fun bind(baseModel: ExternalArticle?) {
        if (binding is ItemProductInformationArticleBinding)
            (binding as ItemProductInformationArticleBinding).article = baseModel
    }

    class Factory(clickFuncBuilder: ClickFuncBuilder?) :
        BaseViewHolder.Factory(clickFuncBuilder) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
            val binding = ItemProductInformationArticleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val viewHolder = ArticleViewHolder(binding)
            // Attached unconditionally; with a null click map, a null view or no handler for the
            // id, the chained safe calls make the tap a no-op.
            binding.mainLinearLayout.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View?) {
                    // adapterPosition is read at tap time, so it reflects the row's current place
                    // in the adapter.
                    clickFuncMap?.get(view?.id)?.onClick(viewHolder.adapterPosition)
                }
            })
            return viewHolder
        }

        override fun getType(): String {
            return "External article"
        }
    }

}
