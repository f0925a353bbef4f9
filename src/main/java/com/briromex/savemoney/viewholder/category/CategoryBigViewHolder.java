/*
 * Binds a Category into a large cell laid out in two columns. The Factory fixes each cell's width
 * once, when the holder is created, from the parent's current width and the spacing constants
 * below. bind only hands the model to the binding.
 */
package com.briromex.savemoney.viewholder.category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemCategoryBigBinding;
import com.briromex.savemoney.models.category.Category;
import com.briromex.savemoney.utils.ScreenUtil;

public class CategoryBigViewHolder extends BaseViewHolder<Category> {
    /**
     * Column count that the width formula divides by, and the source of the number of inner gaps
     * (SPAN_COUNT - 1).
     */
    public static final int SPAN_COUNT = 2;
    public static final int SPACES_VERTICAL = 11;
    public static final int SPACES_HORIZONTAL = 11;
    public static final int SPACES_EDGE_HORIZONTAL = 16;
    public static final int SPACES_EDGE_VERTICAL = 16;

    private CategoryBigViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(Category item) {
        if (getBinding() instanceof ItemCategoryBigBinding) {
            ItemCategoryBigBinding binding = (ItemCategoryBigBinding) getBinding();
            binding.setCategory(item);

        }
    }

    public static class Factory extends BaseViewHolder.Factory {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemCategoryBigBinding binding = ItemCategoryBigBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Subtracts one inner gap and two edge gaps, then splits the rest. Example: parent
            // 1080 px, dpToInt giving 33 for 11 and 48 for 16: (1080 - 33 - 96) / 2 = 475 px, with
            // integer division dropping the half pixel. The parent must already have been laid out
            // for getWidth to be meaningful.
            int itemWidth = (parent.getWidth() - ScreenUtil.dpToInt(parent.getContext(), SPACES_HORIZONTAL) * (SPAN_COUNT - 1) - 2 * ScreenUtil.dpToInt(parent.getContext(), SPACES_EDGE_HORIZONTAL)) / SPAN_COUNT;
            binding.getRoot().getLayoutParams().width = itemWidth;
            return new CategoryBigViewHolder(binding);
        }

        @Override
        public String getType() {
            return "Category";
        }
    }
}
