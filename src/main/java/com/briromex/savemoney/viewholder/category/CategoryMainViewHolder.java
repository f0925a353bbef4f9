/*
 * Binds a Category into the main category cell. The Factory sets each cell's height to half of the
 * parent's current height when the holder is created, so two cells fill the parent vertically.
 */
package com.briromex.savemoney.viewholder.category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemCategoryMainBinding;
import com.briromex.savemoney.models.category.Category;

public class CategoryMainViewHolder extends BaseViewHolder<Category> {

    private CategoryMainViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(Category item) {
        if (getBinding() instanceof ItemCategoryMainBinding) {
            ItemCategoryMainBinding binding = (ItemCategoryMainBinding) getBinding();
            binding.setCategory(item);
        }
    }

    public static class Factory extends BaseViewHolder.Factory {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemCategoryMainBinding binding = ItemCategoryMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Integer division rounds down: a 1001 px parent gives 500 px cells. The height is set
            // only at creation, so recycled holders keep it even if the parent later changes size.
            binding.getRoot().getLayoutParams().height = parent.getHeight() / 2;
            return new CategoryMainViewHolder(binding);
        }

        @Override
        public String getType() {
            return "Category";
        }
    }
}
