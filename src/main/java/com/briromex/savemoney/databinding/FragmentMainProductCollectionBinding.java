/*
 * Declares the binding type for the fragment_main_product_collection layout. It holds six views as
 * final fields and a bindable ProductCollectionViewModel. Its static inflate and bind methods
 * build an instance from a LayoutInflater or from a view already inflated from that layout, and
 * subclasses supply setViewModel.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briromex.savemoney.R;
import com.briromex.savemoney.viewmodels.mainpage.collection.ProductCollectionViewModel;

public abstract class FragmentMainProductCollectionBinding extends ViewDataBinding {
  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final ConstraintLayout emptyProductLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected ProductCollectionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views are
   * stored as given.
   */
  protected FragmentMainProductCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner categorySpinner, ConstraintLayout emptyProductLayout,
      ImageView imageView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    this.emptyProductLayout = emptyProductLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable ProductCollectionViewModel viewModel);

  @Nullable
  public ProductCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainProductCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; attachToRoot decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainProductCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainProductCollectionBinding>inflateInternal(inflater, R.layout.fragment_main_product_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainProductCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainProductCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentMainProductCollectionBinding>inflateInternal(inflater, R.layout.fragment_main_product_collection, null, false, component);
  }

  public static FragmentMainProductCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainProductCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_main_product_collection.
    return (FragmentMainProductCollectionBinding)bind(component, view, R.layout.fragment_main_product_collection);
  }
}
