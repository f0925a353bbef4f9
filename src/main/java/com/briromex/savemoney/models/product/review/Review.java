/*
 * Holds one product review and drives the options menu shown on it. Like count and liked state are
 * bindable and push change notifications through the data-binding base class when set. On the
 * viewer's own review the menu offers edit, which opens the editor with this object serialized
 * into the Intent, and delete, which asks for confirmation. A confirmed delete sends a request
 * with the login token, shows a progress bar and, on success, reopens the product or review
 * screen. Other users' reviews get a report menu that only shows a toast, and onEditPenClick
 * offers the edit/delete menu but hands both actions to a caller-supplied listener.
 */
package com.briromex.savemoney.models.product.review;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentManager;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;
import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.firebase.logevent.ReviewAnalyticsHelper;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.MenuOperationHandler;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.requestbody.product.review.ReviewDeleteBody;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.product.SimpleUserData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.views.BaseActivity;
import com.briromex.savemoney.views.product.ProductInformationActivity;
import com.briromex.savemoney.views.product.review.EditReviewActivity;
import com.briromex.savemoney.views.product.review.ReviewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Serializable so the whole object can travel as an Intent extra. Every non-transient field,
 * including the user and both lists, must therefore hold serializable values, or serialization
 * throws at runtime.
 */
public class Review extends BaseObservable implements BaseModel, Serializable {
    /**
     * Returned by getType for every review, so all reviews share one item type tag.
     */
    public static final String TYPE = "Review";

    private String id;
    private SimpleUserData user;
    private int rating;
    private String content;
    /**
     * The constructor stores the caller's lists as given, so later changes to those lists show
     * through the getters.
     */
    private List<String> pictureUrlList;
    private List<String> pictureIdList;
    private long updatedAt;
    private int likeCount;
    private String deviceId;
    private boolean isLiked;


    /**
     * Package-private; after a successful delete it is sent back as the product id extra of
     * whichever screen is reopened.
     */
    String productId;

    /**
     * Convenience form that delegates to the full constructor with the liked flag false.
     */
    public Review(String productId, String id, SimpleUserData user, int rating,
                  String content, List<String> pictureUrlList, List<String> pictureIdList, long updatedAt,
                  int likeCount, String deviceId) {
        this(productId, id, user, rating, content, pictureUrlList, pictureIdList, updatedAt, likeCount, deviceId, false);
    }

    public Review(String productId, String id, SimpleUserData user, int rating,
                  String content, List<String> pictureUrlList, List<String> pictureIdList, long updatedAt,
                  int likeCount, String deviceId, boolean isLiked) {
        this.productId = productId;
        this.id = id;
        this.user = user;
        this.rating = rating;
        this.content = content;
        this.pictureUrlList = pictureUrlList;
        this.pictureIdList = pictureIdList;
        this.updatedAt = updatedAt;
        this.likeCount = likeCount;
        this.deviceId = deviceId;
        this.isLiked = isLiked;
    }

    public String getProductId() {
        return productId;
    }

    public String getId() {
        return id;
    }

    public SimpleUserData getUser() {
        return user;
    }

