package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.category.Category;

/**
 * Binding for activity_category_product_list: the common toolbar, the sort tabs and the pager
 * of product lists. The category variable's name becomes the toolbar title.
 */
public abstract class ActivityCategoryProductListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected Category mCategory;

  protected ActivityCategoryProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ToolbarCommonBinding toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.viewPager = viewPager;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static ActivityCategoryProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object; kept for the generated call pattern.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryProductListBinding>inflateInternal(inflater, R.layout.activity_category_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryProductListBinding>inflateInternal(inflater, R.layout.activity_category_product_list, null, false, component);
  }

  public static ActivityCategoryProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_category_product_list layout.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCategoryProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCategoryProductListBinding)bind(component, view, R.layout.activity_category_product_list);
  }
}
