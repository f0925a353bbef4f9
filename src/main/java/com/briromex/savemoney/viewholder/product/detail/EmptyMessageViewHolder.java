/*
 * Renders a message row from an EmptyMessage model, such as the first-price prompt that
 * ChannelPriceListViewHolder adds when a product has no prices and an original price of 0. bind
 * only sets the model on the binding. The holder attaches no listener of its own, although the
 * model it receives is built with one.
 */
package com.briromex.savemoney.viewholder.product.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemProductInformationEmptyMessageBinding;
import com.briromex.savemoney.models.product.detail.EmptyMessage;

public class EmptyMessageViewHolder extends BaseViewHolder<EmptyMessage> {
    protected EmptyMessageViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(EmptyMessage baseModel) {
        if (getBinding() instanceof ItemProductInformationEmptyMessageBinding) {
            ItemProductInformationEmptyMessageBinding binding = (ItemProductInformationEmptyMessageBinding) getBinding();
            binding.setEmptyMessage(baseModel);
        }
    }

    /**
     * Inflates the message layout unattached, as RecyclerView adds the row to the parent itself.
     */
    public static class Factory extends BaseViewHolder.Factory {
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemProductInformationEmptyMessageBinding binding = ItemProductInformationEmptyMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new EmptyMessageViewHolder(binding);
        }

        @Override
        public String getType() {
            return "Empty message";
        }
    }
}
