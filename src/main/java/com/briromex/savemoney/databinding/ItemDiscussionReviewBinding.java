/*
 * Declares the views of a review card and the ReviewWithProductInfo bound to them. The views
 * include a custom rating bar, a rounded user image, a nested RecyclerView, a plain View divider
 * and two ConstraintLayouts used as containers. Static factories either inflate
 * item_discussion_review or attach to a view already inflated from it. They go through the
 * ViewDataBinding inflateInternal and bind helpers, so the concrete subclass that writes review
 * values into the views is chosen by the data binding library.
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
import com.briromex.savemoney.models.product.review.ReviewWithProductInfo;

@SuppressWarnings("unchecked")
public abstract class ItemDiscussionReviewBinding extends ViewDataBinding {
  @NonNull
  public final CustomRatingBar customRatingBar;

  @NonNull
  public final TextView dateTextView;

  /**
   * Typed as a plain View, so only View methods are available on it through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ConstraintLayout likeButton;

  @NonNull
  public final TextView likeCountTextView;

  @NonNull
  public final ImageView likeImageView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RoundedImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * The last value passed to setReviewWithProductInfo. getReviewWithProductInfo returns it as is,
   * and it is null until it is set.
   */
  @Bindable
  protected ReviewWithProductInfo mReviewWithProductInfo;

  /**
   * Stores views the subclass has already located. _localFieldCount is how many observable objects
   * the subclass may register with the base class.
   */
  protected ItemDiscussionReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRatingBar customRatingBar, TextView dateTextView, View divider, ImageView editButton,
      ConstraintLayout likeButton, TextView likeCountTextView, ImageView likeImageView,
      ConstraintLayout mainLayout, ImageView productImageView, TextView productNameTextView,
      RecyclerView recyclerView, TextView textView, RoundedImageView userImageView,
      TextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customRatingBar = customRatingBar;
    this.dateTextView = dateTextView;
    this.divider = divider;
    this.editButton = editButton;
    this.likeButton = likeButton;
    this.likeCountTextView = likeCountTextView;
    this.likeImageView = likeImageView;
    this.mainLayout = mainLayout;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Implementations store the value and request a rebind. The annotation allows null.
   */
  public abstract void setReviewWithProductInfo(@Nullable ReviewWithProductInfo reviewWithProductInfo);

  @Nullable
  public ReviewWithProductInfo getReviewWithProductInfo() {
    return mReviewWithProductInfo;
  }

  @NonNull
  public static ItemDiscussionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, the caller adds the
    // returned root to a parent itself, as list adapters do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscussionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument and the fixed layout id go straight to inflateInternal.
    return ViewDataBinding.<ItemDiscussionReviewBinding>inflateInternal(inflater, R.layout.item_discussion_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscussionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscussionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root has no parent layout parameters and is not attached.
    return ViewDataBinding.<ItemDiscussionReviewBinding>inflateInternal(inflater, R.layout.item_discussion_review, null, false, component);
  }

  public static ItemDiscussionReviewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscussionReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the item_discussion_review layout.
    return (ItemDiscussionReviewBinding)bind(component, view, R.layout.item_discussion_review);
  }
}
