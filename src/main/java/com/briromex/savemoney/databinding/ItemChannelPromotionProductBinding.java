/*
 * Declares the views of the channel promotion product item and the Product bound to them. It also
 * gives static factories that either inflate item_channel_promotion_product or attach to a view
 * already inflated from it. Each factory passes the layout id to the ViewDataBinding
 * inflateInternal or bind helpers, and the data binding library picks the concrete subclass. That
 * subclass fills these fields and writes Product values into the views.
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
import com.briromex.savemoney.models.product.Product;

@SuppressWarnings("unchecked")
public abstract class ItemChannelPromotionProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView messageNumberTextView;

  @NonNull
  public final TextView planTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView scoreTextView;

  /**
   * Holds the last value given to setProduct. getProduct only returns it, so it is null until a
   * product has been set.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Takes views the subclass has already located and stores them in the final public fields.
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   */
  protected ItemChannelPromotionProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandTextView, ImageView imageView, ConstraintLayout mainLayout,
      TextView messageNumberTextView, TextView planTextView, TextView priceTextView,
      ImageView productImageView, TextView productNameTextView, TextView scoreTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandTextView = brandTextView;
    this.imageView = imageView;
    this.mainLayout = mainLayout;
    this.messageNumberTextView = messageNumberTextView;
    this.planTextView = planTextView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.scoreTextView = scoreTextView;
  }

  /**
   * Implementations store the product, mark the views dirty and request a rebind. The annotation
   * allows null.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemChannelPromotionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
    // layout parameters and the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelPromotionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to inflateInternal together with the fixed layout
    // id.
    return ViewDataBinding.<ItemChannelPromotionProductBinding>inflateInternal(inflater, R.layout.item_channel_promotion_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelPromotionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelPromotionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives an unattached root with no parent layout
    // parameters applied.
    return ViewDataBinding.<ItemChannelPromotionProductBinding>inflateInternal(inflater, R.layout.item_channel_promotion_product, null, false, component);
  }

  public static ItemChannelPromotionProductBinding bind(@NonNull View view) {
    // Uses the default component for binding a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelPromotionProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the item_channel_promotion_product layout.
    return (ItemChannelPromotionProductBinding)bind(component, view, R.layout.item_channel_promotion_product);
  }
}
