/*
 * Declares the binding for the toolbar_home layout. It holds no bindable variables, only fourteen
 * public view references: a Toolbar, a search area with search and scan controls, a notice view, a
 * default keyword TextView and seven Guidelines. Callers use these fields to set text or attach
 * listeners directly. Every inflate and bind overload passes R.layout.toolbar_home to
 * ViewDataBinding and casts the result to this type. Overloads without a component fill in
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

@SuppressWarnings("unchecked")
public abstract class ToolbarHomeBinding extends ViewDataBinding {
  /**
   * The seven Guideline fields fix positions inside the constraint layout; nothing in the binding
   * changes them after inflation.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Its text is never written by the binding, so it shows whatever the layout or the calling code
   * sets.
   */
  @NonNull
  public final TextView defaultKeywordTextView;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Typed as a plain View, so only View methods such as click listeners are available on it
   * without a cast.
   */
  @NonNull
  public final View noticeButton;

  @NonNull
  public final Guideline noticeGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView scan;

  /**
   * Also a plain View, kept separate from the scan ImageView so that a click target can differ
   * from the icon's bounds.
   */
  @NonNull
  public final View scanButtonClickArea;

  @NonNull
  public final Guideline scanButtonGuideline;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final Guideline searchButtonGuideline;

  /**
   * Container for the search controls; exposed as ConstraintLayout, so callers can change its
   * constraints.
   */
  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Guideline topGuideline;

  /**
   * The parameters arrive in alphabetical order of field name, not in view order; each field is
   * assigned once and never reassigned.
   */
  protected ToolbarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, TextView defaultKeywordTextView, Guideline leftGuideline,
      View noticeButton, Guideline noticeGuideline, Guideline rightGuideline, ImageView scan,
      View scanButtonClickArea, Guideline scanButtonGuideline, ImageView searchButton,
      Guideline searchButtonGuideline, ConstraintLayout searchView, Toolbar toolbar,
      Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.defaultKeywordTextView = defaultKeywordTextView;
    this.leftGuideline = leftGuideline;
    this.noticeButton = noticeButton;
    this.noticeGuideline = noticeGuideline;
    this.rightGuideline = rightGuideline;
    this.scan = scan;
    this.scanButtonClickArea = scanButtonClickArea;
    this.scanButtonGuideline = scanButtonGuideline;
    this.searchButton = searchButton;
    this.searchButtonGuideline = searchButtonGuideline;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding instance created for R.layout.toolbar_home, cast from the generic result
    // of inflateInternal.
    return (ToolbarHomeBinding)ViewDataBinding.<ToolbarHomeBinding>inflateInternal(inflater, R.layout.toolbar_home, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return (ToolbarHomeBinding)ViewDataBinding.<ToolbarHomeBinding>inflateInternal(inflater, R.layout.toolbar_home, null, false, component);
  }

  public static ToolbarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated elsewhere from the toolbar_home layout, instead of inflating
    // a new one.
    return (ToolbarHomeBinding)bind(component, view, R.layout.toolbar_home);
  }
}
