package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.category.Category;

/**
 * Binding for activity_category_medium: the list of sub-categories under the common toolbar. The category
 * variable's name becomes the toolbar title.
 */
public abstract class ActivityCategoryMediumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @Bindable
  protected Category mCategory;

  protected ActivityCategoryMediumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ToolbarCommonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static ActivityCategoryMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object; kept for the generated call pattern.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryMediumBinding>inflateInternal(inflater, R.layout.activity_category_medium, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryMediumBinding>inflateInternal(inflater, R.layout.activity_category_medium, null, false, component);
  }

  public static ActivityCategoryMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_category_medium layout.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCategoryMediumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCategoryMediumBinding)bind(component, view, R.layout.activity_category_medium);
  }
}