    public int getRating() {
        return rating;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPictureUrlList() {
        return pictureUrlList;
    }

    public List<String> getPictureIdList() {
        return pictureIdList;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    @Bindable
    public int getLikeCount() {
        return likeCount;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Bindable
    public boolean isLiked() {
        return isLiked;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
        // Generated binding id of likeCount
        notifyPropertyChanged(30);
    }

    /**
     * There is no equality check, so setting the same value still fires a change notification.
     */
    public void setLiked(boolean liked) {
        isLiked = liked;
        // Generated binding id of liked
        notifyPropertyChanged(31);
    }

    /**
     * Lets a caller decide what edit and delete mean; onEditPenClick invokes these only after the
     * menu choice and, for delete, after confirmation.
     */
    public interface OnEditOptionClickListener {
        void onEditClick();

        void onDeleteClick();
    }

    /**
     * Static form of the own-review menu for callers without a Review instance. It records
     * analytics events and delegates both actions to the listener.
     */
    public static void onEditPenClick(Context context, FragmentManager manager,
                                      OnEditOptionClickListener listener) {
        ReviewAnalyticsHelper.getInstance().reviewEditIconButtonClicked();

        // Option indexes are 0 for edit, 1 for delete and 2 for the cancel label. Index 2 matches
        // no case, so that choice does nothing beyond closing the menu.
        MenuOperationHandler.showOptionsDialog(context, new ArrayList<>(Arrays.asList("編輯評價",
                "刪除評價", "取消")),
                (dialog, which) -> {
                    switch (which) {
                        case 0:
                            ReviewAnalyticsHelper.getInstance().editOptionClicked();
                            listener.onEditClick();
                            break;
                        case 1:
                            ReviewAnalyticsHelper.getInstance().deleteOptionClicked();

                            // Non-cancelable confirmation dialog. The positive button carries the
                            // cancel label and only dismisses, while the negative button confirms.
                            new CustomDialog.Builder(context)
                                    .setCancelable(false)
                                    .setTitle("確定刪除？")
                                    .setMessage("刪除評價後就無法回頭囉～")
                                    .setPositiveButton("取消", (dialog1, which1) -> {
                                        dialog1.dismiss();

                                        ReviewAnalyticsHelper.getInstance().deleteDialogCancelButtonClicked();
                                    })
                                    .setNegativeButton("確定", (dialog1, which1) -> {
                                        dialog1.dismiss();

                                        ReviewAnalyticsHelper.getInstance().deleteDialogConfirmButtonClicked();

                                        // Runs after the dialog is dismissed and the confirm event
                                        // is logged, so the listener works with the dialog already
                                        // gone.
                                        listener.onDeleteClick();
                                    })
                                    .create()
                                    .show(manager, null);
                            break;

                    }
                });
    }

    /**
     * Entry point for a tap on the review's options. isMine picks between the edit/delete menu and
     * the report menu, and every dialog uses the tapped view's context.
     */
    public void onClick(View view, boolean isMine) {
        if (isMine) {
            ReviewAnalyticsHelper.getInstance().reviewEditIconButtonClicked();

            // Same three labels and index meanings as onEditPenClick. Here, though, the actions
            // run inline instead of through a listener.
            final ArrayList<String> STRING_LIST = new ArrayList<>(Arrays.asList("編輯評價", "刪除評價",
                    "取消"));
            MenuOperationHandler.showOptionsDialog(view.getContext(), STRING_LIST,
                    (dialog, which) -> {
                        switch (which) {
                            case 0:
                                ReviewAnalyticsHelper.getInstance().editOptionClicked();

                                // Passes this whole object serialized under a fixed string key.
                                // The editor must read the same key to get the review back.
                                Intent toEditReviewActivity =
                                        new Intent(view.getContext(), EditReviewActivity.class);
                                toEditReviewActivity.putExtra("Serializable review class",
                                        this);
                                view.getContext().startActivity(toEditReviewActivity);
                                break;

                            case 1:
                                ReviewAnalyticsHelper.getInstance().deleteOptionClicked();

                                // The dialog needs a support FragmentManager, so outside an
                                // AppCompatActivity the delete option only logs its analytics
                                // event and shows nothing.
                                if (view.getContext() instanceof AppCompatActivity) {
                                    new CustomDialog.Builder(view.getContext())
                                            .setCancelable(false)
                                            .setTitle("確定刪除？")
                                            .setMessage("刪除評價後就無法回頭囉～")
                                            .setPositiveButton("取消", (dialog1, which1) -> {
                                                dialog1.dismiss();

                                                ReviewAnalyticsHelper.getInstance().deleteDialogCancelButtonClicked();
                                            })
                                            .setNegativeButton("確定", (dialog1, which1) -> {
                                                dialog1.dismiss();

                                                ReviewAnalyticsHelper.getInstance().deleteDialogConfirmButtonClicked();

                                                // The request carries a bearer token from the stored
                                                // login data and a body holding only this review's
                                                // id; productId is not sent.
                                                Call<ResponseData<ResponseBody>> call =
                                                        ICheckNetworkManager.getInstance().getApi()
                                                                .deleteProductReview("Bearer " + LoginData.getMyLoginData().getToken(),
                                                                        new ReviewDeleteBody(Review.this.id));

                                                // Hands the call to the host activity when it is a
                                                // BaseActivity, so the activity holds a reference to
                                                // the in-flight request.
                                                if (view.getContext() instanceof BaseActivity) {
                                                    ((BaseActivity) view.getContext()).addCall(call);
                                                }

                                                // Adds the progress indicator to the window's decor
                                                // view so it covers the whole screen.
                                                // onRequestComplete removes it.
                                                if (view.getContext() instanceof Activity) {
                                                    ViewGroup rootView = (ViewGroup) ((Activity) view.getContext()).getWindow().getDecorView();
                                                    ProgressBar.getInstance().addProgressBar(rootView);
                                                }

                                                call.enqueue(new ICheckCallback<ResponseBody>() {
                                                    @Override
                                                    public void onSuccess(ResponseBody response) {
                                                        Intent intent;
                                                        // Chooses the screen to reopen by the current host.
                                                        // The product screen gets the id under one extra key
                                                        // and the review list under another, so each key
                                                        // must match what its activity reads.
                                                        if (view.getContext() instanceof ProductInformationActivity ) {
                                                            intent = new Intent(view.getContext(), ProductInformationActivity.class);
                                                            intent.putExtra("Product Id", productId);
                                                        } else {
                                                            intent = new Intent(view.getContext(), ReviewActivity.class);
                                                            intent.putExtra("Product id for review", productId);
                                                        }

                                                        // CLEAR_TOP pops any activities above an existing
                                                        // instance of the target, so the user returns to a
                                                        // refreshed copy instead of stacking a new one.
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                        view.getContext().startActivity(intent);
                                                    }

                                                    @Override
                                                    public void onFailure(ErrorBody error) {
                                                        // Passes the error to the authorization, network and
                                                        // unknown-error handlers in that order.
                                                        ErrorHandler handler = new ErrorHandler(view.getContext(), error);
                                                        handler.handleAuthorizedError();
                                                        handler.handleNetworkError();
                                                        handler.handleUnknownError();
                                                    }

                                                    @Override
                                                    public void onRequestComplete() {
                                                        // Runs after both success and failure, so the
                                                        // progress bar added before enqueue is removed
                                                        // either way.
                                                        ProgressBar.getInstance().remove();
                                                    }
                                                });
                                            })
                                            .create()
                                            .show(((AppCompatActivity) view.getContext()).getSupportFragmentManager(), null);
                                }

                                break;
                        }
                    });
        } else {
            // Someone else's review: index 0 opens the report reasons and index 1, the cancel
            // label, matches no case.
            final ArrayList<String> STRING_LIST = new ArrayList<>(Arrays.asList("檢舉留言", "取消"));
            MenuOperationHandler.showOptionsDialog(view.getContext(), STRING_LIST,
                    (dialog, which) -> {
                        switch (which) {
                            case 0:
                                final ArrayList<String> REPORT_REASON_LIST = new ArrayList<>(Arrays.asList("惡意攻擊",
                                        "這是業配留言", "取消"));

                                MenuOperationHandler.showOptionsDialog(view.getContext(), REPORT_REASON_LIST,
                                        (dialog1, which1) -> {
                                            // Any reason except the cancel label shows the success
                                            // toast. The comparison is by label text, so renaming
                                            // that label changes which choice counts as cancel.
                                            if (!REPORT_REASON_LIST.get(which1).equals("取消"))
                                                Toast.makeText(view.getContext(), "檢舉成功", Toast.LENGTH_SHORT).show();
                                        });
                                break;


                        }
                    });
        }
    }

    /**
     * Reports the shared TYPE constant.
     */
    @Override
    public String getType() {
        return TYPE;
    }
}
