package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

/**
 * Binding for activity_barcode_scan: the camera preview surface under the common toolbar.
 * The title variable is passed on to the toolbar.
 */
public abstract class ActivityBarcodeScanBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @Bindable
  protected String mTitle;

  protected ActivityBarcodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView surfaceView, ToolbarCommonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object; kept for the generated call pattern.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeScanBinding>inflateInternal(inflater, R.layout.activity_barcode_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeScanBinding>inflateInternal(inflater, R.layout.activity_barcode_scan, null, false, component);
  }

  public static ActivityBarcodeScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_barcode_scan layout.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityBarcodeScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBarcodeScanBinding)bind(component, view, R.layout.activity_barcode_scan);
  }
}
