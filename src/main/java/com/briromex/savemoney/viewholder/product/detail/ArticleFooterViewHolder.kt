/*
 * Creates and binds the footer row of the product information article list. The factory inflates
 * ItemProductInformationArticleFooterBinding, wraps it in a holder and forwards taps on
 * expendMoreArticleButton to the click handler keyed by that button's id. bind sets the
 * ArticleFooter on the binding.
 */
package com.briromex.savemoney.viewholder.product.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.databinding.ItemProductInformationArticleFooterBinding
import com.briromex.savemoney.handler.OnSingleClickListener
import com.briromex.savemoney.models.product.detail.ArticleFooter

class ArticleFooterViewHolder constructor(binding: ViewDataBinding) :
    BaseViewHolder<ArticleFooter>(binding) {
    override fun bind(baseModel: ArticleFooter?) {
        if (binding is ItemProductInformationArticleFooterBinding)
            (binding as ItemProductInformationArticleFooterBinding).articleFooter = baseModel
    }

    class Factory(clickFuncBuilder: ClickFuncBuilder?) :
        BaseViewHolder.Factory(clickFuncBuilder) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
            val binding = ItemProductInformationArticleFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val viewHolder = ArticleFooterViewHolder(binding)
            // The listener is attached even when no click map exists; the safe calls then make the
            // tap do nothing.
            binding.expendMoreArticleButton.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(view: View?) {
                    // A null view or an id with no registered handler likewise results in no call;
                    // the position is read when the tap happens.
                    clickFuncMap?.get(view?.id)?.onClick(viewHolder.adapterPosition)
                }
            })
            return viewHolder
        }

        override fun getType(): String {
            return "Article footer"
        }
    }

}
