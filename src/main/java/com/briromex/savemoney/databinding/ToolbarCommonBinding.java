/*
 * Declares the binding for the toolbar_common layout: a Toolbar holding a back ImageView, title
 * and right-side TextViews, and two Guidelines. It adds two bindable strings, a title and a
 * right-hand text, whose setters the subclass implements. As in the other bindings, every inflate
 * and bind overload passes R.layout.toolbar_common to ViewDataBinding and casts the result, with
 * DataBindingUtil's default component used when none is given. Callers reach the views through the
 * public final fields, for example to attach click listeners to backButton.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public abstract class ToolbarCommonBinding extends ViewDataBinding {
  /**
   * Exposed so that callers can attach their own handling; the binding logic itself never touches
   * this view.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Layout guides for placing the other views; they take part in constraint layout only and are
   * not drawn.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView rightTextView;

  /**
   * Target of the title variable; the subclass writes mTitle into this view.
   */
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getTitle and by the subclass's executeBindings.
   */
  @Bindable
  protected String mTitle;

  /**
   * Read by getRightText; the subclass setter is the only writer.
   */
  @Bindable
  protected String mRightText;

  protected ToolbarCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, Guideline guideline, Guideline rightGuideline, TextView rightTextView,
      TextView titleTextView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.guideline = guideline;
    this.rightGuideline = rightGuideline;
    this.rightTextView = rightTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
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
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casting is needed because inflateInternal returns the binding created for
    // R.layout.toolbar_common, typed through its generic parameter.
    return (ToolbarCommonBinding)ViewDataBinding.<ToolbarCommonBinding>inflateInternal(inflater, R.layout.toolbar_common, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return (ToolbarCommonBinding)ViewDataBinding.<ToolbarCommonBinding>inflateInternal(inflater, R.layout.toolbar_common, null, false, component);
  }

  public static ToolbarCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that must already follow the toolbar_common layout.
    return (ToolbarCommonBinding)bind(component, view, R.layout.toolbar_common);
  }
}
