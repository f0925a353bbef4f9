/*
 * Shows a SearchResultHeader in a data-bound header row of the search results. Its Factory only
 * inflates the layout and attaches no click handling, using the base factory's no-argument
 * constructor.
 */
package com.briromex.savemoney.viewholder.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.databinding.ItemSearchResultHeaderBinding
import com.briromex.savemoney.models.search.SearchResultHeader

class SearchResultHeaderViewHolder(binding: ViewDataBinding): BaseViewHolder<SearchResultHeader>(binding) {

    override fun bind(baseModel: SearchResultHeader) {
        // Only the generated header binding has a header variable; any other binding leaves the
        // row unbound.
        if (binding is ItemSearchResultHeaderBinding) {
            (binding as ItemSearchResultHeaderBinding).header = baseModel
        }
    }

    class Factory : BaseViewHolder.Factory() {
        override fun getType(): String = "Search result header"

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemSearchResultHeaderBinding.inflate(inflater,parent,false)

            return SearchResultHeaderViewHolder(binding)
        }
    }
}
