/*
 * Binds the price check history screen's layout to typed view references and a
 * PriceCheckHistoryViewModel. The static inflate and bind methods resolve the layout resource
 * through ViewDataBinding, which builds a concrete subclass. That subclass's constructor passes
 * each view to the constructor here, which stores it in a final field. The view model is held in a
 * @Bindable field written by the abstract setViewModel, and the included toolbar layout is exposed
 * as its own nested binding whose rebinds run through this one.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briromex.savemoney.R;
import com.briromex.savemoney.viewmodels.report.check.PriceCheckHistoryViewModel;

public abstract class ActivityPriceCheckHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final Guideline backgroundBottom;

  @NonNull
  public final CardView dot;

  @NonNull
  public final TextView failureNumberTextView;

  @NonNull
  public final TextView failureTextView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reviewingNumberTextView;

  @NonNull
  public final TextView reviewingTextView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView sharedNumberTextView;

  @NonNull
  public final TextView sharedTextView;

  @NonNull
  public final ConstraintLayout statisticsLayout;

  @NonNull
  public final TextView successNumberTextView;

  @NonNull
  public final TextView successTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView thankYouForShared;

  /**
   * Typed as a nested binding rather than a plain View, so the included toolbar's own views and
   * bindings are reachable from here.
   */
  @NonNull
  public final ToolbarNoTitleBinding toolbar;

  @NonNull
  public final View view;

  @Bindable
  protected PriceCheckHistoryViewModel mViewModel;

  protected ActivityPriceCheckHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, Guideline backgroundBottom, CardView dot, TextView failureNumberTextView,
      TextView failureTextView, Guideline leftGuideline, RecyclerView recyclerView,
      TextView reviewingNumberTextView, TextView reviewingTextView, Guideline rightGuideline,
      TextView sharedNumberTextView, TextView sharedTextView, ConstraintLayout statisticsLayout,
      TextView successNumberTextView, TextView successTextView,
      SwipeRefreshLayout swipeRefreshLayout, TextView thankYouForShared,
      ToolbarNoTitleBinding toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.backgroundBottom = backgroundBottom;
    this.dot = dot;
    this.failureNumberTextView = failureNumberTextView;
    this.failureTextView = failureTextView;
    this.leftGuideline = leftGuideline;
    this.recyclerView = recyclerView;
    this.reviewingNumberTextView = reviewingNumberTextView;
    this.reviewingTextView = reviewingTextView;
    this.rightGuideline = rightGuideline;
    this.sharedNumberTextView = sharedNumberTextView;
    this.sharedTextView = sharedTextView;
    this.statisticsLayout = statisticsLayout;
    this.successNumberTextView = successNumberTextView;
    this.successTextView = successTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.thankYouForShared = thankYouForShared;
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained by this one, so the toolbar's rebind requests go
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.toolbar);
    this.view = view;
  }

  /**
   * The concrete subclass stores the model, marks every view model value dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PriceCheckHistoryViewModel viewModel);

  @Nullable
  public PriceCheckHistoryViewModel getViewModel() {
    // May return null when no model has been set yet or null was passed to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityPriceCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_price_check_history and returns the binding created for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityPriceCheckHistoryBinding>inflateInternal(inflater, R.layout.activity_price_check_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters come from a container and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with attachToRoot false leaves the new root view detached for the caller to
    // place.
    return ViewDataBinding.<ActivityPriceCheckHistoryBinding>inflateInternal(inflater, R.layout.activity_price_check_history, null, false, component);
  }

  public static ActivityPriceCheckHistoryBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceCheckHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_price_check_history
    // layout.
    return (ActivityPriceCheckHistoryBinding)bind(component, view, R.layout.activity_price_check_history);
  }
}
