/*
 * Holds the views of the item_price_check_history layout and the PriceCheckMissionHistory bound to
 * them. The fields are eight TextViews and an ImageView: channel, price and promotion each have a
 * label view and a value view, plus the product name, the status and the image. The static inflate
 * and bind factories each pass through ViewDataBinding.inflateInternal or bind with that layout
 * id, supplying DataBindingUtil.getDefaultComponent() when no component is given. Storing a
 * history entry and pushing it into the views is left to the abstract setter's implementation.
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
import com.briromex.savemoney.models.report.check.PriceCheckMissionHistory;

public abstract class ItemPriceCheckHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelTextView;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView promotionTextView;

  @NonNull
  public final TextView promotionTitle;

  @NonNull
  public final TextView statusTextView;

  /**
   * The history entry last given to the setter; getPriceCheckMissionHistory returns it unchanged.
   */
  @Bindable
  protected PriceCheckMissionHistory mPriceCheckMissionHistory;

  /**
   * Nine views are passed in and stored one-to-one, so a caller must supply them in exactly this
   * parameter order. The local field count goes straight to ViewDataBinding.
   */
  protected ItemPriceCheckHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView channelTextView, TextView channelTitle, ImageView imageView,
      TextView priceTextView, TextView priceTitle, TextView productNameTextView,
      TextView promotionTextView, TextView promotionTitle, TextView statusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelTextView = channelTextView;
    this.channelTitle = channelTitle;
    this.imageView = imageView;
    this.priceTextView = priceTextView;
    this.priceTitle = priceTitle;
    this.productNameTextView = productNameTextView;
    this.promotionTextView = promotionTextView;
    this.promotionTitle = promotionTitle;
    this.statusTextView = statusTextView;
  }

  /**
   * Implementations accept null and are expected to store the value and request a rebind.
   */
  public abstract void setPriceCheckMissionHistory(
      @Nullable PriceCheckMissionHistory priceCheckMissionHistory);

  @Nullable
  public PriceCheckMissionHistory getPriceCheckMissionHistory() {
    return mPriceCheckMissionHistory;
  }

  /**
   * Uses the default component; root and attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  public static ItemPriceCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_price_check_history and returns its binding.
    return ViewDataBinding.<ItemPriceCheckHistoryBinding>inflateInternal(inflater, R.layout.item_price_check_history, root, attachToRoot, component);
  }

  /**
   * Inflates a detached row using the default component.
   */
  @NonNull
  public static ItemPriceCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view has no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemPriceCheckHistoryBinding>inflateInternal(inflater, R.layout.item_price_check_history, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, such as a recycled item view.
   */
  public static ItemPriceCheckHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceCheckHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from item_price_check_history.
    return (ItemPriceCheckHistoryBinding)bind(component, view, R.layout.item_price_check_history);
  }
}
