/*
 * Declares the typed binding for the photo-taking layout: nine public view fields set once by the
 * constructor, a bindable PriceCheckReportViewModel variable, and static inflate and bind
 * factories tied to R.layout.fragment_price_check_report_take_photo. Subclasses supply
 * setViewModel, which stores mViewModel and schedules the rebind that reads it. getViewModel
 * returns whatever was last stored, or null before any call. The short factory overloads pass
 * DataBindingUtil's default component to the deprecated overloads that take one explicitly.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel;

public abstract class FragmentPriceCheckReportTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelTextView;

  @NonNull
  public final View cropArea;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageButton takePhotoButton;

  @NonNull
  public final TextView textView;

  @Bindable
  protected PriceCheckReportViewModel mViewModel;

  protected FragmentPriceCheckReportTakePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView channelTextView, View cropArea, Guideline guideline,
      ImageView imageView, Guideline leftGuideline, Guideline rightGuideline,
      SurfaceView surfaceView, ImageButton takePhotoButton, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelTextView = channelTextView;
    this.cropArea = cropArea;
    this.guideline = guideline;
    this.imageView = imageView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.surfaceView = surfaceView;
    this.takePhotoButton = takePhotoButton;
    this.textView = textView;
  }

  /**
   * The implementation in this layout's Impl class also marks its view-model bit dirty and
   * requests a rebind, so the channel name is refreshed from the new value.
   */
  public abstract void setViewModel(@Nullable PriceCheckReportViewModel viewModel);

  @Nullable
  public PriceCheckReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPriceCheckReportTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceCheckReportTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. With a null root no parent
    // layout params apply.
    return ViewDataBinding.<FragmentPriceCheckReportTakePhotoBinding>inflateInternal(inflater, R.layout.fragment_price_check_report_take_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceCheckReportTakePhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceCheckReportTakePhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller is responsible for adding the
    // returned root to a container.
    return ViewDataBinding.<FragmentPriceCheckReportTakePhotoBinding>inflateInternal(inflater, R.layout.fragment_price_check_report_take_photo, null, false, component);
  }

  public static FragmentPriceCheckReportTakePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceCheckReportTakePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPriceCheckReportTakePhotoBinding)bind(component, view, R.layout.fragment_price_check_report_take_photo);
  }
}
