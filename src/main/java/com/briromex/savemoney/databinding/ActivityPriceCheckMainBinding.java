/*
 * Holds typed references to the views of the price check main layout and a PriceCheckMainViewModel
 * for data binding. The static inflate and bind methods go through ViewDataBinding, which creates
 * a concrete subclass. That subclass hands every view to the constructor here in parameter order,
 * and each is stored in a final field. The view model lives in a @Bindable field that the abstract
 * setViewModel writes. The included toolbar is a nested binding linked to this one, so its rebinds
 * are driven from here.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.viewmodels.report.check.PriceCheckMainViewModel;

public abstract class ActivityPriceCheckMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final Guideline backgroundBottom;

  @NonNull
  public final TextView changeChannelButton;

  @NonNull
  public final TextView channelChosenTextView;

  @NonNull
  public final Spinner channelSpinner;

  @NonNull
  public final TextView channelTextView;

  @NonNull
  public final TextView checkSubTitle;

  @NonNull
  public final TextView checkTitle;

  @NonNull
  public final TextView choiceChannelTextView;

  @NonNull
  public final TextView complete;

  @NonNull
  public final ConstraintLayout fakeSpinnerConstraintLayout;

  @NonNull
  public final ImageView guideArrowImageView;

  @NonNull
  public final View guideMaskView;

  @NonNull
  public final TextView guideTextView;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView mission;

  @NonNull
  public final TextView missionHistory;

  @NonNull
  public final ImageView missionHistoryImageView;

  @NonNull
  public final TextView missionHistoryNumberTextView;

  @NonNull
  public final View missionHistoryNumberView;

  @NonNull
  public final TextView ohMyGod;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView thanks;

  /**
   * Nested binding for the included toolbar layout, giving access to its views and its own
   * bindings.
   */
  @NonNull
  public final ToolbarNoTitleBinding toolbar;

  @Bindable
  protected PriceCheckMainViewModel mViewModel;

  /**
   * Parameter order must match what the subclass passes: many neighbouring parameters share a type
   * (TextView, ImageView, Guideline, View), so a swap would still compile but put the wrong view
   * in a field.
   */
  protected ActivityPriceCheckMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, Guideline backgroundBottom,
      TextView changeChannelButton, TextView channelChosenTextView, Spinner channelSpinner,
      TextView channelTextView, TextView checkSubTitle, TextView checkTitle,
      TextView choiceChannelTextView, TextView complete,
      ConstraintLayout fakeSpinnerConstraintLayout, ImageView guideArrowImageView,
      View guideMaskView, TextView guideTextView, ImageView heart, Guideline leftGuideline,
      TextView mission, TextView missionHistory, ImageView missionHistoryImageView,
      TextView missionHistoryNumberTextView, View missionHistoryNumberView, TextView ohMyGod,
      RecyclerView recyclerView, Guideline rightGuideline, TextView textView, TextView thanks,
      ToolbarNoTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.backgroundBottom = backgroundBottom;
    this.changeChannelButton = changeChannelButton;
    this.channelChosenTextView = channelChosenTextView;
    this.channelSpinner = channelSpinner;
    this.channelTextView = channelTextView;
    this.checkSubTitle = checkSubTitle;
    this.checkTitle = checkTitle;
    this.choiceChannelTextView = choiceChannelTextView;
    this.complete = complete;
    this.fakeSpinnerConstraintLayout = fakeSpinnerConstraintLayout;
    this.guideArrowImageView = guideArrowImageView;
    this.guideMaskView = guideMaskView;
    this.guideTextView = guideTextView;
    this.heart = heart;
    this.leftGuideline = leftGuideline;
    this.mission = mission;
    this.missionHistory = missionHistory;
    this.missionHistoryImageView = missionHistoryImageView;
    this.missionHistoryNumberTextView = missionHistoryNumberTextView;
    this.missionHistoryNumberView = missionHistoryNumberView;
    this.ohMyGod = ohMyGod;
    this.recyclerView = recyclerView;
    this.rightGuideline = rightGuideline;
    this.textView = textView;
    this.thanks = thanks;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding, so toolbar rebind requests are
    // routed through this one.
    setContainedBinding(this.toolbar);
  }

  /**
   * The concrete subclass decides how the new model is stored and which values are refreshed.
   */
  public abstract void setViewModel(@Nullable PriceCheckMainViewModel viewModel);

  @Nullable
  public PriceCheckMainViewModel getViewModel() {
    // Returns null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityPriceCheckMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the caller adds the returned
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceCheckMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit binding component; inflateInternal inflates
    // activity_price_check_main and returns its binding.
    return ViewDataBinding.<ActivityPriceCheckMainBinding>inflateInternal(inflater, R.layout.activity_price_check_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceCheckMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceCheckMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view for the caller to attach.
    return ViewDataBinding.<ActivityPriceCheckMainBinding>inflateInternal(inflater, R.layout.activity_price_check_main, null, false, component);
  }

  public static ActivityPriceCheckMainBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceCheckMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_price_check_main layout.
    return (ActivityPriceCheckMainBinding)bind(component, view, R.layout.activity_price_check_main);
  }
}
