/*
 * Gives typed access to the two views of the fragment_main_category layout, plus the static ways
 * to create it. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * id, and each bind overload ends in ViewDataBinding.bind. The concrete subclass
 * FragmentMainCategoryBindingImpl finds frameLayout and recyclerView by id and passes them to the
 * constructor. Overloads without a component argument fill in DataBindingUtil's default component;
 * the others carry the given one through.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;

/**
 * Binding for fragment_main_category: the main category list and the frame that holds the
 * progress bar while the list loads. No variables.
 */
public abstract class FragmentMainCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * FragmentMainCategoryBindingImpl calls this with a local field count of 0, since nothing in
   * this layout is observed; both views arrive already found in the inflated tree.
   */
  protected FragmentMainCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies the inflated view's layout params; when attachToRoot is true the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainCategoryBinding>inflateInternal(inflater, R.layout.fragment_main_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root are not applied.
    return ViewDataBinding.<FragmentMainCategoryBinding>inflateInternal(inflater, R.layout.fragment_main_category, null, false, component);
  }

  public static FragmentMainCategoryBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from fragment_main_category.
    return (FragmentMainCategoryBinding)bind(component, view, R.layout.fragment_main_category);
  }
}
