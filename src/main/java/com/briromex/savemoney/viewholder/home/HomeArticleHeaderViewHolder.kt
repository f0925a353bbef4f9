/*
 * Supplies the view holder for the home page article header row: the nested Factory inflates
 * ItemHomeArticleHeaderBinding without attaching it to the parent and wraps it in
 * HomeArticleHeaderViewHolder.
 */
package com.briromex.savemoney.viewholder.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.databinding.ItemHomeArticleHeaderBinding
import com.briromex.savemoney.models.home.HomeArticleHeader

/**
 * Header of home page article
 */
class HomeArticleHeaderViewHolder(binding: ViewDataBinding) :
    BaseViewHolder<HomeArticleHeader>(binding) {
    /**
     * Binds nothing, so any HomeArticleHeader passed in, including null, leaves the inflated row
     * unchanged.
     */
    override fun bind(baseModel: HomeArticleHeader?) {
    }

    class Factory(clickFuncBuilder: ClickFuncBuilder?) :
        BaseViewHolder.Factory(clickFuncBuilder) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<*> {
            // This factory attaches no click listener, so the row reacts to no taps whatever
            // clickFuncBuilder is given.
            return HomeArticleHeaderViewHolder(
                ItemHomeArticleHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun getType(): String {
            return "Home page article header"
        }
    }
}
