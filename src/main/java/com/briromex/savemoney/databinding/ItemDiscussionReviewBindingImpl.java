/*
 * Binds one ReviewWithProductInfo to a review card. The card shows the product image and name, the
 * reviewer's name and photo, the rating, date and text, the like count and liked state, and an
 * edit button whose visibility depends on the current login. The outer object is never registered
 * as observable. setReviewWithProductInfo only sets bit 0x2 and requests a rebind. executeBindings
 * registers the nested Review in local field 0, so changes to the review arrive through
 * onChangeReviewWithProductInfoReview. Pending work is kept in mDirtyFlags under
 * synchronized(this), and each group of views is refreshed only when one of its bits is set.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.product.review.ReviewWithProductInfo;

public class ItemDiscussionReviewBindingImpl extends ItemDiscussionReviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Four views are located by resource id into slots 11 to 14. Slots 0 to 10 come from tags,
    // which the constructor clears.
    sViewsWithIds.put(R.id.main_layout, 11);
    sViewsWithIds.put(R.id.divider, 12);
    sViewsWithIds.put(R.id.recycler_view, 13);
    sViewsWithIds.put(R.id.like_button, 14);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  /* flag mapping
        flag 0 (0x1L): reviewWithProductInfo.review
        flag 1 (0x2L): reviewWithProductInfo
        flag 2 (0x4L): reviewWithProductInfo.review.liked
        flag 3 (0x8L): reviewWithProductInfo.review.likeCount
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): edit button hidden
        flag 6 (0x40L): edit button visible
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public ItemDiscussionReviewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 15 slots, with indices 0 to 14 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ItemDiscussionReviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 means only the nested Review is ever observed.
    super(bindingComponent, root, 1
        , (com.briromex.savemoney.customviews.CustomRatingBar) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[12]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (com.briromex.savemoney.customviews.roundimageview.RoundedImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.customRatingBar.setTag(null);
    this.dateTextView.setTag(null);
    this.editButton.setTag(null);
    this.likeCountTextView.setTag(null);
    this.likeImageView.setTag(null);
    // Slot 0 is the CardView root. It is kept privately because no public field exposes it.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.productImageView.setTag(null);
    this.productNameTextView.setTag(null);
    this.textView.setTag(null);
    this.userImageView.setTag(null);
    this.userNameTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-rebind bit 0x10. That bit is in every mask tested in executeBindings
      // (0x13, 0x1f, 0x1b, 0x17 and 0x12), so the next pass refreshes every view.
      mDirtyFlags = 0x10L;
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
    // Only variable id 55 is accepted. Other ids return false, and a value of another type fails
    // the cast.
    if (55 == variableId) {
      setReviewWithProductInfo((ReviewWithProductInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReviewWithProductInfo(@Nullable ReviewWithProductInfo ReviewWithProductInfo) {
    // There is no updateRegistration call here, because the outer object is not listened to.
    // Changes to its own fields show only after this setter or invalidateAll runs again.
    this.mReviewWithProductInfo = ReviewWithProductInfo;
    synchronized(this) {
      // Bit 0x2 is in every view mask, so replacing the object refreshes the whole card.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 holds the Review registered during executeBindings, not the outer object.
        return onChangeReviewWithProductInfoReview((com.briromex.savemoney.models.product.review.Review) object, fieldId);
    }
    return false;
  }
  private boolean onChangeReviewWithProductInfoReview(com.briromex.savemoney.models.product.review.Review ReviewWithProductInfoReview, int fieldId) {
    // fieldId 0 marks the whole review as changed. Ids 31 and 30 set the liked and likeCount bits
    // from the flag mapping. Any other id returns false, so no rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 31) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 30) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the mask and resets it under the lock, so bits set during the view
    // updates trigger another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.briromex.savemoney.models.product.review.ReviewWithProductInfo reviewWithProductInfo = mReviewWithProductInfo;
    java.lang.String loginDataId = null;
    java.lang.String reviewContent = null;
    long reviewUpdatedAt = 0;
    java.lang.String reviewWithProductInfoImageUrl = null;
    java.lang.String stringValueOfReviewLikeCount = null;
    boolean reviewLiked = false;
    int reviewRating = 0;
    java.lang.String reviewUserImageUrl = null;
    com.briromex.savemoney.models.product.review.Review review = null;
    int editButtonVisibility = 0;
    java.lang.String reviewUserName = null;
    java.lang.String reviewWithProductInfoName = null;

    // Mask 0x13 covers the review, the outer object and a full rebind. The signed-in user is read
    // from the static LoginData.getMyLoginData() only in those cases.
    if ((dirtyFlags & 0x13L) != 0) {

      // read LoginData.getMyLoginData().id
      com.briromex.savemoney.models.responsedata.account.LoginData myLoginData = com.briromex.savemoney.models.responsedata.account.LoginData.getMyLoginData();

      // Without login data, loginDataId stays null and the edit button ends up GONE.
      if (myLoginData != null) {
        loginDataId = myLoginData.getId();
      }
    }

    if ((dirtyFlags & 0x1fL) != 0) {

      // Product image and name depend only on the outer object, under mask 0x12. A review-only
      // change (0x1) therefore does not reload the product image.
      if ((dirtyFlags & 0x12L) != 0) {

        if (reviewWithProductInfo != null) {
          // read reviewWithProductInfo.imageUrl
          reviewWithProductInfoImageUrl = reviewWithProductInfo.getImageUrl();
          // read reviewWithProductInfo.name
          reviewWithProductInfoName = reviewWithProductInfo.getName();
        }
      }

      // The review is read on any pending bit, because every later branch and the registration
      // below need it.
      if (reviewWithProductInfo != null) {
        // read reviewWithProductInfo.review
        review = reviewWithProductInfo.getReview();
      }
      // Points local field 0 at the current review. After the outer object is replaced, changes
      // now come from the new review and not the old one.
      updateRegistration(0, review);

      // Mask 0x1b covers the likeCount bit, the whole review, the outer object and a full rebind.
      // With no review the text is "0"; a count of 12 becomes "12".
      if ((dirtyFlags & 0x1bL) != 0) {

        // read reviewWithProductInfo.review.likeCount as text
        stringValueOfReviewLikeCount = "" + (review != null ? review.getLikeCount() : 0);
      }

      if ((dirtyFlags & 0x13L) != 0) {

        com.briromex.savemoney.models.responsedata.product.SimpleUserData reviewUser = null;
        java.lang.String reviewUserId = null;

        // With no review, the card gets rating 0, updatedAt 0 and null content and user fields.
        if (review != null) {
          // read reviewWithProductInfo.review.user
          reviewUser = review.getUser();
          // read reviewWithProductInfo.review.updatedAt
          reviewUpdatedAt = review.getUpdatedAt();
          // read reviewWithProductInfo.review.content
          reviewContent = review.getContent();
          // read reviewWithProductInfo.review.rating
          reviewRating = review.getRating();
        }


        // User fields are read only when the review has a user. Otherwise reviewUserId stays null
        // and the edit button is hidden.
        if (reviewUser != null) {
          // read reviewWithProductInfo.review.user.id
          reviewUserId = reviewUser.getId();
          // read reviewWithProductInfo.review.user.imageUrl
          reviewUserImageUrl = reviewUser.getImageUrl();
          // read reviewWithProductInfo.review.user.name
          reviewUserName = reviewUser.getName();
        }

        // the edit button is shown only on the signed-in user's own review
        boolean isOwnReview = loginDataId != null && loginDataId.equals(reviewUserId);
        if (isOwnReview) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }

        // For example, a login id equal to the review user's id gives VISIBLE. Different ids, or a
        // null on either side, give GONE.
        editButtonVisibility = isOwnReview ? View.VISIBLE : View.GONE;
      }

      // Mask 0x17 covers the liked bit 0x4 plus the review, the outer object and a full rebind. A
      // change to the like count alone (0x8) skips this read.
      if ((dirtyFlags & 0x17L) != 0) {

        if (review != null) {
          // read reviewWithProductInfo.review.liked
          reviewLiked = review.isLiked();
        }
      }
    }
    if ((dirtyFlags & 0x13L) != 0) {

      // These six updates share mask 0x13. A change to only liked or likeCount therefore leaves
      // rating, date, text, user details and edit button untouched.
      com.briromex.savemoney.adapters.MyBindingAdapter.customRatingBarRating(this.customRatingBar, reviewRating);
      com.briromex.savemoney.adapters.MyBindingAdapter.messageCreatedTime(this.dateTextView, reviewUpdatedAt);
      this.editButton.setVisibility(editButtonVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, reviewContent);
      com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.userImageView, reviewUserImageUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, reviewUserName);
    }
    if ((dirtyFlags & 0x1bL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountTextView, stringValueOfReviewLikeCount);
    }
    if ((dirtyFlags & 0x17L) != 0) {

      // The same liked flag sets the selected state of both the count text and the like image.
      this.likeCountTextView.setSelected(reviewLiked);
      this.likeImageView.setSelected(reviewLiked);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      // Product image and name are refreshed only when a new outer object or a full rebind is
      // pending.
      com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.productImageView, reviewWithProductInfoImageUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, reviewWithProductInfoName);
    }
  }
}
