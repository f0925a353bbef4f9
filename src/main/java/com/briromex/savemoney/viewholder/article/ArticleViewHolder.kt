/*
 * Displays an ExternalArticle as a search-result card: the Factory inflates the layout and sends
 * card taps to the click function registered for the tapped view's id, and bind hands each model
 * to the binding.
 */
package com.briromex.savemoney.viewholder.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.databinding.ItemSearchArticleBinding
import com.briromex.savemoney.handler.OnSingleClickListener
import com.briromex.savemoney.models.article.ExternalArticle

class ArticleViewHolder(binding: ViewDataBinding): BaseViewHolder<ExternalArticle>(binding) {

    override fun bind(baseModel: ExternalArticle) {
        // Only the search-article binding is filled in; other binding types leave the view
        // untouched.
        when(binding) {
            is ItemSearchArticleBinding -> {
                (binding as ItemSearchArticleBinding).apply {
                    article = baseModel
                }
            }
        }
    }

    class Factory(clickFuncBuilder: ClickFuncBuilder?) : BaseViewHolder.Factory(clickFuncBuilder) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
            val binding = ItemSearchArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val viewHolderRef = ArticleViewHolder(binding)
            binding.cardView.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    if (null != clickFuncMap) {
                        // The position is read at tap time, not at creation; nothing runs if no
                        // function is registered for this id.
                        clickFuncMap!![v?.id]?.onClick(viewHolderRef.adapterPosition)
                    }
                }
            })

            return viewHolderRef
        }

        override fun getType(): String {
            return "External article"
        }
    }

}
