/*
 * Shows one home page promotion product as an item of the horizontal recommendation list. The
 * Factory fixes the item width when the view is created so three items share the screen, and
 * routes taps on the item container to the handler registered for its id. bind then supplies the
 * product and sets the left margin from the item's position.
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
import com.briromex.savemoney.databinding.ItemProductInformationRecommendProductBinding
import com.briromex.savemoney.handler.OnSingleClickListener
import com.briromex.savemoney.models.product.HomePagePromotionProduct
import com.briromex.savemoney.utils.ScreenUtil

open class RecommendProductViewHolder protected constructor(binding: ViewDataBinding) : BaseViewHolder<HomePagePromotionProduct>(binding) {
    override fun bind(baseModel: HomePagePromotionProduct?) {
        if (binding is ItemProductInformationRecommendProductBinding) {
            val binding = binding as ItemProductInformationRecommendProductBinding
            binding.product = baseModel

            val layoutParams = binding.mainConstraintLayout.layoutParams as RecyclerView.LayoutParams
            if (layoutPosition == 0) {
                // The first item gets the 16 dp start margin and every later one the 10 dp gap;
                // this runs on every bind because recycled views move between positions.
                layoutParams.leftMargin = ScreenUtil.dpToInt(binding.root.context, MARGIN_START)
            } else {
                layoutParams.leftMargin = ScreenUtil.dpToInt(binding.root.context, SPACES_HORIZONTAL)
            }
        }
    }

    class Factory(clickFuncBuilder: ClickFuncBuilder?) : BaseViewHolder.Factory(clickFuncBuilder) {
        override fun getType(): String {
            return "Home page production product"
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
            val binding = ItemProductInformationRecommendProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The subtracted margins are the left margins of three visible items (16 + 10 + 10
            // dp); if they convert to 48 and 30 px on a 1080 px screen, width = (1080 - 108) / 3 =
            // 324 px, with integer division dropping any remainder.
            val spaceHorizontal = ScreenUtil.dpToInt(binding.root.context, SPACES_HORIZONTAL)
            val marginStart = ScreenUtil.dpToInt(binding.root.context, MARGIN_START)
            val layoutParams = binding.mainConstraintLayout.layoutParams
            // The cast below needs the parent's context to be an Activity, otherwise it throws
            // ClassCastException.
            val metrics = DisplayMetrics()
            (binding.root.context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
            // Size each item so that NUMBER_OF_ITEM_DISPLAY items fit across the screen
            layoutParams.width = (metrics.widthPixels - (marginStart + 2 * spaceHorizontal)) / NUMBER_OF_ITEM_DISPLAY
            val viewHolder = RecommendProductViewHolder(binding)
            // Without a click map the container gets no listener; with one, the tap goes to the
            // handler for the container's id with this holder's adapter position.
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
         * Shared by bind and the width calculation; the two margins are in dp.
         */
        private const val NUMBER_OF_ITEM_DISPLAY = 3
        private const val MARGIN_START = 16
        private const val SPACES_HORIZONTAL = 10
    }
}
