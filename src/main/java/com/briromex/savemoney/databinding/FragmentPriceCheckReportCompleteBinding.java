/*
 * Declares the typed view references and the bindable view model for the price-check completion
 * layout, leaving setViewModel to the concrete subclass. The static inflate and bind methods all
 * end in the data-binding library's inflateInternal or bind, using the layout
 * fragment_price_check_report_complete. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.roundimageview.RoundedImageView;
import com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel;

/**
 * Subclasses get every view through the constructor and must implement setViewModel, which is
 * where change tracking is kept.
 */
public abstract class FragmentPriceCheckReportCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcode;

  @NonNull
  public final ConstraintLayout buttonConstraintLayout;

  @NonNull
  public final Guideline buttonGuideline;

  /**
   * Typed as a TextView even though it acts as a button, so the layout's view in this slot must be
   * a TextView or a subclass of it.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView channel;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout infoConstraintLayout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundedImageView pricePictureImageView;

  @NonNull
  public final TextView priceTextView;

  /**
   * Held as a plain View rather than a Guideline, so only View members are reachable through it.
   */
  @NonNull
  public final View productNameGuideline;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView promotion;

  @NonNull
  public final Guideline rightGuideline;

  @Bindable
  protected PriceCheckReportViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass can register listeners on; each
   * view argument is stored as-is in a final field.
   */
  protected FragmentPriceCheckReportCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView barcode, ConstraintLayout buttonConstraintLayout,
      Guideline buttonGuideline, TextView cancelButton, TextView channel, Button confirmButton,
      ConstraintLayout infoConstraintLayout, Guideline leftGuideline, TextView price,
      RoundedImageView pricePictureImageView, TextView priceTextView, View productNameGuideline,
      TextView productNameTextView, TextView promotion, Guideline rightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.buttonConstraintLayout = buttonConstraintLayout;
    this.buttonGuideline = buttonGuideline;
    this.cancelButton = cancelButton;
    this.channel = channel;
    this.confirmButton = confirmButton;
    this.infoConstraintLayout = infoConstraintLayout;
    this.leftGuideline = leftGuideline;
    this.price = price;
    this.pricePictureImageView = pricePictureImageView;
    this.priceTextView = priceTextView;
    this.productNameGuideline = productNameGuideline;
    this.productNameTextView = productNameTextView;
    this.promotion = promotion;
    this.rightGuideline = rightGuideline;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind, so the views update on
   * the next pass and not at once.
   */
  public abstract void setViewModel(@Nullable PriceCheckReportViewModel viewModel);

  @Nullable
  public PriceCheckReportViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentPriceCheckReportCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so any binding adapters it supplies apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceCheckReportCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPriceCheckReportCompleteBinding>inflateInternal(inflater, R.layout.fragment_price_check_report_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceCheckReportCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceCheckReportCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentPriceCheckReportCompleteBinding>inflateInternal(inflater, R.layout.fragment_price_check_report_complete, null, false, component);
  }

  public static FragmentPriceCheckReportCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceCheckReportCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that has already been inflated; the view must come from this layout, or the
    // result of bind does not match this class.
    return (FragmentPriceCheckReportCompleteBinding)bind(component, view, R.layout.fragment_price_check_report_complete);
  }
}
