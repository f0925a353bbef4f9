/*
 * Gives typed access to the views of the toolbar_no_title layout: a toolbar, two text views and
 * two guidelines. Callers get an instance in one of two ways. They can inflate the layout through
 * one of the inflate overloads, or attach to an existing view with bind. Both paths end in the
 * data binding library, which finds the views and hands them to the protected constructor. The
 * overloads without a component argument delegate to the ones that take one, passing the library's
 * default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public abstract class ToolbarNoTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view reference once, and the fields are final, so a binding stays tied to the
   * views it was created with. _localFieldCount is handed to the library as the number of
   * observable fields it should track.
   */
  protected ToolbarNoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, Guideline guideline, Guideline rightGuideline, TextView rightTextView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.guideline = guideline;
    this.rightGuideline = rightGuideline;
    this.rightTextView = rightTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarNoTitleBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ToolbarNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.toolbar_no_title and adds it to root only when attachToRoot is true; the
    // returned binding holds the inflated views either way.
    return ViewDataBinding.<ToolbarNoTitleBinding>inflateInternal(inflater, R.layout.toolbar_no_title, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ToolbarNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and the attach flag false, the inflated view is left unattached, so the
    // caller must add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<ToolbarNoTitleBinding>inflateInternal(inflater, R.layout.toolbar_no_title, null, false, component);
  }

  @NonNull
  public static ToolbarNoTitleBinding bind(@NonNull View view) {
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
  public static ToolbarNoTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarNoTitleBinding)bind(component, view, R.layout.toolbar_no_title);
  }
}
