/*
 * Declares the binding for a keyword section title row: it holds the SearchKeywordTitleString,
 * leaves setting it to a subclass, and offers inflate and bind factories. These resolve to
 * ViewDataBinding's inflateInternal or bind with the item_search_keyword_title layout id. The
 * short overloads pass DataBindingUtil.getDefaultComponent() on.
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
import com.briromex.savemoney.models.search.SearchKeywordTitleString;

/**
 * Binding for item_search_keyword_title: a section title row. It exposes no views, only the
 * SearchKeywordTitleString variable.
 */
public abstract class ItemSearchKeywordTitleBinding extends ViewDataBinding {
  /**
   * getModel returns this field. The subclass's setModel writes it and schedules the text update.
   */
  @Bindable
  protected SearchKeywordTitleString mModel;

  /**
   * There are no view fields, so the subclass passes only the component, the root and the field
   * count.
   */
  protected ItemSearchKeywordTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable SearchKeywordTitleString model);

  @Nullable
  public SearchKeywordTitleString getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSearchKeywordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchKeywordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. Either way, root supplies its layout
    // params.
    return ViewDataBinding.<ItemSearchKeywordTitleBinding>inflateInternal(inflater, R.layout.item_search_keyword_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchKeywordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchKeywordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root are not applied.
    return ViewDataBinding.<ItemSearchKeywordTitleBinding>inflateInternal(inflater, R.layout.item_search_keyword_title, null, false, component);
  }

  public static ItemSearchKeywordTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchKeywordTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from item_search_keyword_title.
    return (ItemSearchKeywordTitleBinding)bind(component, view, R.layout.item_search_keyword_title);
  }
}
