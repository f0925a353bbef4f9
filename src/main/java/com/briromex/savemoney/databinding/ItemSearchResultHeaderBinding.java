/*
 * Gives callers a typed handle on the item_search_result_header layout: each inflate and bind
 * factory goes through the data-binding library with that layout id and returns the concrete
 * subclass it creates. Overloads without a component pass DataBindingUtil's default component,
 * while the deprecated ones take it explicitly. The header model sits in a bindable field that
 * subclasses fill through setHeader and that getHeader reads back.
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
import com.briromex.savemoney.models.search.SearchResultHeader;

/**
 * Binding for item_search_result_header: a section header row. It exposes no views, only the
 * SearchResultHeader variable.
 */
public abstract class ItemSearchResultHeaderBinding extends ViewDataBinding {
  /**
   * Null until setHeader runs; getHeader returns it as stored.
   */
  @Bindable
  protected SearchResultHeader mHeader;

  protected ItemSearchResultHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, sets its dirty bit and schedules a rebind, so the view
   * changes on the next binding pass.
   */
  public abstract void setHeader(@Nullable SearchResultHeader header);

  @Nullable
  public SearchResultHeader getHeader() {
    return mHeader;
  }

  @NonNull
  public static ItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultHeaderBinding>inflateInternal(inflater, R.layout.item_search_result_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root are not applied.
    return ViewDataBinding.<ItemSearchResultHeaderBinding>inflateInternal(inflater, R.layout.item_search_result_header, null, false, component);
  }

  public static ItemSearchResultHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from item_search_result_header.
    return (ItemSearchResultHeaderBinding)bind(component, view, R.layout.item_search_result_header);
  }
}
