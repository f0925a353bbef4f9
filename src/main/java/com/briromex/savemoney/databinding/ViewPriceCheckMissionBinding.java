/*
 * Declares the typed view handles and the single data variable, a PriceCheckMission, for the price
 * check mission layout, plus the static entry points that create a binding for it. Each inflate
 * overload ends in inflateInternal with R.layout.view_price_check_mission, either under a given
 * parent or detached. The bind overloads wrap a view already inflated from that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * views through the constructor and implements setPriceCheckMission, and getPriceCheckMission
 * returns mPriceCheckMission as it stands, null until something assigns it.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.report.check.PriceCheckMission;

public abstract class ViewPriceCheckMissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcode;

  @NonNull
  public final TextView barcodeTextView;

  @NonNull
  public final TextView changeButton;

  @NonNull
  public final TextView channel;

  @NonNull
  public final ImageView channelImageView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Guideline contentLeftGuideline;

  @NonNull
  public final Guideline contentRightGuideline;

  @NonNull
  public final Guideline imageLeftGuideline;

  @NonNull
  public final Guideline imageRightGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ImageView productImageVIew;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View viewTop;

  @Bindable
  protected PriceCheckMission mPriceCheckMission;

  /**
   * _localFieldCount tells the parent class how many observable fields it tracks. Each view
   * argument is stored unchanged in the matching final field, so the handles cannot be replaced
   * after construction.
   */
  protected ViewPriceCheckMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barcode, TextView barcodeTextView, TextView changeButton, TextView channel,
      ImageView channelImageView, ImageView closeButton, Button confirmButton,
      Guideline contentLeftGuideline, Guideline contentRightGuideline,
      Guideline imageLeftGuideline, Guideline imageRightGuideline, Guideline leftGuideline,
      ConstraintLayout mainConstraintLayout, ImageView productImageVIew,
      TextView productNameTextView, Guideline rightGuideline, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.barcodeTextView = barcodeTextView;
    this.changeButton = changeButton;
    this.channel = channel;
    this.channelImageView = channelImageView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.contentLeftGuideline = contentLeftGuideline;
    this.contentRightGuideline = contentRightGuideline;
    this.imageLeftGuideline = imageLeftGuideline;
    this.imageRightGuideline = imageRightGuideline;
    this.leftGuideline = leftGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.productImageVIew = productImageVIew;
    this.productNameTextView = productNameTextView;
    this.rightGuideline = rightGuideline;
    this.viewTop = viewTop;
  }

  public abstract void setPriceCheckMission(@Nullable PriceCheckMission priceCheckMission);

  @Nullable
  public PriceCheckMission getPriceCheckMission() {
    return mPriceCheckMission;
  }

  /**
   * Adds the inflated tree to root when attachToRoot is true; otherwise root, which may be null,
   * only supplies layout parameters.
   */
  @NonNull
  public static ViewPriceCheckMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceCheckMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPriceCheckMissionBinding>inflateInternal(inflater, R.layout.view_price_check_mission, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied to
   * the root view.
   */
  @NonNull
  public static ViewPriceCheckMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceCheckMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPriceCheckMissionBinding>inflateInternal(inflater, R.layout.view_price_check_mission, null, false, component);
  }

  /**
   * Binds a view already inflated from view_price_check_mission instead of inflating a new one;
   * the deprecated overload casts the result of ViewDataBinding.bind to this type.
   */
  public static ViewPriceCheckMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPriceCheckMissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPriceCheckMissionBinding)bind(component, view, R.layout.view_price_check_mission);
  }
}
