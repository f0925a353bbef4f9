/*
 * Renders a blank row whose height in pixels comes from the ChannelPricePlaceholder model and pads
 * a short channel price list up to three rows. bind takes the text view's layout params and sets
 * their height to the model's value. It then applies that same params object to the root view, so
 * the root and the text view share it.
 */
package com.briromex.savemoney.viewholder.product.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemProductInformationChannelPricePlaceholderBinding;
import com.briromex.savemoney.models.product.detail.ChannelPricePlaceholder;

public class ChannelPricePlaceholderViewHolder extends BaseViewHolder<ChannelPricePlaceholder> {
    protected ChannelPricePlaceholderViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(ChannelPricePlaceholder baseModel) {
        if (getBinding() instanceof ItemProductInformationChannelPricePlaceholderBinding) {
            ItemProductInformationChannelPricePlaceholderBinding binding = (ItemProductInformationChannelPricePlaceholderBinding) getBinding();
            ViewGroup.LayoutParams params = binding.textView.getLayoutParams();
            params.height = baseModel.getHeight();
            binding.getRoot().setLayoutParams(params);
        }
    }

    public static class Factory extends BaseViewHolder.Factory {
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemProductInformationChannelPricePlaceholderBinding binding = ItemProductInformationChannelPricePlaceholderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChannelPricePlaceholderViewHolder(binding);
        }

        @Override
        public String getType() {
            // Reuses the model's TYPE constant, so the model and this factory share one key.
            return ChannelPricePlaceholder.TYPE;
        }
    }
}
