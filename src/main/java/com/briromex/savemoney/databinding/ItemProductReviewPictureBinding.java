/*
 * Declares the single rounded picture view and the bindable ReviewPicture for one photo in a
 * review's picture list. Callers obtain it through the inflate or bind factories, then pass a
 * ReviewPicture to setPicture. The subclass implementation stores it in mPicture and schedules a
 * rebind, and getPicture returns that field. All factories use the same
 * item_product_review_picture layout, with or without an explicit component.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.roundimageview.RoundedImageView;
import com.briromex.savemoney.models.product.review.ReviewPicture;

public abstract class ItemProductReviewPictureBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView pictureImageView;

  /**
   * Read by the subclass during binding; null until setPicture is called.
   */
  @Bindable
  protected ReviewPicture mPicture;

  protected ItemProductReviewPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView pictureImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // In the subclass shown, this view is also the layout root, taken from slot 0.
    this.pictureImageView = pictureImageView;
  }

  public abstract void setPicture(@Nullable ReviewPicture picture);

  @Nullable
  public ReviewPicture getPicture() {
    return mPicture;
  }

  @NonNull
  public static ItemProductReviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductReviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductReviewPictureBinding>inflateInternal(inflater, R.layout.item_product_review_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductReviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductReviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned view.
    return ViewDataBinding.<ItemProductReviewPictureBinding>inflateInternal(inflater, R.layout.item_product_review_picture, null, false, component);
  }

  public static ItemProductReviewPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductReviewPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, such as a reused list item.
    return (ItemProductReviewPictureBinding)bind(component, view, R.layout.item_product_review_picture);
  }
}
