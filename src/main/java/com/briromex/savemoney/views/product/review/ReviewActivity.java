/*
 * Shows every review of one product, whose id arrives as an intent extra, and lets the user like
 * reviews or open the post-review page. onCreate reads the id, wires the toolbar, swipe refresh
 * and RecyclerView, then starts getReviewList. That method fetches the list through the network
 * API, turns each ReviewData into a Review flagged as liked when its id is in the user's liked
 * set, and binds the reviews to the adapter behind a ReviewSort header row. A like tap stores the
 * tapped Review in a field and asks AccountViewModel for the account status, and only status 0
 * passes that stored Review to ReviewViewModel.likeReview. The last rating filter chosen is kept
 * so a pull-to-refresh can reapply it.
 */
package com.briromex.savemoney.views.product.review;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.databinding.ActivityReviewBinding;
import com.briromex.savemoney.firebase.logevent.ReviewAnalyticsHelper;
import com.briromex.savemoney.handler.CommonEventHandler;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.EmptyContent;
import com.briromex.savemoney.models.product.ReviewSort;
import com.briromex.savemoney.models.product.review.Review;
import com.briromex.savemoney.models.requestbody.IdBody;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.models.responsedata.product.review.ProductReviewListData;
import com.briromex.savemoney.models.responsedata.product.review.ReviewData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.viewholder.EmptyContentViewHolder;
import com.briromex.savemoney.viewholder.product.review.ReviewSortButtonViewHolder;
import com.briromex.savemoney.viewholder.product.review.ReviewViewHolder;
import com.briromex.savemoney.viewmodels.product.review.ReviewViewModel;
import com.briromex.savemoney.viewmodels.user.AccountViewModel;
import com.briromex.savemoney.views.BaseActivity;
import com.briromex.savemoney.views.dialog.UserBehaviorDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import retrofit2.Call;

