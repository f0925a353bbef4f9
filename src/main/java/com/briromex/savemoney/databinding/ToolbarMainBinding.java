/*
 * Declares the binding for the toolbar_main layout: a Toolbar with a title TextView, a notice
 * FrameLayout and one Guideline, plus a single bindable title string. The subclass implements
 * setTitle and copies the title into the TextView. Every inflate and bind overload resolves
 * R.layout.toolbar_main through ViewDataBinding and casts the result to this type, using
 * DataBindingUtil's default component when none is given.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

@SuppressWarnings("unchecked")
public abstract class ToolbarMainBinding extends ViewDataBinding {
  /**
   * A FrameLayout, so callers can add child views such as a badge, or attach a click listener,
   * through this reference.
   */
  @NonNull
  public final FrameLayout noticeButton;

  /**
   * Positions the notice view within the toolbar; the binding never changes it after inflation.
   */
  @NonNull
  public final Guideline noticeGuideline;

  /**
   * Receives the bound title string whenever the subclass runs its bindings.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by getTitle and read by the subclass when it rebinds; only setTitle writes it.
   */
  @Bindable
  protected String mTitle;

  protected ToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout noticeButton, Guideline noticeGuideline, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeButton = noticeButton;
    this.noticeGuideline = noticeGuideline;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for R.layout.toolbar_main; the cast narrows
    // it to this abstract type.
    return (ToolbarMainBinding)ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and not attached; adding it to a hierarchy is left to
    // the caller.
    return (ToolbarMainBinding)ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, null, false, component);
  }

  public static ToolbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from the toolbar_main layout and returns the binding that wraps it.
    return (ToolbarMainBinding)bind(component, view, R.layout.toolbar_main);
  }
}
