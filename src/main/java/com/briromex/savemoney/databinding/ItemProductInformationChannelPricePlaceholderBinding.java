/*
 * Ties the channel price placeholder layout to a binding that exposes its one TextView and
 * declares no model variable. Callers get an instance either from inflate, which inflates
 * R.layout.item_product_information_channel_price_placeholder, or from bind on a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one. ViewDataBinding then builds the concrete
 * subclass for that layout id.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

@SuppressWarnings("unused")
public abstract class ItemProductInformationChannelPricePlaceholderBinding extends ViewDataBinding {
  /**
   * The only view the layout exposes; nothing writes to it while binding, so its content comes
   * from the layout or from the caller.
   */
  @NonNull
  public final TextView textView;

  /**
   * The subclass supplies textView from its mapped bindings array.
   */
  protected ItemProductInformationChannelPricePlaceholderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemProductInformationChannelPricePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated placeholder is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInformationChannelPricePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument gives the return type of inflateInternal.
    return ViewDataBinding.<ItemProductInformationChannelPricePlaceholderBinding>inflateInternal(inflater, R.layout.item_product_information_channel_price_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductInformationChannelPricePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInformationChannelPricePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductInformationChannelPricePlaceholderBinding>inflateInternal(inflater, R.layout.item_product_information_channel_price_placeholder, null, false, component);
  }

  public static ItemProductInformationChannelPricePlaceholderBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductInformationChannelPricePlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding class is built; the result is cast to this type.
    return (ItemProductInformationChannelPricePlaceholderBinding)bind(component, view, R.layout.item_product_information_channel_price_placeholder);
  }
}
