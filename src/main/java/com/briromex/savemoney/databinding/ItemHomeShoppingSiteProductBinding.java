/*
 * Holds the views of the item_home_shopping_site_product layout and the ShoppingSiteProduct shown
 * in them, along with static factories that inflate the layout or attach to an existing view. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which pass R.layout.item_home_shopping_site_product to the
 * ViewDataBinding helpers. The price text view has no public field here; only the subclass
 * ItemHomeShoppingSiteProductBindingImpl holds it, and that subclass also implements setProduct.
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

public abstract class ItemHomeShoppingSiteProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  /**
   * Holds the last product given to setProduct, and getProduct returns it as is; it is null until
   * one is set.
   */
  @Bindable
  protected ShoppingSiteProduct mProduct;

  /**
   * Stores the view references chosen by the subclass; _localFieldCount is the number of
   * observable objects the base class may track.
   */
  protected ItemHomeShoppingSiteProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView brandTextView, ConstraintLayout mainConstraintLayout,
      TextView priceTitle, ImageView productImageView, TextView productNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandTextView = brandTextView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.priceTitle = priceTitle;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
  }

  public abstract void setProduct(@Nullable ShoppingSiteProduct product);

  @Nullable
  public ShoppingSiteProduct getProduct() {
    return mProduct;
  }

  /**
   * Uses root's layout parameters, and with attachToRoot true the new views are also added to
   * root.
   */
  @NonNull
  public static ItemHomeShoppingSiteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeShoppingSiteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeShoppingSiteProductBinding>inflateInternal(inflater, R.layout.item_home_shopping_site_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeShoppingSiteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeShoppingSiteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row is inflated detached.
    return ViewDataBinding.<ItemHomeShoppingSiteProductBinding>inflateInternal(inflater, R.layout.item_home_shopping_site_product, null, false, component);
  }

  /**
   * Reuses a view that is already inflated instead of inflating a new one.
   */
  public static ItemHomeShoppingSiteProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeShoppingSiteProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes view was inflated from item_home_shopping_site_product.
    return (ItemHomeShoppingSiteProductBinding)bind(component, view, R.layout.item_home_shopping_site_product);
  }
}
