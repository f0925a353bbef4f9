/*
 * Exposes the views and the SearchViewModel variable of the fragment_search_all layout as one
 * typed binding object. Every static inflate and bind factory ends in ViewDataBinding with that
 * layout id. When no component is given, they use DataBindingUtil's default component and return
 * the subclass the library pairs with this layout. Subclasses store the model in mViewModel and
 * schedule a rebind from setViewModel, and getViewModel only reads that field back.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.viewmodels.search.SearchViewModel;

public abstract class FragmentSearchAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Holds whatever setViewModel last received, null included; no method in this class writes it.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount sizes the library's
   * table of observed fields.
   */
  protected FragmentSearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout under parent, attaching it only when attachToParent is true; parent may be
   * null.
   */
  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchAllBinding>inflateInternal(inflater, R.layout.fragment_search_all, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, through the component-taking overload below.
   */
  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchAllBinding>inflateInternal(inflater, R.layout.fragment_search_all, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_search_all; the cast in the overload below depends
   * on that layout.
   */
  public static FragmentSearchAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchAllBinding)bind(component, view, R.layout.fragment_search_all);
  }
}
