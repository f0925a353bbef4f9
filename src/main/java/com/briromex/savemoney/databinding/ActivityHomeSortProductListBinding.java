package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briromex.savemoney.R;

/**
 * Binding for activity_home_sort_product_list: the common toolbar, a pull-to-refresh product
 * list and the frame for the progress bar. The title variable is passed on to the toolbar.
 */
public abstract class ActivityHomeSortProductListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView productsListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @Bindable
  protected String mTitle;

  protected ActivityHomeSortProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, RecyclerView productsListRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ToolbarCommonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.productsListRecyclerView = productsListRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityHomeSortProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object; kept for the generated call pattern.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeSortProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSortProductListBinding>inflateInternal(inflater, R.layout.activity_home_sort_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSortProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeSortProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSortProductListBinding>inflateInternal(inflater, R.layout.activity_home_sort_product_list, null, false, component);
  }

  public static ActivityHomeSortProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_home_sort_product_list layout.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityHomeSortProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeSortProductListBinding)bind(component, view, R.layout.activity_home_sort_product_list);
  }
}
