/*
 * Drives a product review row from an observable Review and the signed-in user's login data.
 * setReview registers the review for change callbacks, so later events for the whole review, its
 * liked state or its like count reach onChangeReview and set separate dirty bits. executeBindings
 * then refreshes only the views tied to those bits. Ownership is worked out by comparing the login
 * id with the author's id, once to pick the pen or dot icon and again at click time, where the
 * result goes to Review.onClick.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

public class ItemProductReviewBindingImpl extends ItemProductReviewBinding implements com.briromex.savemoney.generated.callback.OnSingleClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the like button and picture list are looked up by id; 11 slots cover indexes 0 to
        // 10, and slots 1 to 8 come from bound views.
        sViewsWithIds.put(R.id.like_button, 9);
        sViewsWithIds.put(R.id.picture_recyclerView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @Nullable
    private final com.briromex.savemoney.handler.OnSingleClickListener mCallback1;

    public ItemProductReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemProductReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0 holds the review once setReview registers it.
        super(bindingComponent, root, 1
            , (com.briromex.savemoney.customviews.roundimageview.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.briromex.savemoney.customviews.CustomRatingBar) bindings[3]
            );
        this.avatarImageView.setTag(null);
        this.likeCountTextView.setTag(null);
        this.likeImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.more.setTag(null);
        this.nameTextView.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.briromex.savemoney.generated.callback.OnSingleClickListener(this, 1);
        // The listener is built before invalidateAll, so the first pass, which carries bit 0x8,
        // can attach it to the more button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of every mask in executeBindings, so all
                // views update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setReview((com.briromex.savemoney.models.product.review.Review) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable com.briromex.savemoney.models.product.review.Review Review) {
        // Registering first moves observation from any previous review to this one; passing null
        // only drops the old registration.
        updateRegistration(0, Review);
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReview((com.briromex.savemoney.models.product.review.Review) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReview(com.briromex.savemoney.models.product.review.Review Review, int fieldId) {
        // Field id 0 sets the same bit as replacing the review, so every review-driven view
        // rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // Field 31 sets only bit 0x2, which the 0xb mask uses to refresh the selected state of
            // both like views.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // Field 30 sets only bit 0x4, which the 0xd mask uses to rewrite the like count; if
            // both fields are notified, both bits are set.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        int reviewGetRating = 0;
        long reviewGetUpdatedAt = 0;
        java.lang.String userName = null;
        java.lang.String userImage = null;
        java.lang.String reviewGetContent = null;
        java.lang.String javaLangStringValueOfReviewGetLikeCount = null;
        int moreVisibility = 0;
        android.graphics.drawable.Drawable moreDrawable = null;
        com.briromex.savemoney.models.responsedata.account.LoginData myLoginData = null;
        java.lang.String myId = null;
        boolean myReview = false;
        boolean reviewIsLiked = false;
        com.briromex.savemoney.models.product.review.Review review = mReview;
        com.briromex.savemoney.models.responsedata.product.SimpleUserData reviewUser = null;
        java.lang.String userId = null;

        // Login data is read on full or review-replacement passes, not observed, so a login change
        // alone does not swap the pen or dot icon until the review is set again or everything is
        // invalidated.
        if ((dirtyFlags & 0x9L) != 0) {
            // read LoginData.getMyLoginData().getId()
            myLoginData = com.briromex.savemoney.models.responsedata.account.LoginData.getMyLoginData();
            if (myLoginData != null) {
                myId = myLoginData.getId();
            }
        }

        // 0xf spans bits 0x1 to 0x8; a pass caused only by the liked or count bit skips the author
        // and content reads below.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    if (review != null) {
                        // read review.getUser()
                        reviewUser = review.getUser();
                        // read review.getUpdatedAt()
                        reviewGetUpdatedAt = review.getUpdatedAt();
                        // read review.getRating()
                        reviewGetRating = review.getRating();
                        // read review.getContent()
                        reviewGetContent = review.getContent();
                    }


                    // With a null review or author, the name, image and id stay null and the views
                    // receive null.
                    if (reviewUser != null) {
                        // read user.imageUrl
                        userImage = reviewUser.getImageUrl();
                        // read user.id
                        userId = reviewUser.getId();
                        // read user.name
                        userName = reviewUser.getName();
                    }

                // A missing login id leaves myReview false, so a signed-out user gets the dot; a
                // null author id also gives false. With both ids "u1", myReview is true and the
                // pen is shown.
                if (myId != null) {
                    // read myId.equals(user.id)
                    myReview = myId.equals(userId);
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(myReview) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // Shown for every review: the pen opens the author's menu, the dot the report menu.
                    moreVisibility = View.VISIBLE;
                    // read myReview ? R.drawable.pen : R.drawable.dot
                    moreDrawable = getDrawableFromResource(this.more, myReview ? R.drawable.pen : R.drawable.dot);
            }
            // A null review shows "0"; a like count of 3 shows "3".
            if ((dirtyFlags & 0xdL) != 0) {

                    // read review.getLikeCount().toString()
                    javaLangStringValueOfReviewGetLikeCount = "" + (review != null ? review.getLikeCount() : 0);
            }
            // A null review leaves both like views unselected.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (review != null) {
                        // read review.isLiked
                        reviewIsLiked = review.isLiked();
                    }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountTextView, javaLangStringValueOfReviewGetLikeCount);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.likeCountTextView.setSelected(reviewIsLiked);
            this.likeImageView.setSelected(reviewIsLiked);
        }
        // The listener reads mReview when clicked, so it is attached only on full refreshes, not
        // on each review change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.briromex.savemoney.adapters.MyBindingAdapter.onSingleClick(this.more, mCallback1);
        }
        // These views depend on the review or the login data, so they share mask 0x9;
        // messageCreatedTime receives 0 when the review is null.
        if ((dirtyFlags & 0x9L) != 0) {

            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.avatarImageView, userImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, reviewGetContent);
            com.briromex.savemoney.adapters.MyBindingAdapter.messageCreatedTime(this.mboundView8, reviewGetUpdatedAt);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.more, moreDrawable);
            this.more.setVisibility(moreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, userName);
            com.briromex.savemoney.adapters.MyBindingAdapter.customRatingBarRating(this.ratingBar, reviewGetRating);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnSingleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.briromex.savemoney.models.product.review.Review review = mReview;

        // sourceId is not checked because this row has one callback. The click does nothing if the
        // review, login data, login id or author is missing. Otherwise ownership is recomputed now
        // rather than taken from the last bind, so it reflects the current login.
        if (review != null) {
            com.briromex.savemoney.models.responsedata.account.LoginData myLoginData = com.briromex.savemoney.models.responsedata.account.LoginData.getMyLoginData();
            if (myLoginData != null) {
                java.lang.String myId = myLoginData.getId();
                if (myId != null) {
                    com.briromex.savemoney.models.responsedata.product.SimpleUserData reviewUser = review.getUser();
                    if (reviewUser != null) {
                        // isMyReview = myId.equals(user.id)
                        review.onClick(callbackArg_0, myId.equals(reviewUser.getId()));
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): review field 31 (liked state)
        flag 2 (0x4L): review field 30 (like count)
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): myReview branches
    flag mapping end*/
}
