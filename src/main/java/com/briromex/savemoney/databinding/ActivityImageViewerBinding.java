package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.briromex.savemoney.R;

/**
 * Binding for activity_image_viewer: the image pager under the common toolbar. The title is an
 * observable field, so a new page number reaches the toolbar without calling setTitle again.
 */
public abstract class ActivityImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager imageViewPager;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @Bindable
  protected ObservableField<String> mTitle;

  protected ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager imageViewPager, ToolbarCommonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPager = imageViewPager;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public abstract void setTitle(@Nullable ObservableField<String> title);

  @Nullable
  public ObservableField<String> getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object; kept for the generated call pattern.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, null, false, component);
  }

  public static ActivityImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_image_viewer layout.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageViewerBinding)bind(component, view, R.layout.activity_image_viewer);
  }
}
