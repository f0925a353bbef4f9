package com.briromex.savemoney.viewholder.product.review;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemProductReviewSortBinding;
import com.briromex.savemoney.models.product.ReviewSort;

/**
 * Shows the review sort control for a ReviewSort model. Binding a different type leaves the view
 * unchanged.
 */
public class ReviewSortButtonViewHolder extends BaseViewHolder<ReviewSort> {

    protected ReviewSortButtonViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(ReviewSort model) {
        if (getBinding() instanceof ItemProductReviewSortBinding) {
            ((ItemProductReviewSortBinding) getBinding()).setReviewSort(model);
        }
    }

    public static class Factory extends BaseViewHolder.Factory {
        /**
         * Phương thức trả về 1 viewHolder của layout sử dụng trong recyclerView adapter của một Activity.
         * ViewHolder đó sẽ chứa binding của một layout (XML) sửu dụng trong recyclerView adapter và chứa dữ liệu.
         * Binding chứa thông tin của layout location trên RecyclerView
         *
         * @param parent   : parent layout chứa các item layout của recyclerView.
         * @param viewType : View type được factory gán cho từng View riêng biệt.
         * @return trả về 1 View holder
         */
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemProductReviewSortBinding binding = ItemProductReviewSortBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new ReviewSortButtonViewHolder(binding);
        }

        @Override
        public String getType() {
            // Literal type key rather than a model constant. Anything matching items to this
            // factory must use exactly this text.
            return "Review sort button model";
        }
    }
}
