/*
 * Declares the typed binding for the barcode-scanning layout: five public view fields set once by
 * the constructor, plus static inflate and bind factories. The short inflate and bind overloads
 * pass DataBindingUtil's default component to the matching overloads that take a component. Those
 * overloads call inflateInternal or bind with R.layout.fragment_price_check_report_scan_barcode
 * and cast the result to this type. The layout declares no variables, so this class has no
 * view-model setter.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public abstract class FragmentPriceCheckReportScanBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barCodeImageView;

  @NonNull
  public final TextView cameraHintTextView;

  @NonNull
  public final Guideline leftBarcodeGuideline;

  @NonNull
  public final Guideline rightBarcodeGuideline;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view references are stored in
   * final fields and never change afterwards.
   */
  protected FragmentPriceCheckReportScanBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView barCodeImageView, TextView cameraHintTextView,
      Guideline leftBarcodeGuideline, Guideline rightBarcodeGuideline, SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodeImageView = barCodeImageView;
    this.cameraHintTextView = cameraHintTextView;
    this.leftBarcodeGuideline = leftBarcodeGuideline;
    this.rightBarcodeGuideline = rightBarcodeGuideline;
    this.surfaceView = surfaceView;
  }

  @NonNull
  public static FragmentPriceCheckReportScanBarcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root. With a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceCheckReportScanBarcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPriceCheckReportScanBarcodeBinding>inflateInternal(inflater, R.layout.fragment_price_check_report_scan_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceCheckReportScanBarcodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceCheckReportScanBarcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container's layout params are applied
    // to the root.
    return ViewDataBinding.<FragmentPriceCheckReportScanBarcodeBinding>inflateInternal(inflater, R.layout.fragment_price_check_report_scan_barcode, null, false, component);
  }

  public static FragmentPriceCheckReportScanBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceCheckReportScanBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPriceCheckReportScanBarcodeBinding)bind(component, view, R.layout.fragment_price_check_report_scan_barcode);
  }
}
