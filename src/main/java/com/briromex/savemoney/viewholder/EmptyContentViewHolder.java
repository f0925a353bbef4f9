/*
 * Binds an EmptyContent model into a placeholder row and sets the row's height for each item. The
 * nested Factory inflates the binding without attaching it to the parent and wraps it in this
 * holder. Because one holder is reused for many items, the height it had when first inflated is
 * kept so that later items can return to it.
 */
package com.briromex.savemoney.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemEmptyContentBinding;
import com.briromex.savemoney.models.EmptyContent;

public class EmptyContentViewHolder extends BaseViewHolder<EmptyContent> {
    /**
     * Null until the first bind, then fixed for the holder's life. Example: inflated at 200 px,
     * bound to a custom item of 500, then to a plain item, the row goes back to 200.
     */
    private Integer defaultHeight;

    protected EmptyContentViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(EmptyContent item) {
        if (getBinding() instanceof ItemEmptyContentBinding) {
            ItemEmptyContentBinding binding = (ItemEmptyContentBinding) getBinding();
            binding.setEmptyContent(item);
            // Without a custom size, the layout height is restored to its inflated value.
            ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
            // This capture must run before the custom branch writes params.height, or a custom
            // value would be saved as the default.
            if (defaultHeight == null) {
                defaultHeight = params.height;
            }
            if (item.isCustomSize()) {
                params.height = item.getHeight();
            } else {
                params.height = defaultHeight;
            }
        }
    }

    public static class Factory extends BaseViewHolder.Factory {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemEmptyContentBinding binding = ItemEmptyContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new EmptyContentViewHolder(binding);
        }

        @Override
        public String getType() {
            return "Empty content";
        }
    }
}
