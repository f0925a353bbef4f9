/*
 * Builds and binds home page product cards. The factory inflates the card and sets its width so
 * that NUMBER_OF_ITEM_DISPLAY cards fit across the screen after the start margin and spacing. It
 * also wires card clicks to the handler registered for the clicked view's id. bind then sets the
 * product on the binding and picks the left margin from the row's position each time a holder is
 * bound or rebound.
 */
package com.briromex.savemoney.viewholder.home

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder
import com.briromex.savemoney.databinding.ItemHomeShoppingSiteProductBinding
import com.briromex.savemoney.handler.OnSingleClickListener
import com.briromex.savemoney.models.product.ShoppingSiteProduct
import com.briromex.savemoney.utils.ScreenUtil

/**
 * Home page shopping site product
 */
open class HomeShoppingSiteProductViewHolder protected constructor(binding: ViewDataBinding) :
    BaseViewHolder<ShoppingSiteProduct>(binding) {

    override fun bind(baseModel: ShoppingSiteProduct?) {
        if (binding is ItemHomeShoppingSiteProductBinding) {
            val itemHomeShoppingSiteProductBinding: ItemHomeShoppingSiteProductBinding =
                binding as ItemHomeShoppingSiteProductBinding
            itemHomeShoppingSiteProductBinding.product = baseModel
            val layoutParams =
                itemHomeShoppingSiteProductBinding.mainConstraintLayout.layoutParams as RecyclerView.LayoutParams
            // The first row gets MARGIN_START and every other row gets SPACES_HORIZONTAL. This is
            // recomputed on each bind because holders are reused at other positions. The cast
            // above throws if the card's params are not RecyclerView.LayoutParams.
            layoutParams.leftMargin = if (layoutPosition == 0) ScreenUtil.dpToInt(
                itemHomeShoppingSiteProductBinding.root.context,
                MARGIN_START
            ) else ScreenUtil.dpToInt(
                itemHomeShoppingSiteProductBinding.root.context,
                SPACES_HORIZONTAL
            )
        }
    }

    class Factory(clickFuncBuilder: ClickFuncBuilder?) : BaseViewHolder.Factory(
        clickFuncBuilder
    ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<*> {
            val itemHomeShoppingSiteProductBinding: ItemHomeShoppingSiteProductBinding =
                ItemHomeShoppingSiteProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            val spacesHorizontalInPixel: Int =
                ScreenUtil.dpToInt(itemHomeShoppingSiteProductBinding.root.context, SPACES_HORIZONTAL)
            val marginStartInPixel: Int =
                ScreenUtil.dpToInt(itemHomeShoppingSiteProductBinding.root.context, MARGIN_START)
            val layoutParams: ViewGroup.LayoutParams =
                itemHomeShoppingSiteProductBinding.mainConstraintLayout.layoutParams
            // The parent's context must be an Activity, otherwise the cast below throws; the
            // filled metrics give the display width in pixels.
            val displayMetrics: DisplayMetrics = DisplayMetrics()
            (itemHomeShoppingSiteProductBinding.root.context as Activity)
                .windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Subtracts the start margin and two spacings, then divides by the item count. For
            // example, a 1080 px screen with conversions of 48 px and 30 px gives (1080 - (48 +
            // 60)) / 3 = 354 px per card. Integer division drops any remainder.
            layoutParams.width =
                (displayMetrics.widthPixels - (marginStartInPixel + spacesHorizontalInPixel * 2)) / NUMBER_OF_ITEM_DISPLAY
            val viewHolder: HomeShoppingSiteProductViewHolder =
                HomeShoppingSiteProductViewHolder(itemHomeShoppingSiteProductBinding)
            // Without a click map no listener is set, so the card ignores taps.
            if (clickFuncMap != null) {
                itemHomeShoppingSiteProductBinding.mainConstraintLayout
                    .setOnClickListener(object : OnSingleClickListener() {
                        override fun onSingleClick(view: View) {
                            val clickHandler: ClickHandler? =
                                clickFuncMap[view.id]
                            // The position is read at click time, so it follows any moves since
                            // the holder was created; a view id with no handler is skipped.
                            clickHandler?.onClick(viewHolder.getAdapterPosition())
                        }
                    })
            }
            return viewHolder
        }

        override fun getType(): String {
            return "Shopping site product"
        }
    }

    companion object {
        /**
         * Margin start of recycler view 1st item
         *
         * unit: dp
         */
        private const val MARGIN_START: Int = 16

        /**
         * Number of item will display in 1 screen (recycler view)
         */
        private const val NUMBER_OF_ITEM_DISPLAY: Int = 3

        /**
         * Space between 2 items
         *
         * unit: dp
         */
        private const val SPACES_HORIZONTAL: Int = 10
    }
}
