/*
 * Exposes the picture and delete image views of a review-photo tile and creates instances by
 * inflating its layout or by attaching to an existing view. Every public factory ends in
 * inflateInternal or the library bind with this class's layout resource, while a concrete subclass
 * finds and casts the views. No model variable is declared, so the tile's content is set by
 * callers directly on the exposed views.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.roundimageview.RoundedImageView;

public abstract class ItemProductPostReviewPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final RoundedImageView pictureImageView;

  protected ItemProductPostReviewPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteImageView, RoundedImageView pictureImageView) {
    // The views arrive already found and cast by the subclass; the subclass shown passes 0
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImageView = deleteImageView;
    this.pictureImageView = pictureImageView;
  }

  @NonNull
  public static ItemProductPostReviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductPostReviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductPostReviewPictureBinding>inflateInternal(inflater, R.layout.item_product_post_review_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductPostReviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductPostReviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached, so the caller attaches it and parent layout
    // params are not applied at inflation.
    return ViewDataBinding.<ItemProductPostReviewPictureBinding>inflateInternal(inflater, R.layout.item_product_post_review_picture, null, false, component);
  }

  public static ItemProductPostReviewPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductPostReviewPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (ItemProductPostReviewPictureBinding)bind(component, view, R.layout.item_product_post_review_picture);
  }
}
