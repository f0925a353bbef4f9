/*
 * Ties the recommended product item layout to a HomePagePromotionProduct model. Its nine view
 * fields include the brand, name, price, price difference, score and image views, the rating row
 * and the main container. Callers get an instance either from inflate, which inflates
 * R.layout.item_product_information_recommend_product, or from bind on a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads that take one. ViewDataBinding builds the concrete subclass for that
 * layout id. setProduct then stores the model for the next rebind to display.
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

public abstract class ItemProductInformationRecommendProductBinding extends ViewDataBinding {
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
   * Current product, written by the subclass's setter and read back by getProduct; it may be null.
   */
  @Bindable
  protected HomePagePromotionProduct mProduct;

  /**
   * The subclass passes every view in from its mapped bindings array, in this parameter order;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemProductInformationRecommendProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView brandTextView, ConstraintLayout mainConstraintLayout,
      TextView priceDifferenceTextView, TextView priceTextView, ImageView productImageView,
      TextView productNameTextView, LinearLayout ratingLinearLayout, TextView save,
      TextView scoreTextView) {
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

  /**
   * An implementation must store the value in mProduct and mark the binding dirty, so that the
   * next rebind reads it.
   */
  public abstract void setProduct(@Nullable HomePagePromotionProduct product);

  @Nullable
  public HomePagePromotionProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemProductInformationRecommendProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInformationRecommendProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through the given component and returns the binding
    // built for it, typed by the explicit type argument.
    return ViewDataBinding.<ItemProductInformationRecommendProductBinding>inflateInternal(inflater, R.layout.item_product_information_recommend_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductInformationRecommendProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInformationRecommendProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the row comes back unattached and no parent layout
    // params are applied.
    return ViewDataBinding.<ItemProductInformationRecommendProductBinding>inflateInternal(inflater, R.layout.item_product_information_recommend_product, null, false, component);
  }

  public static ItemProductInformationRecommendProductBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductInformationRecommendProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding class is built for the view; the result is cast to this
    // type.
    return (ItemProductInformationRecommendProductBinding)bind(component, view, R.layout.item_product_information_recommend_product);
  }
}
