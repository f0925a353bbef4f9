/*
 * Holds typed references to the five views of the shopping-site product item layout, along with
 * the ShoppingSiteProduct bound to it. Static inflate and bind calls create or attach an instance
 * for R.layout.item_product_for_shopping_site. When a caller gives no component, they pass the
 * default binding component. ItemProductForShoppingSiteBindingImpl implements setProduct: it
 * stores the product in mProduct and pushes the product's name, price, image and source thumbnail
 * into these views.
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

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.product.ShoppingSiteProduct;

public abstract class ItemProductForShoppingSiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final ImageView sourceThumbImageView;

  /**
   * Backing field for getProduct. Only setProduct in the implementation writes it, so getProduct
   * returns null until a product has been set.
   */
  @Bindable
  protected ShoppingSiteProduct mProduct;

  /**
   * The view arguments must already be resolved from the inflated root. The constructor only
   * stores them, so these final fields stay fixed for the life of the binding.
   */
  protected ItemProductForShoppingSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout mainLayout, TextView priceTextView,
      TextView productNameTextView, ImageView sourceThumbImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.mainLayout = mainLayout;
    this.priceTextView = priceTextView;
    this.productNameTextView = productNameTextView;
    this.sourceThumbImageView = sourceThumbImageView;
  }

  public abstract void setProduct(@Nullable ShoppingSiteProduct product);

  @Nullable
  public ShoppingSiteProduct getProduct() {
    return mProduct;
  }

  /**
   * Inflates the item layout using root for layout params and attaches it only when attachToRoot
   * is true, passing the default binding component.
   */
  @NonNull
  public static ItemProductForShoppingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductForShoppingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed item layout and returns its binding, typed as this class.
    return ViewDataBinding.<ItemProductForShoppingSiteBinding>inflateInternal(inflater, R.layout.item_product_for_shopping_site, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static ItemProductForShoppingSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductForShoppingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductForShoppingSiteBinding>inflateInternal(inflater, R.layout.item_product_for_shopping_site, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from the item layout, instead of inflating a new
   * one.
   */
  @NonNull
  public static ItemProductForShoppingSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductForShoppingSiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductForShoppingSiteBinding)bind(component, view, R.layout.item_product_for_shopping_site);
  }
}
