/*
 * Ties the channel price list item layout to a ChannelPriceList model, holding the layout's views
 * in final fields and the model in a bindable field. Callers get an instance either from inflate,
 * which inflates R.layout.item_product_information_channel_price_list, or from bind, which wraps a
 * view that is already inflated. Both paths go through ViewDataBinding, which builds the concrete
 * subclass for that layout. After that, a call to setChannelPriceList stores the model and
 * schedules the rebind that refreshes the views.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.product.detail.ChannelPriceList;

public abstract class ItemProductInformationChannelPriceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelRecyclerView;

  @NonNull
  public final LinearLayout priceReportButton;

  @NonNull
  public final TextView priceUpdateTextView;

  @NonNull
  public final LinearLayout seeHistoryPriceButton;

  @NonNull
  public final TextView title;

  /**
   * Current model, written only by the subclass's setter and read back by getChannelPriceList; it
   * may be null, in which case the subclass hides the price views.
   */
  @Bindable
  protected ChannelPriceList mChannelPriceList;

  /**
   * The subclass pulls each view out of its mapped bindings array and passes it in here;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemProductInformationChannelPriceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView channelRecyclerView, LinearLayout priceReportButton,
      TextView priceUpdateTextView, LinearLayout seeHistoryPriceButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelRecyclerView = channelRecyclerView;
    this.priceReportButton = priceReportButton;
    this.priceUpdateTextView = priceUpdateTextView;
    this.seeHistoryPriceButton = seeHistoryPriceButton;
    this.title = title;
  }

  /**
   * An implementation must store the value in mChannelPriceList and mark it dirty, so that the
   * next rebind reads it.
   */
  public abstract void setChannelPriceList(@Nullable ChannelPriceList channelPriceList);

  @Nullable
  public ChannelPriceList getChannelPriceList() {
    return mChannelPriceList;
  }

  @NonNull
  public static ItemProductInformationChannelPriceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInformationChannelPriceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through the given component and returns the binding
    // built for it, typed by the explicit type argument.
    return ViewDataBinding.<ItemProductInformationChannelPriceListBinding>inflateInternal(inflater, R.layout.item_product_information_channel_price_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductInformationChannelPriceListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInformationChannelPriceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductInformationChannelPriceListBinding>inflateInternal(inflater, R.layout.item_product_information_channel_price_list, null, false, component);
  }

  public static ItemProductInformationChannelPriceListBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductInformationChannelPriceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the view; the result is cast to this
    // type.
    return (ItemProductInformationChannelPriceListBinding)bind(component, view, R.layout.item_product_information_channel_price_list);
  }
}
