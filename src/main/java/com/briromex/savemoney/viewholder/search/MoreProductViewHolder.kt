/*
 * Shows a MoreProduct in a data-bound search list item. Its Factory inflates the layout and wires
 * the card's tap to a click handler, looked up by the tapped view's id, which receives the
 * holder's adapter position.
 */
package com.briromex.savemoney.viewholder.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.databinding.ItemSearchMoreProductionBinding
import com.briromex.savemoney.handler.OnSingleClickListener
import com.briromex.savemoney.models.search.MoreProduct

class MoreProductViewHolder(binding: ViewDataBinding) : BaseViewHolder<MoreProduct>(binding) {

    override fun bind(baseModel: MoreProduct) {
        // The base holder keeps the binding as a plain ViewDataBinding, so the generated type is
        // checked first; any other binding leaves the item unbound without an error.
        if (binding is ItemSearchMoreProductionBinding) {
            (binding as ItemSearchMoreProductionBinding).moreProduct = baseModel
        }
    }

    class Factory(clickFuncBuilder: BaseViewHolder.ClickFuncBuilder) : BaseViewHolder.Factory(clickFuncBuilder) {
        override fun getType(): String = "More product"

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemSearchMoreProductionBinding.inflate(inflater, parent, false)
            val viewHolder = MoreProductViewHolder(binding)

            // The tapped view is the card, so the handler is looked up by the card's id; if no
            // handler is registered for that id, the tap does nothing. The holder is captured so
            // its position is read at tap time, not when it was created.
            binding.cardView.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    val handler = clickFuncMap?.get(v?.id)
                    handler?.onClick(viewHolder.adapterPosition)
                }
            })

            return viewHolder
        }
    }
}
