/*
 * Declares the binding type for the fragment_price_check_report_check_photo layout. It holds a
 * cancel TextView, a confirm Button, two Guidelines and a RoundedImageView as final fields, plus a
 * bindable PriceCheckReportViewModel. Static inflate and bind methods create an instance from a
 * LayoutInflater or from a view already inflated from that layout, and subclasses supply
 * setViewModel.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.roundimageview.RoundedImageView;
import com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel;

public abstract class FragmentPriceCheckReportCheckPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final RoundedImageView pricePictureImageView;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until one is
   * set.
   */
  @Bindable
  protected PriceCheckReportViewModel mViewModel;

  /**
   * Stores the views the subclass hands over after mapping the layout; _localFieldCount sizes the
   * observable slots the subclass may register.
   */
  protected FragmentPriceCheckReportCheckPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, Button confirmButton, Guideline leftGuideline,
      RoundedImageView pricePictureImageView, Guideline rightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.leftGuideline = leftGuideline;
    this.pricePictureImageView = pricePictureImageView;
    this.rightGuideline = rightGuideline;
  }

  public abstract void setViewModel(@Nullable PriceCheckReportViewModel viewModel);

  @Nullable
  public PriceCheckReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPriceCheckReportCheckPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceCheckReportCheckPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentPriceCheckReportCheckPhotoBinding>inflateInternal(inflater, R.layout.fragment_price_check_report_check_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceCheckReportCheckPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceCheckReportCheckPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentPriceCheckReportCheckPhotoBinding>inflateInternal(inflater, R.layout.fragment_price_check_report_check_photo, null, false, component);
  }

  public static FragmentPriceCheckReportCheckPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceCheckReportCheckPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_price_check_report_check_photo.
    return (FragmentPriceCheckReportCheckPhotoBinding)bind(component, view, R.layout.fragment_price_check_report_check_photo);
  }
}
