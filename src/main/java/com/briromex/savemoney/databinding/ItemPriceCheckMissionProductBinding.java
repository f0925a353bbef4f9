/*
 * Declares the view fields and typed entry points for the price-check mission product row. Each
 * public view field is filled once by the subclass constructor and is final afterwards.
 * mPriceCheckMission holds the mission that the subclass binds through the abstract setter. The
 * static inflate methods build the row from R.layout.item_price_check_mission_product, and the
 * bind methods attach to a view already inflated from it. The shorter overloads pass the default
 * binding component to the longer ones.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briromex.savemoney.R;
import com.briromex.savemoney.models.report.check.PriceCheckMission;

public abstract class ItemPriceCheckMissionProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView beCollectedNumberTextView;

  @NonNull
  public final Guideline buttonLeftGuideline;

  @NonNull
  public final Guideline buttonRightGuideline;

  @NonNull
  public final ImageView channelTagImageView;

  @NonNull
  public final Guideline channelTagRightGuideline;

  @NonNull
  public final Guideline imageLeftGuideline;

  @NonNull
  public final Guideline imageRightGuideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView priceReportButton;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final Guideline textLeftGuideline;

  @NonNull
  public final Guideline textRightGuideline;

  /**
   * Only the subclass setter writes this field. getPriceCheckMission returns it as is, and it
   * stays null until a mission is set.
   */
  @Bindable
  protected PriceCheckMission mPriceCheckMission;

  /**
   * Receives views that the subclass has already located and cast. The base constructor takes the
   * binding component, the root and the number of observed local fields before the views are
   * stored.
   */
  protected ItemPriceCheckMissionProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView beCollectedNumberTextView, Guideline buttonLeftGuideline,
      Guideline buttonRightGuideline, ImageView channelTagImageView,
      Guideline channelTagRightGuideline, Guideline imageLeftGuideline,
      Guideline imageRightGuideline, ImageView imageView, ConstraintLayout itemConstraintLayout,
      LottieAnimationView lottieAnimationView, TextView priceReportButton,
      TextView productNameTextView, Guideline textLeftGuideline, Guideline textRightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beCollectedNumberTextView = beCollectedNumberTextView;
    this.buttonLeftGuideline = buttonLeftGuideline;
    this.buttonRightGuideline = buttonRightGuideline;
    this.channelTagImageView = channelTagImageView;
    this.channelTagRightGuideline = channelTagRightGuideline;
    this.imageLeftGuideline = imageLeftGuideline;
    this.imageRightGuideline = imageRightGuideline;
    this.imageView = imageView;
    this.itemConstraintLayout = itemConstraintLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.priceReportButton = priceReportButton;
    this.productNameTextView = productNameTextView;
    this.textLeftGuideline = textLeftGuideline;
    this.textRightGuideline = textRightGuideline;
  }

  /**
   * The implementation stores the mission and requests a rebind, so the views update later rather
   * than inside this call.
   */
  public abstract void setPriceCheckMission(@Nullable PriceCheckMission priceCheckMission);

  @Nullable
  public PriceCheckMission getPriceCheckMission() {
    return mPriceCheckMission;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned root view to it.
   */
  @NonNull
  public static ItemPriceCheckMissionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceCheckMissionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding cast to this
    // type.
    return ViewDataBinding.<ItemPriceCheckMissionProductBinding>inflateInternal(inflater, R.layout.item_price_check_mission_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root has no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ItemPriceCheckMissionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceCheckMissionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPriceCheckMissionProductBinding>inflateInternal(inflater, R.layout.item_price_check_mission_product, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout; bind uses the layout id to choose the binding
   * class.
   */
  public static ItemPriceCheckMissionProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceCheckMissionProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from item_price_check_mission_product.
    return (ItemPriceCheckMissionProductBinding)bind(component, view, R.layout.item_price_check_mission_product);
  }
}
