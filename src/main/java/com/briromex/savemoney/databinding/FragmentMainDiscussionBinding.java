/*
 * Exposes the tab strip and pager of fragment_main_discussion as final fields, and provides static
 * inflate and bind factories that build the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_main_discussion. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). FragmentMainDiscussionBindingImpl supplies
 * the views it finds by id and a local field count of zero.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.briromex.savemoney.R;

/**
 * Binding for fragment_main_discussion: a tab strip over a pager holding the review and article
 * pages. No variables.
 */
public abstract class FragmentMainDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * FragmentMainDiscussionBindingImpl passes tabLayout and viewPager from mapBindings slots 1 and
   * 2. It passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected FragmentMainDiscussionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMainDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the root's layout params are applied to the inflated view.
    // attachToRoot decides whether that view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDiscussionBinding>inflateInternal(inflater, R.layout.fragment_main_discussion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root are not applied.
    return ViewDataBinding.<FragmentMainDiscussionBinding>inflateInternal(inflater, R.layout.fragment_main_discussion, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one. It delegates with the default
   * component to the overload below, which casts the result.
   */
  public static FragmentMainDiscussionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDiscussionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from fragment_main_discussion.
    return (FragmentMainDiscussionBinding)bind(component, view, R.layout.fragment_main_discussion);
  }
}
