/*
 * Declares the view fields and factory methods for the common product item. The subclass
 * constructor fills each public view once, and mProduct holds the product bound through the
 * abstract setProduct. The inflate and bind methods create or attach the binding for
 * R.layout.item_product_common, with the shorter overloads delegating to the longer ones with the
 * default binding component.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.product.Product;

public abstract class ItemProductCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final View intentView;

  @NonNull
  public final View overrideClickView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView unitPriceTitle;

  /**
   * Null until setProduct runs; getProduct returns this reference as is.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Views arrive already cast by the subclass. Their parameter order must match the fields they
   * are stored in, because each is assigned by position.
   */
  protected ItemProductCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandTextView, View intentView, View overrideClickView, TextView priceTextView,
      ImageView productImageView, TextView productNameTextView, TextView unitPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandTextView = brandTextView;
    this.intentView = intentView;
    this.overrideClickView = overrideClickView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.unitPriceTitle = unitPriceTitle;
  }

  /**
   * The implementation also registers the product as an observed field, so later property changes
   * refresh the matching views.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemProductCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductCommonBinding>inflateInternal(inflater, R.layout.item_product_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ItemProductCommonBinding>inflateInternal(inflater, R.layout.item_product_common, null, false, component);
  }

  public static ItemProductCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_product_common.
    return (ItemProductCommonBinding)bind(component, view, R.layout.item_product_common);
  }
}
