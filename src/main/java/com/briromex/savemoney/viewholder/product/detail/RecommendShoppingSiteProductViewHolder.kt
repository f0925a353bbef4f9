/*
 * Shows one shopping site product as an item of the horizontal recommendation list, laid out the
 * same way as the home page item. When the Factory creates the view it divides the screen width
 * among three items and forwards container taps by view id to the registered handler. bind later
 * sets the product and picks the left margin by position.
 */
package com.briromex.savemoney.viewholder.product.detail

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.databinding.ItemProductInformationRecommendShoppingSiteProductBinding
import com.briromex.savemoney.handler.OnSingleClickListener
import com.briromex.savemoney.models.product.ShoppingSiteProduct
import com.briromex.savemoney.utils.ScreenUtil

open class RecommendShoppingSiteProductViewHolder protected constructor(binding: ViewDataBinding) : BaseViewHolder<ShoppingSiteProduct>(binding) {
    override fun bind(baseModel: ShoppingSiteProduct?) {
        if (binding is ItemProductInformationRecommendShoppingSiteProductBinding) {
            val binding = binding as ItemProductInformationRecommendShoppingSiteProductBinding
            binding.product = baseModel

            val layoutParams = binding.mainConstraintLayout.layoutParams as RecyclerView.LayoutParams
            if (layoutPosition == 0) {
                // Position 0 takes the 16 dp start margin and all other positions the 10 dp gap;
                // recycled views need this reset on each bind.
                layoutParams.leftMargin = ScreenUtil.dpToInt(binding.root.context, MARGIN_START)
            } else {
                layoutParams.leftMargin = ScreenUtil.dpToInt(binding.root.context, SPACES_HORIZONTAL)
            }
        }
    }

    class Factory(clickFuncBuilder: ClickFuncBuilder?) : BaseViewHolder.Factory(clickFuncBuilder) {
        override fun getType(): String {
            return "Shopping site product"
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
            val binding = ItemProductInformationRecommendShoppingSiteProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Width = (screen width - (start margin + two gaps)) / 3; with 1440 px, 64 px and 40
            // px per gap, (1440 - 144) / 3 = 432 px per item.
            val spaceHorizontal = ScreenUtil.dpToInt(binding.root.context, SPACES_HORIZONTAL)
            val marginStart = ScreenUtil.dpToInt(binding.root.context, MARGIN_START)
            val layoutParams = binding.mainConstraintLayout.layoutParams
            // The metrics come from the Activity's window, so inflating this item under a
            // non-Activity context throws ClassCastException.
            val metrics = DisplayMetrics()
            (binding.root.context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
            // Size each item so that NUMBER_OF_ITEM_DISPLAY items fit across the screen
            layoutParams.width = (metrics.widthPixels - (marginStart + 2 * spaceHorizontal)) / NUMBER_OF_ITEM_DISPLAY
            val viewHolder = RecommendShoppingSiteProductViewHolder(binding)
            // Clicks are wired only when a click map was supplied; the handler receives the
            // holder's adapter position at tap time.
            if (clickFuncMap != null) {
                binding.mainConstraintLayout.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(v: View) {
                        clickFuncMap.get(v.id)?.onClick(viewHolder.adapterPosition)
                    }
                })
            }
            return viewHolder
        }
    }

    companion object {
        /**
         * Three items across the screen, with margins in dp used both for sizing here and for
         * spacing in bind.
         */
        private const val NUMBER_OF_ITEM_DISPLAY = 3
        private const val MARGIN_START = 16
        private const val SPACES_HORIZONTAL = 10
    }
}
