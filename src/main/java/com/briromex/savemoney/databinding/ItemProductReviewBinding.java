/*
 * Declares the view handles and the bindable Review for a single product review row: avatar, name,
 * rating, like controls, a more button and a picture list. Callers create it through the inflate
 * or bind factories, then hand a Review to setReview. The subclass implementation stores it in
 * mReview and schedules a rebind, and getReview reads back that same field. The constructor only
 * stores views that the subclass has already located.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.CustomRatingBar;
import com.briromex.savemoney.customviews.roundimageview.RoundedImageView;
import com.briromex.savemoney.models.product.review.Review;

public abstract class ItemProductReviewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final ConstraintLayout likeButton;

  @NonNull
  public final TextView likeCountTextView;

  @NonNull
  public final ImageView likeImageView;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RecyclerView pictureRecyclerView;

  @NonNull
  public final CustomRatingBar ratingBar;

  /**
   * Written by the subclass setter and read there during binding and at click time; null until
   * setReview is called.
   */
  @Bindable
  protected Review mReview;

  /**
   * Parameters follow the field order, not the slot order of the subclass's bindings array, so
   * each argument must be cast from its own slot.
   */
  protected ItemProductReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImageView, ConstraintLayout likeButton, TextView likeCountTextView,
      ImageView likeImageView, ImageView more, TextView nameTextView,
      RecyclerView pictureRecyclerView, CustomRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.likeButton = likeButton;
    this.likeCountTextView = likeCountTextView;
    this.likeImageView = likeImageView;
    this.more = more;
    this.nameTextView = nameTextView;
    this.pictureRecyclerView = pictureRecyclerView;
    this.ratingBar = ratingBar;
  }

  /**
   * The implementation shown registers the review for change callbacks before storing it, then
   * marks it dirty and requests a rebind.
   */
  public abstract void setReview(@Nullable Review review);

  @Nullable
  public Review getReview() {
    return mReview;
  }

  @NonNull
  public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductReviewBinding>inflateInternal(inflater, R.layout.item_product_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row comes back unattached for the caller to place.
    return ViewDataBinding.<ItemProductReviewBinding>inflateInternal(inflater, R.layout.item_product_review, null, false, component);
  }

  public static ItemProductReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_product_review, such as a reused list row.
    return (ItemProductReviewBinding)bind(component, view, R.layout.item_product_review);
  }
}
