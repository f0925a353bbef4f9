package com.briromex.savemoney.viewholder.product.review;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemProductReviewPictureBinding;
import com.briromex.savemoney.models.product.review.ReviewPicture;

/**
 * Shows one picture of a review. Binding a different type leaves the view unchanged.
 */
public class ReviewPictureViewHolder extends BaseViewHolder<ReviewPicture> {

    protected ReviewPictureViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(ReviewPicture model) {
        if (getBinding() instanceof ItemProductReviewPictureBinding) {
            ((ItemProductReviewPictureBinding) getBinding()).setPicture(model);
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
            ItemProductReviewPictureBinding binding = ItemProductReviewPictureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new ReviewPictureViewHolder(binding);
        }

        @Override
        public String getType() {
            // Literal type key rather than a model constant. Anything matching items to this
            // factory must use exactly this text.
            return "Picture in review page";
        }
    }
}
