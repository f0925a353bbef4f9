/*
 * Holds direct references to the nine views of the item_home_product layout and to the product
 * they display. Its static factories either inflate that layout or attach to a view that is
 * already inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which passes
 * R.layout.item_home_product to the ViewDataBinding helpers. Writing the product is left to the
 * abstract setProduct, which the subclass ItemHomeProductBindingImpl implements by scheduling a
 * view refresh.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.product.HomePagePromotionProduct;

public abstract class ItemHomeProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextView priceDifferenceTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final LinearLayout ratingLinearLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView scoreTextView;

  /**
   * Holds the last product passed to setProduct, and getProduct returns it as is; it stays null
   * until a product is set.
   */
  @Bindable
  protected HomePagePromotionProduct mProduct;

  /**
   * Only stores the view references, because the subclass decides which inflated view goes in each
   * parameter; _localFieldCount tells the base class how many observable objects it may track.
   */
  protected ItemHomeProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandTextView, ConstraintLayout mainConstraintLayout, TextView priceDifferenceTextView,
      TextView priceTextView, ImageView productImageView, TextView productNameTextView,
      LinearLayout ratingLinearLayout, TextView save, TextView scoreTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandTextView = brandTextView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.priceDifferenceTextView = priceDifferenceTextView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.ratingLinearLayout = ratingLinearLayout;
    this.save = save;
    this.scoreTextView = scoreTextView;
  }

  public abstract void setProduct(@Nullable HomePagePromotionProduct product);

  @Nullable
  public HomePagePromotionProduct getProduct() {
    return mProduct;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new views are not added
   * to it.
   */
  @NonNull
  public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeProductBinding>inflateInternal(inflater, R.layout.item_home_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout parameters and is never attached.
    return ViewDataBinding.<ItemHomeProductBinding>inflateInternal(inflater, R.layout.item_home_product, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_home_product instead of inflating a new one.
   */
  public static ItemHomeProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes view came from item_home_product; the layout id is passed so the helper
    // can pick the matching binding.
    return (ItemHomeProductBinding)bind(component, view, R.layout.item_home_product);
  }
}
