/*
 * Renders one review row with a horizontal strip of its pictures. Tapping a picture logs analytics
 * and opens a full-screen viewer at that picture; the like button is forwarded to a
 * caller-supplied handler. The factory attaches the spacing decoration, the touch listener and the
 * like listener once, when the holder is created. bind only swaps in the review and rebuilds the
 * picture adapter. Because the listeners read the review from the binding at tap time, they stay
 * correct after the holder is rebound to another review.
 */
package com.briromex.savemoney.viewholder.product.review;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.databinding.ItemProductReviewBinding;
import com.briromex.savemoney.firebase.logevent.ReviewAnalyticsHelper;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.handler.RecyclerItemClickListener;
import com.briromex.savemoney.models.product.review.Review;
import com.briromex.savemoney.models.product.review.ReviewPicture;
import com.briromex.savemoney.utils.LinearSpacesItemDecoration;
import com.briromex.savemoney.utils.ScreenUtil;
import com.briromex.savemoney.views.product.ProductInformationActivity;
import com.briromex.savemoney.views.product.review.ImageViewerActivity;
import com.briromex.savemoney.views.product.review.ReviewActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class ReviewViewHolder extends BaseViewHolder<Review> {

    protected ReviewViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(Review baseModel) {
        if (getBinding() instanceof ItemProductReviewBinding) {
            ItemProductReviewBinding binding = (ItemProductReviewBinding) getBinding();
            binding.setReview(baseModel);

            RecyclerView pictureRecyclerView = binding.pictureRecyclerView;
            // A new adapter is built on each bind, with picture rows as its only item type.
            CommonAdapter adapter = new CommonAdapter(Arrays.asList(
                    new ReviewPictureViewHolder.Factory()
            ));

            // Horizontal and not reversed, so pictures run left to right.
            LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false);

            pictureRecyclerView.setAdapter(adapter);
            pictureRecyclerView.setLayoutManager(layoutManager);

            ArrayList<ReviewPicture> pictureList = new ArrayList<>();
            // Each URL string is wrapped in a ReviewPicture model, keeping the list's order.
            ArrayList<String> tempList = new ArrayList<>(baseModel.getPictureUrlList());

            for (String pictureUri : tempList) {
                //convert string Uri to ReviewPicture model
                ReviewPicture picture = new ReviewPicture(pictureUri);

                pictureList.add(picture);
            }

            adapter.bindDataSource(new ArrayList<>(pictureList));

            // Example: a review with no picture URLs hides the strip entirely; one with three
            // shows three picture rows.
            if (tempList.size() == 0) {
                pictureRecyclerView.setVisibility(View.GONE);
            } else {
                pictureRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public static class Factory extends BaseViewHolder.Factory {

        /**
         * Gap between pictures in dp, converted to pixels with ScreenUtil.dpToInt.
         */
        private final int SPACES_BETWEEN_ITEM = 7;

        public Factory(ClickFuncBuilder clickFuncBuilder) {
            super(clickFuncBuilder);
        }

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
            ItemProductReviewBinding binding = ItemProductReviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            RecyclerView pictureRecyclerView = binding.pictureRecyclerView;

            // Added here rather than in bind, so rebinding a recycled holder never stacks a second
            // decoration.
            pictureRecyclerView.addItemDecoration(new LinearSpacesItemDecoration(binding.getRoot().getContext(), 1, ScreenUtil.dpToInt(binding.getRoot().getContext(), SPACES_BETWEEN_ITEM), true));
            // Created once per holder; it holds no review of its own and reads everything it needs
            // from the binding when tapped.
            pictureRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(binding.getRoot().getContext(), pictureRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ReviewAnalyticsHelper.getInstance().allReviewPhotoClicked();

                    // The general photo event is always logged. A page-specific event is added
                    // only when the host is ProductInformationActivity or ReviewActivity.
                    if (binding.getRoot().getContext() instanceof ProductInformationActivity) {
                        ReviewAnalyticsHelper.getInstance().productReviewPhotoClicked();
                    } else if (binding.getRoot().getContext() instanceof ReviewActivity) {
                        ReviewAnalyticsHelper.getInstance().reviewReviewPhotoClicked();
                    }

                    // This is the review last set by bind, or null if the holder was never bound,
                    // in which case the tap only logs.
                    Review review = binding.getReview();

                    if (review != null) {
                        if (review.getPictureUrlList() != null) {
                            // Example: tapping the second picture gives position 1, so the viewer
                            // receives the full URL list and opens at index 1.
                            ArrayList<String> pictureUriList = new ArrayList<>(review.getPictureUrlList());

                            Intent intent = new Intent(binding.getRoot().getContext(), ImageViewerActivity.class);
                            intent.putStringArrayListExtra("Image's url list for image viewer", pictureUriList);
                            intent.putExtra("Image's initial position", position);

                            binding.getRoot().getContext().startActivity(intent);
                        }
                    }
                }

                // Long presses are deliberately ignored.
                @Override
                public void onLongItemClick(View view, int position) {
                }
            }));

            ReviewViewHolder viewHolder = new ReviewViewHolder(binding);

            // Without a click map, the like button gets no listener.
            if (clickFuncMap != null) {
                binding.likeButton.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // Data binding names likeButton after the like_button id, which is the id
                        // ReviewListViewHolder registers its like handler under.
                        ClickHandler handler = clickFuncMap.get(view.getId());

                        if (handler != null) {
                            // The adapter position is taken at click time and is what the parent's
                            // handler uses to fetch this row's Review.
                            handler.onClick(viewHolder.getAdapterPosition());
                        }
                    }
                });
            }

            return viewHolder;
        }

        @Override
        public String getType() {
            // Type string returned for this factory's rows.
            return "Review";
        }
    }
}
