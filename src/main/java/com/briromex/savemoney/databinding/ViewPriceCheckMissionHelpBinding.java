/*
 * Describes the price check mission help layout through twenty-one view handles: two
 * ConstraintLayouts, eight Guidelines, ten TextViews and the ImageView cancelButton. It declares
 * no @Bindable field, so no value flows from code into these views through the binding. A subclass
 * receives the views already cast and passes them to the constructor, which stores each in a final
 * field. The static inflate overloads end in inflateInternal with
 * R.layout.view_price_check_mission_help, either under a parent or detached. The bind overloads
 * wrap a view already inflated from that layout, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public abstract class ViewPriceCheckMissionHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView reviewHintTextView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ConstraintLayout stepConstraintLayout;

  @NonNull
  public final Guideline stepLeftGuideline;

  @NonNull
  public final TextView stepOneTextView;

  @NonNull
  public final TextView stepOneTitleTextView;

  @NonNull
  public final Guideline stepRightGuideline;

  @NonNull
  public final Guideline stepTextLeftGuideline;

  @NonNull
  public final Guideline stepTextRightGuideline;

  @NonNull
  public final TextView stepThreeTextView;

  @NonNull
  public final TextView stepTwoTextView;

  @NonNull
  public final TextView stepTwoTitleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final Guideline textLeftGuideline;

  @NonNull
  public final Guideline textRightGuideline;

  @NonNull
  public final TextView thanksTextView;

  @NonNull
  public final TextView threeStepTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The view parameters are in alphabetical field order, and a caller must pass them in exactly
   * that order: two Guidelines or two TextViews swapped would still compile but land in the wrong
   * fields.
   */
  protected ViewPriceCheckMissionHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancelButton, ConstraintLayout constraintLayout,
      Guideline leftGuideline, TextView reviewHintTextView, Guideline rightGuideline,
      ConstraintLayout stepConstraintLayout, Guideline stepLeftGuideline, TextView stepOneTextView,
      TextView stepOneTitleTextView, Guideline stepRightGuideline, Guideline stepTextLeftGuideline,
      Guideline stepTextRightGuideline, TextView stepThreeTextView, TextView stepTwoTextView,
      TextView stepTwoTitleTextView, TextView subtitleTextView, Guideline textLeftGuideline,
      Guideline textRightGuideline, TextView thanksTextView, TextView threeStepTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.constraintLayout = constraintLayout;
    this.leftGuideline = leftGuideline;
    this.reviewHintTextView = reviewHintTextView;
    this.rightGuideline = rightGuideline;
    this.stepConstraintLayout = stepConstraintLayout;
    this.stepLeftGuideline = stepLeftGuideline;
    this.stepOneTextView = stepOneTextView;
    this.stepOneTitleTextView = stepOneTitleTextView;
    this.stepRightGuideline = stepRightGuideline;
    this.stepTextLeftGuideline = stepTextLeftGuideline;
    this.stepTextRightGuideline = stepTextRightGuideline;
    this.stepThreeTextView = stepThreeTextView;
    this.stepTwoTextView = stepTwoTextView;
    this.stepTwoTitleTextView = stepTwoTitleTextView;
    this.subtitleTextView = subtitleTextView;
    this.textLeftGuideline = textLeftGuideline;
    this.textRightGuideline = textRightGuideline;
    this.thanksTextView = thanksTextView;
    this.threeStepTextView = threeStepTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Adds the inflated tree to root when attachToRoot is true; otherwise root, which may be null,
   * only supplies layout parameters.
   */
  @NonNull
  public static ViewPriceCheckMissionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceCheckMissionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPriceCheckMissionHelpBinding>inflateInternal(inflater, R.layout.view_price_check_mission_help, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the returned binding's root is not yet in any
   * view hierarchy.
   */
  @NonNull
  public static ViewPriceCheckMissionHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceCheckMissionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPriceCheckMissionHelpBinding>inflateInternal(inflater, R.layout.view_price_check_mission_help, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating. The deprecated overload casts the result of
   * ViewDataBinding.bind to this type, so the view must have been inflated from
   * view_price_check_mission_help.
   */
  public static ViewPriceCheckMissionHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPriceCheckMissionHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPriceCheckMissionHelpBinding)bind(component, view, R.layout.view_price_check_mission_help);
  }
}
