/*
 * Declares the binding for the empty-content item layout. It has no view fields, only the bound
 * EmptyContent. Static factories either inflate item_empty_content or attach to a view already
 * inflated from it, through the ViewDataBinding inflateInternal and bind helpers.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.EmptyContent;

@SuppressWarnings("unchecked")
public abstract class ItemEmptyContentBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setEmptyContent, and is null until it is set.
   */
  @Bindable
  protected EmptyContent mEmptyContent;

  /**
   * Only the base class is set up here, because this layout exposes no views as fields.
   */
  protected ItemEmptyContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and request a rebind. The annotation allows null.
   */
  public abstract void setEmptyContent(@Nullable EmptyContent emptyContent);

  @Nullable
  public EmptyContent getEmptyContent() {
    return mEmptyContent;
  }

  @NonNull
  public static ItemEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, the caller attaches
    // the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component and the fixed layout id are passed straight through.
    return ViewDataBinding.<ItemEmptyContentBinding>inflateInternal(inflater, R.layout.item_empty_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives an unattached root with no parent layout parameters.
    return ViewDataBinding.<ItemEmptyContentBinding>inflateInternal(inflater, R.layout.item_empty_content, null, false, component);
  }

  public static ItemEmptyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_empty_content.
    return (ItemEmptyContentBinding)bind(component, view, R.layout.item_empty_content);
  }
}