public class ReviewActivity extends BaseActivity {
    /**
     * Intent extra key for the product id. It is read in init and read again in getReviewList for
     * every request.
     */
    public static final String PRODUCT_ID = "Product id for review";
    private CommonAdapter adapter;
    private ActivityReviewBinding activityBinding;
    private ReviewSort reviewSort;
    private String productId;
    /**
     * Review from the most recent like tap. The click handler sets it before calling checkStatus,
     * and the status observer reads it when status 0 arrives, so the two must stay in that order.
     */
    private Review review;
    private RecyclerView reviewListRecyclerView;
    /**
     * Rating value from the last sort button click. It is null until a filter is chosen, and a
     * refresh reapplies it.
     */
    private String sortClicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_review);
        // Stores productId before any click listener can read it. setRecyclerView runs last
        // because it triggers the first load.
        init();
        initView();
        setRecyclerView();
    }

    private void init() {
        productId = getIntent().getStringExtra(PRODUCT_ID);
    }

    private void initView() {
        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });

        activityBinding.toolbar.setTitle("所有評價");

        activityBinding.postReviewButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ReviewAnalyticsHelper.getInstance().postReviewButtonClicked();
                CommonEventHandler.intoPostReviewPageEvent(ReviewActivity.this, activityBinding.frameLayout, productId);
            }
        });

        // A refresh calls getReviewList(true). That call skips the full-screen progress bar, stops
        // the swipe indicator when it completes, and reapplies the last filter.
        activityBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            getReviewList(true);
        });
    }

    private void setRecyclerView() {
        reviewListRecyclerView = activityBinding.recyclerView;
        LinearLayoutManager reviewListLayoutManager = new LinearLayoutManager(activityBinding.getRoot().getContext());
        reviewListRecyclerView.setLayoutManager(reviewListLayoutManager);

        // Both view models are scoped to this activity, so every observer below shares the same
        // instances.
        AccountViewModel accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        ReviewViewModel reviewViewModel = new ViewModelProvider(this).get(ReviewViewModel.class);

        accountViewModel.getApiErrorBody().observe(this, (apiErrorBody) -> {
            ErrorHandler errorHandler = new ErrorHandler(this, apiErrorBody);
            errorHandler.handleNetworkError();
            errorHandler.handleUnknownError();
        });

        // 0: available, 1: not verified, 2: not logged in
        accountViewModel.getAccountStatus().observe(this, (accountStatus) -> {
            // Status values follow the comment above, and any other value does nothing. A
            // not-verified user gets a dialog that is given the cached profile email.
            switch (accountStatus) {
                case 2:
                    UserBehaviorDialog.likeReviewWithoutLoginDialog(this);
                    break;

                case 1:
                    UserBehaviorDialog.likeReviewWithoutVerifyingDialog(this, activityBinding.frameLayout,
                            UserData.getMyUserData().getProfileData().getEmail());
                    break;

                case 0:
                    // Likes the Review saved by the last like button tap, not a value carried by
                    // the status event.
                    reviewViewModel.likeReview(review);
                    break;
            }
        });

        // Firebase Analytics
        reviewViewModel.getLikedReview().observe(this, likedReview -> {
            // Sends like or unlike analytics events depending on the isLiked flag of the emitted
            // review.
            if (likedReview.isLiked()) {
                ReviewAnalyticsHelper.getInstance().allLikeReviewClicked();
                ReviewAnalyticsHelper.getInstance().reviewLikeReviewClicked();
            } else {
                ReviewAnalyticsHelper.getInstance().allLikeReviewCancelClicked();
                ReviewAnalyticsHelper.getInstance().reviewLikeReviewCancelClicked();
            }
        });

        // One adapter serves three row kinds: review rows, the ReviewSort header, and the
        // EmptyContent placeholder.
        adapter = new CommonAdapter(Arrays.asList(
                new ReviewViewHolder.Factory(new BaseViewHolder.ClickFuncBuilder()
                        .add(R.id.like_button, (position) -> {
                            // Header and placeholder rows are not Review items, so only a tap on a
                            // Review replaces the stored review.
                            if (adapter.getItemModel(position) instanceof Review) {
                                review = (Review) adapter.getItemModel(position);
                            }

                            accountViewModel.checkStatus();
                        })),
                new ReviewSortButtonViewHolder.Factory(),
                new EmptyContentViewHolder.Factory()
        ));
        reviewListRecyclerView.setAdapter(adapter);
        reviewListRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Get Data
        getReviewList(false);
    }

    private void getReviewList(boolean isRefresh) {
        // Set body
        String id = getIntent().getStringExtra(PRODUCT_ID);
        IdBody idBody = new IdBody(id);

        // Api
        Call<ResponseData<ProductReviewListData>> apiCall = ICheckNetworkManager.getInstance().getApi().getProductReviewList(idBody);
        addCall(apiCall);

        // ProgressBar
        if (!isRefresh) {
            // Only the first load shows the progress bar. A refresh relies on the swipe indicator,
            // and onRequestComplete removes the bar in both cases.
            ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout);
        }

        apiCall.enqueue(new ICheckCallback<ProductReviewListData>() {
            @Override
            public void onSuccess(ProductReviewListData data) {
                // Set ReviewList
                List reviewList = new ArrayList<>();
                // Liked state comes from the cached user profile. For example, with liked ids {a,
                // c}, reviews a and c are built as liked and review b is not.
                Set<String> likedReviewIds = UserData.getMyUserData().getProfileData().getLikedReviewIds();
                for (ReviewData reviewData : data.getProductReviewList()) {
                    reviewList.add(new Review(reviewData.getProductId(),
                            reviewData.getId(),
                            reviewData.getUser(),
                            reviewData.getRating(),
                            reviewData.getContent(),
                            reviewData.getPictures(),
                            reviewData.getPictureIds(),
                            reviewData.getUpdatedAt(),
                            reviewData.getLikeCount(),
                            reviewData.getDeviceId(),
                            likedReviewIds.contains(reviewData.getId())));
                }

                // Make ReviewSort
                reviewSort = new ReviewSort(reviewList);

                // Set ReviewSort ClickListener
                reviewSort.setOnSortButtonClickListener((reviewListByRating, ratingNum) -> {
                    // Handle ratingNum
                    sortClicked = ratingNum;

                    // A filter with results shows those reviews under the header. An empty or null
                    // result leaves only the header and a placeholder.
                    if (reviewListByRating != null && reviewListByRating.size() != 0) {
                        // The filtered reviews are copied into a LinkedList so the header can go
                        // in at index 0 without changing the list ReviewSort passed in.
                        List list = new LinkedList<>(reviewListByRating);
                        list.add(0, reviewSort);
                        adapter.bindDataSource(list);
                    } else {

                        // Clear RecyclerView
                        adapter.bindDataSource(new ArrayList<>());

                        // Add ReviewSort
                        adapter.addData(reviewSort);

                        // Add EmptyContent
                        int divider = reviewListRecyclerView.getMeasuredHeight() - reviewListRecyclerView.getLayoutManager().getChildAt(0).getMeasuredHeight();
                        // The placeholder height is the list height minus the height of the first
                        // child, the header, so it fills the rest of the screen. For example, a
                        // 1600 px list with a 200 px header gives 1400.
                        EmptyContent emptyContent = new EmptyContent("目前沒有這個分類的評價喔", divider);
                        adapter.addData(emptyContent);
                    }
                });

                List list = new LinkedList<>(reviewList);
                list.add(0, reviewSort);
                adapter.bindDataSource(list);

                // In the case of ReviewList is empty
                if (reviewList.size() == 0) {
                    // When the list is empty, the header has not been measured yet, so the
                    // placeholder waits for the next layout pass. The listener removes itself so
                    // the placeholder is added once.
                    reviewListRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            reviewListRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int divider = reviewListRecyclerView.getMeasuredHeight() - reviewListRecyclerView.getLayoutManager().getChildAt(0).getMeasuredHeight();
                            EmptyContent emptyContent = new EmptyContent("目前沒有這個分類的評價喔", divider);
                            adapter.addData(emptyContent);
                        }
                    });
                }

                // After a refresh rebinds the full list, this reapplies the filter the user had
                // chosen, so the visible rows keep the same rating filter.
                if (isRefresh && sortClicked != null) {
                    reviewSort.onSortButtonClick(sortClicked, false);
                }
            }

            @Override
            public void onFailure(ICheckCallback.ErrorBody errorBody) {
                ErrorHandler errorHandler = new ErrorHandler(ReviewActivity.this, errorBody);
                errorHandler.handleNetworkError();
                errorHandler.handleUnknownError();
            }

            @Override
            public void onRequestComplete() {
                // The swipe indicator is only stopped for refresh requests, and the progress bar
                // is removed after any request.
                if (isRefresh) {
                    activityBinding.swipeRefreshLayout.setRefreshing(false);
                }
                ProgressBar.getInstance().remove();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Both the toolbar back button and the system back button pass through here, so the back
        // event is logged once either way.
        ReviewAnalyticsHelper.getInstance().backButtonClicked();
        super.onBackPressed();
    }
}
