/*
 * Binds a Product into a channel promotion row and gives only the first row a top margin. The
 * margin is set in bind rather than in the Factory because a holder's position is known only once
 * it is bound.
 */
package com.briromex.savemoney.viewholder.channel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemChannelPromotionProductBinding;
import com.briromex.savemoney.models.product.Product;
import com.briromex.savemoney.utils.ScreenUtil;

public class ChannelPromotionProductViewHolder extends BaseViewHolder<Product> {
    /**
     * Used as the first row's top margin, converted through ScreenUtil.dpToInt.
     */
    private static final int SPACES_HORIZONTAL = 10;

    protected ChannelPromotionProductViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(Product item) {
        if (getBinding() instanceof ItemChannelPromotionProductBinding) {
            ItemChannelPromotionProductBinding binding  = (ItemChannelPromotionProductBinding) getBinding();
            binding.setProduct(item);
            // The cast needs mainLayout's params to be RecyclerView.LayoutParams; any other kind
            // throws ClassCastException.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.mainLayout.getLayoutParams();
            if (getLayoutPosition() == 0) {
                layoutParams.topMargin = ScreenUtil.dpToInt(binding.getRoot().getContext(), SPACES_HORIZONTAL);
            } else {
                // A recycled holder that once sat at position 0 still carries the margin, so every
                // other position clears it. The check skips the write when it is already 0.
                if (layoutParams.topMargin != 0) {
                    layoutParams.topMargin = 0;
                }
            }

        }
    }

    public static class Factory extends BaseViewHolder.Factory {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemChannelPromotionProductBinding binding = ItemChannelPromotionProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
            return new ChannelPromotionProductViewHolder(binding);
        }

        @Override
        public String getType() {
            return "Product information";
        }
    }
}
