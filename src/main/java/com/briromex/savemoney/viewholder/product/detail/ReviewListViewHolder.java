/*
 * Renders the review section of a product page: a nested list of review rows, or a single
 * empty-message row with a button that opens the post-review page when there are no reviews.
 * Liking a review is a three-step round trip: the row's like button stores the tapped review in a
 * field and asks AccountViewModel for the account status. An observer registered in the
 * constructor then either calls ReviewViewModel.likeReview or shows a verify or login dialog. A
 * third observer logs analytics once the like result arrives. Both ViewModels are scoped to the
 * hosting screen and shared with it.
 */
package com.briromex.savemoney.viewholder.product.detail;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.databinding.ItemProductInformationReviewListBinding;
import com.briromex.savemoney.firebase.logevent.ProductInfoAnalyticsHelper;
import com.briromex.savemoney.firebase.logevent.ReviewAnalyticsHelper;
import com.briromex.savemoney.handler.CommonEventHandler;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.models.product.detail.EmptyMessage;
import com.briromex.savemoney.models.product.detail.ReviewList;
import com.briromex.savemoney.models.product.review.Review;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.utils.LinearSpacesItemDecoration;
import com.briromex.savemoney.utils.ScreenUtil;
import com.briromex.savemoney.viewholder.product.review.ReviewViewHolder;
import com.briromex.savemoney.viewmodels.product.review.ReviewViewModel;
import com.briromex.savemoney.viewmodels.user.AccountViewModel;
import com.briromex.savemoney.views.dialog.UserBehaviorDialog;
import com.briromex.savemoney.views.product.review.ReviewActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class ReviewListViewHolder extends BaseViewHolder<ReviewList> {
    /**
     * Divider thickness in dp, converted to pixels with ScreenUtil.dpToInt when the item
     * decoration is added in bind.
     */
    private final int SPACES = 1;

    /**
     * Stays null when the context is not a ViewModelStoreOwner, which is why the like handler
     * checks it before calling checkStatus.
     */
    private AccountViewModel accountViewModel;
    private ReviewViewModel reviewViewModel;

    /**
     * Review whose like button was tapped most recently. The like click handler writes it and the
     * status observer's case 0 reads it, so it must be set before checkStatus runs.
     */
    private Review review;
    /**
     * Replaced on every bind; the like handler reads row models from it by adapter position.
     */
    private CommonAdapter adapter;

    protected ReviewListViewHolder(ViewDataBinding binding) {
        super(binding);

        //nhờ adapter lấy được context của Activity/Fragment đang sử dụng RecyclerView Adapter này
        if (binding.getRoot().getContext() instanceof ViewModelStoreOwner) {

            ViewModelStoreOwner owner = (ViewModelStoreOwner) binding.getRoot().getContext();

            // ViewModelProvider returns the same instance for the same owner, so every holder on
            // this screen and the screen itself share these ViewModels and their LiveData.
            accountViewModel = new ViewModelProvider(owner).get(AccountViewModel.class);

            reviewViewModel = new ViewModelProvider(owner).get(ReviewViewModel.class);

            /*
            Nếu context của Activity/Fragment đang sử dụng RecyclerView Adapter này kế thừa từ LifecycleOwner,
            thì thiết lập các lifecycleOwner/Activity/Fragment thực hiện các Observer cho các LiveData thuộc các ViewModel
             */
            if (owner instanceof LifecycleOwner) {

                LifecycleOwner lifecycleOwner = (LifecycleOwner) owner;

                // Removing before observing means each newly built holder drops the observers
                // earlier holders registered for this owner on this LiveData, so one error reaches
                // only one handler instead of one per created holder.
                accountViewModel.getApiErrorBody().removeObservers(lifecycleOwner);
                accountViewModel.getApiErrorBody().observe(lifecycleOwner, errorBody -> {
                    // The same handler is given the chance to treat the error body first as a
                    // network error and then as an unknown error.
                    ErrorHandler handler = new ErrorHandler(binding.getRoot().getContext(), errorBody);
                    handler.handleNetworkError();
                    handler.handleUnknownError();
                });

                accountViewModel.getAccountStatus().removeObservers(lifecycleOwner);
                // Fires with the result of checkStatus, which the like button handler in bind
                // requests.
                accountViewModel.getAccountStatus().observe(lifecycleOwner, status -> {
                    // Example: status 1 shows the verify dialog with the current user's email,
                    // status 2 shows the login dialog, and any value other than 0, 1 or 2 does
                    // nothing.
                    switch (status) {
                        case 0:
                            // like and dislike without conditions.
                            reviewViewModel.likeReview(review);
                            break;
                        case 1:
                            // like and dislike require verifying.
                            UserBehaviorDialog.likeReviewWithoutVerifyingDialog(binding.getRoot().getContext(), (ViewGroup) binding.getRoot(),
                                    UserData.getMyUserData().getProfileData().getEmail());
                            break;
                        case 2:
                            // like and dislike require account register.
                            UserBehaviorDialog.likeReviewWithoutLoginDialog(binding.getRoot().getContext());
                            break;
                    }
                });

                // Same replace-then-observe pattern, keeping a single like-result observer for
                // this owner.
                reviewViewModel.getLikedReview().removeObservers(lifecycleOwner);
                //nếu thành công
                reviewViewModel.getLikedReview().observe(lifecycleOwner, review -> {
                    // The liked flag after the request decides which pair of analytics events is
                    // logged, like or cancel, each logged for both the all-reviews and the product
                    // counters.
                    if (review.isLiked()) {
                        ReviewAnalyticsHelper.getInstance().allLikeReviewClicked();
                        ReviewAnalyticsHelper.getInstance().productLikeReviewClicked();
                    } else {
                        ReviewAnalyticsHelper.getInstance().allLikeReviewCancelClicked();
                        ReviewAnalyticsHelper.getInstance().productLikeReviewCancelClicked();
                    }
                });
            }
        }
    }

    @Override
    public void bind(ReviewList baseModel) {
        // Only this layout's binding is handled; any other binding leaves the holder untouched.
        if (getBinding() instanceof ItemProductInformationReviewListBinding) {
            ItemProductInformationReviewListBinding binding = (ItemProductInformationReviewListBinding) getBinding();
            binding.setReviewList(baseModel);

            RecyclerView recyclerView = binding.recyclerView;
            // A fresh layout manager and adapter are installed on each bind, so nothing from a
            // previous bind's list survives a rebind.
            recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));

            //đặt recyclerView thành trạng thái không có item
            adapter = new CommonAdapter(Arrays.asList(
                    new ReviewViewHolder.Factory(new ClickFuncBuilder()
                            .add(R.id.like_button, new ClickHandler() {
                                @Override
                                public void onClick(int position) {
                                    // Rows that are not Review models, such as the empty message,
                                    // leave the field holding its previous value. The like outcome
                                    // returns through the status observer rather than a return
                                    // value, which is why the review is stored first.
                                    if (adapter.getItemModel(position) instanceof Review) {
                                        review = (Review) adapter.getItemModel(position);
                                    }

                                    if (accountViewModel != null) {
                                        accountViewModel.checkStatus();
                                    }
                                }
                            })),
                    new EmptyMessageViewHolder.Factory()
            ));
            recyclerView.setAdapter(adapter);

            // Example: a count of 0 gives one empty-message row and hides both the see-all and
            // post-review buttons. Any other count shows the reviews and both buttons.
            if (baseModel.getReviewCount() == 0) {

                adapter.addData(new EmptyMessage(
                        "\u6210\u70ba\u7b2c\u4e00\u4f4d\u8a55\u50f9\u7684\u96c0\u7c89",
                        "\u8a55\u50f9",
                        new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                ProductInfoAnalyticsHelper.getInstance().reviewFirstPostButtonClicked();

                                // Opens the post-review page for this product, passing null as the
                                // second argument.
                                CommonEventHandler.intoPostReviewPageEvent(view.getContext(), null, baseModel.getProductId());
                            }
                        }));

                binding.seeAllReviewButton.setVisibility(View.GONE);
                binding.postReviewButton.setVisibility(View.GONE);
            } else {
                // A new ArrayList is passed, so the adapter never holds the model's own list
                // object.
                adapter.bindDataSource(new ArrayList<>(baseModel.getReviewList()));

                binding.seeAllReviewButton.setVisibility(View.VISIBLE);
                binding.seeAllReviewButton.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        ProductInfoAnalyticsHelper.getInstance().reviewShowAllButtonClicked();

                        Intent intent = new Intent(binding.getRoot().getContext(), ReviewActivity.class);
                        // The extra is keyed by this literal string, and the receiving screen has
                        // to read the same key to get the product id.
                        intent.putExtra("Product id for review", baseModel.getProductId());
                        binding.getRoot().getContext().startActivity(intent);
                    }
                });
                binding.seeAllReviewButton.setVisibility(View.VISIBLE);
                binding.postReviewButton.setVisibility(View.VISIBLE);
            }

            // add the divider only once, rebinding would otherwise stack them
            if (recyclerView.getItemDecorationCount() == 0) {
                // Adds a 1 dp divider in the app's light-grey colour between review rows.
                recyclerView.addItemDecoration(new LinearSpacesItemDecoration(binding.getRoot().getContext(), 0, ScreenUtil.dpToInt(binding.getRoot().getContext(), SPACES), ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_ebebeb)));
            }
        }
    }

    /**
     * Builds this holder and wires the post-review button to the caller's click map.
     */
    public static class Factory extends BaseViewHolder.Factory {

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
            ItemProductInformationReviewListBinding binding = ItemProductInformationReviewListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            ReviewListViewHolder viewHolder = new ReviewListViewHolder(binding);

            // Without a click map, the post-review button gets no listener at all.
            if (clickFuncMap != null) {
                binding.postReviewButton.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // Handlers are looked up by the clicked view's id, so the caller must
                        // register one under the post-review button's id.
                        ClickHandler handler = clickFuncMap.get(view.getId());

                        if (handler != null) {
                            // The position is read at click time, so it reflects where the holder
                            // currently sits in the outer adapter.
                            handler.onClick(viewHolder.getAdapterPosition());
                        }
                    }
                });
            }

            return viewHolder;
        }

        @Override
        public String getType() {
            // Uses the model class's TYPE constant rather than a literal, so this factory's type
            // stays equal to that of ReviewList.
            return ReviewList.TYPE;
        }
    }
}
