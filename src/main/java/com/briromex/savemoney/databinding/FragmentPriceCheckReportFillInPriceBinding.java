/*
 * Declares the typed view references and the bindable view model for the layout where a price is
 * entered, leaving setViewModel to a concrete subclass. The layout has two EditText inputs for the
 * regular and sale price, a ReSpinner for the promotion choice, and text views for the per-set
 * price. Every static inflate and bind overload ends in the data-binding library using
 * fragment_price_check_report_fill_in_price, with the short overloads passing DataBindingUtil's
 * default component.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.ReSpinner;
import com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel;

/**
 * A subclass supplies every view through the constructor and implements setViewModel, which is
 * where change tracking and rebinding happen.
 */
public abstract class FragmentPriceCheckReportFillInPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoCountPricePerSet;

  /**
   * Typed as a TextView even though it acts as a button, so the layout's view in this slot must be
   * a TextView or a subclass of it.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout countPriceConstraintLayout;

  @NonNull
  public final TextView dollar;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView onSale;

  @NonNull
  public final ConstraintLayout onSalePriceConstraintLayout;

  /**
   * Both price inputs are exposed directly, so code holding the binding reads the typed text from
   * these fields.
   */
  @NonNull
  public final EditText onSalePriceEditText;

  @NonNull
  public final EditText priceEditText;

  @NonNull
  public final TextView pricePerSetTextView;

  @NonNull
  public final TextView priceTextView;

  /**
   * Exposed as the app's own ReSpinner type, so its members beyond those of the platform spinner
   * can be reached without a cast.
   */
  @NonNull
  public final ReSpinner promotionSpinner;

  @NonNull
  public final TextView promotionTextView;

  @NonNull
  public final Guideline rightGuideline;

  @Bindable
  protected PriceCheckReportViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass can watch; each view argument is
   * stored as-is in a final field.
   */
  protected FragmentPriceCheckReportFillInPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoCountPricePerSet, TextView cancelButton, Button confirmButton,
      ConstraintLayout countPriceConstraintLayout, TextView dollar, Guideline leftGuideline,
      TextView onSale, ConstraintLayout onSalePriceConstraintLayout, EditText onSalePriceEditText,
      EditText priceEditText, TextView pricePerSetTextView, TextView priceTextView,
      ReSpinner promotionSpinner, TextView promotionTextView, Guideline rightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCountPricePerSet = autoCountPricePerSet;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.countPriceConstraintLayout = countPriceConstraintLayout;
    this.dollar = dollar;
    this.leftGuideline = leftGuideline;
    this.onSale = onSale;
    this.onSalePriceConstraintLayout = onSalePriceConstraintLayout;
    this.onSalePriceEditText = onSalePriceEditText;
    this.priceEditText = priceEditText;
    this.pricePerSetTextView = pricePerSetTextView;
    this.priceTextView = priceTextView;
    this.promotionSpinner = promotionSpinner;
    this.promotionTextView = promotionTextView;
    this.rightGuideline = rightGuideline;
  }

  public abstract void setViewModel(@Nullable PriceCheckReportViewModel viewModel);

  @Nullable
  public PriceCheckReportViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentPriceCheckReportFillInPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceCheckReportFillInPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false uses the parent's layout parameters without adding
    // the inflated view to it.
    return ViewDataBinding.<FragmentPriceCheckReportFillInPriceBinding>inflateInternal(inflater, R.layout.fragment_price_check_report_fill_in_price, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceCheckReportFillInPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceCheckReportFillInPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view and its layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<FragmentPriceCheckReportFillInPriceBinding>inflateInternal(inflater, R.layout.fragment_price_check_report_fill_in_price, null, false, component);
  }

  public static FragmentPriceCheckReportFillInPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceCheckReportFillInPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that has already been inflated; the view must come from this layout, or the
    // result of bind does not match this class.
    return (FragmentPriceCheckReportFillInPriceBinding)bind(component, view, R.layout.fragment_price_check_report_fill_in_price);
  }
}
