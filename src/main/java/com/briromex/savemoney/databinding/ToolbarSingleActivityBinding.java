/*
 * Gives typed access to the toolbar_single_activity layout's views and declares three string
 * properties that callers set to fill it: back button text, title and right-hand text. The getters
 * here read the protected fields, while the setters are abstract, so storing a value and
 * scheduling the view update are left to the subclass. Instances come from the inflate overloads,
 * which create views from the layout, or from bind, which wraps views already inflated. Overloads
 * without a component pass the library's default one.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public abstract class ToolbarSingleActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable fields hold the last value given to the matching setter and start null; nothing in
   * this class copies them onto views.
   */
  @Bindable
  protected String mBackButtonText;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mRightText;

  protected ToolbarSingleActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backButton, Guideline guideline, TextView titleTextView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.guideline = guideline;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value in mBackButtonText, because getBackButtonText returns
   * that field.
   */
  public abstract void setBackButtonText(@Nullable String backButtonText);

  @Nullable
  public String getBackButtonText() {
    return mBackButtonText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setRightText(@Nullable String rightText);

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  @NonNull
  public static ToolbarSingleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Please use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * for default component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ToolbarSingleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot false, root only supplies
    // layout parameters and the view must be added by the caller.
    return ViewDataBinding.<ToolbarSingleActivityBinding>inflateInternal(inflater, R.layout.toolbar_single_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSingleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Please use
   * {@link #inflate(LayoutInflater)}
   * for default component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ToolbarSingleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarSingleActivityBinding>inflateInternal(inflater, R.layout.toolbar_single_activity, null, false, component);
  }

  @NonNull
  public static ToolbarSingleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Please use
   * {@link #bind(View)}
   * for default component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ToolbarSingleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.toolbar_single_activity,
    // since bind looks up the binding for that layout ID.
    return (ToolbarSingleActivityBinding)bind(component, view, R.layout.toolbar_single_activity);
  }
}
