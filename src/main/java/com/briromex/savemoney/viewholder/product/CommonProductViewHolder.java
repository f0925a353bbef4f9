/*
 * Shows a product row through data binding and lets the screen that builds the list react to taps
 * on it. The Factory gets a click map from a ClickFuncBuilder through its superclass. When that
 * map exists, taps on the row's override view go to the handler stored under that view's id, along
 * with the row's adapter position.
 */
package com.briromex.savemoney.viewholder.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemProductCommonBinding;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.models.product.Product;

public class CommonProductViewHolder extends BaseViewHolder<Product> {
    private CommonProductViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    /**
     * All display comes from the product set on the binding; the holder sets no views itself.
     */
    @Override
    public void bind(Product baseModel) {
        if (getBinding() instanceof ItemProductCommonBinding) {
            ItemProductCommonBinding binding = (ItemProductCommonBinding) getBinding();
            binding.setProduct(baseModel);
        }
    }

    public static class Factory extends BaseViewHolder.Factory {
        public Factory(ClickFuncBuilder builder) {
            super(builder);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemProductCommonBinding binding = ItemProductCommonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            CommonProductViewHolder viewHolder = new CommonProductViewHolder(binding);
            // Without a click map the row gets no tap handler at all.
            if (clickFuncMap != null) {
                binding.overrideClickView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The listener sits only on overrideClickView, so v.getId() is that view's
                        // id. A map with no entry for it makes the tap do nothing.
                        ClickHandler clickHandler = clickFuncMap.get(v.getId());
                        // The position is read at tap time, not when the holder is made, so it
                        // follows the row after items move.
                        if (clickHandler != null)
                            clickHandler.onClick(viewHolder.getAdapterPosition());
                    }
                });
            }
            return viewHolder;
        }

        @Override
        public String getType() {
            return "Product information";
        }
    }
}
