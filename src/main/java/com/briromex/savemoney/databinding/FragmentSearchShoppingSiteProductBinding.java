/*
 * Wraps the search-results fragment layout in a typed handle with three public view references and
 * a bindable SearchViewModel slot. It also offers static factories that either inflate
 * fragment_search_shopping_site_product or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding with that same layout id. The library then
 * hands back the concrete subclass, which fills the view fields, implements setViewModel and
 * pushes view model data into the views.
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

public abstract class FragmentSearchShoppingSiteProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Holds the last model passed to setViewModel; getViewModel only reads it back, and marking the
   * bindings dirty is left to the subclass.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Receives views the subclass has already located; the local field count tells the base class
   * how many observable slots to reserve.
   */
  protected FragmentSearchShoppingSiteProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, RecyclerView recyclerView, TextView textView) {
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

  @NonNull
  public static FragmentSearchShoppingSiteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so ordinary callers never need to pass one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchShoppingSiteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only to build layout parameters and the new view
    // is not added to it.
    return ViewDataBinding.<FragmentSearchShoppingSiteProductBinding>inflateInternal(inflater, R.layout.fragment_search_shopping_site_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchShoppingSiteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchShoppingSiteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until some container
    // adds it.
    return ViewDataBinding.<FragmentSearchShoppingSiteProductBinding>inflateInternal(inflater, R.layout.fragment_search_shopping_site_product, null, false, component);
  }

  public static FragmentSearchShoppingSiteProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchShoppingSiteProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, so the binding found for it is this type.
    return (FragmentSearchShoppingSiteProductBinding)bind(component, view, R.layout.fragment_search_shopping_site_product);
  }
}
