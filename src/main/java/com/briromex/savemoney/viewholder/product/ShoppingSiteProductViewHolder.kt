/*
 * Creates and binds product rows for shopping site products. The factory inflates
 * ItemProductForShoppingSiteBinding and wraps it in a holder. When a click map exists, it sends
 * taps on mainLayout to the handler keyed by the tapped view's id, together with the row's current
 * adapter position. bind only sets the product on the binding.
 */
package com.briromex.savemoney.viewholder.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.databinding.ItemProductForShoppingSiteBinding
import com.briromex.savemoney.handler.OnSingleClickListener
import com.briromex.savemoney.models.product.ShoppingSiteProduct

/**
 * The private constructor leaves the nested Factory as the only way to create this holder.
 */
class ShoppingSiteProductViewHolder private constructor(binding: ViewDataBinding) :
    BaseViewHolder<ShoppingSiteProduct>(binding) {

    override fun bind(baseModel: ShoppingSiteProduct?) {
        // Any other binding type is ignored, and a null product is passed to the binding as is.
        if (binding is ItemProductForShoppingSiteBinding) {
            (binding as ItemProductForShoppingSiteBinding).product = baseModel
        }
    }


    class Factory(clickFuncBuilder: ClickFuncBuilder?) : BaseViewHolder.Factory(
        clickFuncBuilder
    ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<*> {
            val binding: ItemProductForShoppingSiteBinding =
                ItemProductForShoppingSiteBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            val viewHolder: ShoppingSiteProductViewHolder = ShoppingSiteProductViewHolder(binding)
            if (clickFuncMap != null) {
                binding.mainLayout
                    .setOnClickListener(object : OnSingleClickListener() {
                        override fun onSingleClick(view: View) {
                            val clickHandler: ClickHandler? =
                                clickFuncMap[view.id]
                            clickHandler?.onClick(viewHolder.getAdapterPosition())
                        }
                    })
            }
            return viewHolder
        }

        override fun getType(): String {
            // Returns the same string as the home page product factory's getType.
            return "Shopping site product"
        }
    }
}
