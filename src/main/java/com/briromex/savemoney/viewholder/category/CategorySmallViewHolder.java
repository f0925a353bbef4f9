/*
 * Binds a Category into the small category cell and applies no sizing of its own, so the inflated
 * layout decides the cell's dimensions. It reports the same "Category" type as the big and main
 * category holders in this package.
 */
package com.briromex.savemoney.viewholder.category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemCategorySmallBinding;
import com.briromex.savemoney.models.category.Category;

public class CategorySmallViewHolder extends BaseViewHolder<Category> {

    protected CategorySmallViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(Category item) {
        // Any other binding class is skipped silently; the Factory only ever creates an
        // ItemCategorySmallBinding.
        if (getBinding() instanceof ItemCategorySmallBinding) {
            ItemCategorySmallBinding binding = (ItemCategorySmallBinding) getBinding();
            binding.setCategory(item);
        }
    }

    public static class Factory extends BaseViewHolder.Factory {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemCategorySmallBinding binding = ItemCategorySmallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CategorySmallViewHolder(binding);
        }

        @Override
        public String getType() {
            return "Category";
        }
    }
}
