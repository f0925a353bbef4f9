/*
 * Gives typed access to the view_daily_price_check_mission layout's views. These are close and
 * confirm buttons, a checkbox, a Lottie animation view, an inner constraint layout and six
 * guidelines. It declares no bindable properties, so it only hands out view references and offers
 * no data to set. Instances come from the inflate overloads, which create the views from the
 * layout, or from bind, which wraps views already inflated. Each overload without a component
 * argument forwards to its counterpart with the library's default component.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briromex.savemoney.R;

public abstract class ViewDailyPriceCheckMissionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline buttonLeftGuideline;

  @NonNull
  public final Guideline buttonRightGuideline;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline imageProductLeftGuideline;

  @NonNull
  public final Guideline imageProductRightGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final CheckBox showDelayButton;

  /**
   * Assigns eleven views to final fields. The parameter order must match what the subclass passes,
   * because several parameters share the Guideline type and a swap would still compile.
   */
  protected ViewDailyPriceCheckMissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline buttonLeftGuideline, Guideline buttonRightGuideline,
      ImageView closeButton, Button confirmButton, ConstraintLayout constraintLayout,
      Guideline imageProductLeftGuideline, Guideline imageProductRightGuideline,
      Guideline leftGuideline, LottieAnimationView lottieAnimationView, Guideline rightGuideline,
      CheckBox showDelayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeftGuideline = buttonLeftGuideline;
    this.buttonRightGuideline = buttonRightGuideline;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.constraintLayout = constraintLayout;
    this.imageProductLeftGuideline = imageProductLeftGuideline;
    this.imageProductRightGuideline = imageProductRightGuideline;
    this.leftGuideline = leftGuideline;
    this.lottieAnimationView = lottieAnimationView;
    this.rightGuideline = rightGuideline;
    this.showDelayButton = showDelayButton;
  }

  @NonNull
  public static ViewDailyPriceCheckMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the root and the attach flag reach the layout inflater
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Please use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * for default component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ViewDailyPriceCheckMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_daily_price_check_mission and binds its views. The views are added to
    // root only when attachToRoot is true; otherwise root may still supply layout parameters.
    return ViewDataBinding.<ViewDailyPriceCheckMissionBinding>inflateInternal(inflater, R.layout.view_daily_price_check_mission, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDailyPriceCheckMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Please use
   * {@link #inflate(LayoutInflater)}
   * for default component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ViewDailyPriceCheckMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the new view detached and without parent layout
    // parameters, so the caller places binding.getRoot() itself.
    return ViewDataBinding.<ViewDailyPriceCheckMissionBinding>inflateInternal(inflater, R.layout.view_daily_price_check_mission, null, false, component);
  }

  @NonNull
  public static ViewDailyPriceCheckMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Please use
   * {@link #bind(View)}
   * for default component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ViewDailyPriceCheckMissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so view must be the root of this layout; the
    // component is passed as an untyped Object.
    return (ViewDailyPriceCheckMissionBinding)bind(component, view, R.layout.view_daily_price_check_mission);
  }
}
