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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.briromex.savemoney.R;

/**
 * Binding for activity_channel_promotion: the common toolbar, one tab per promotion, the pager
 * of product lists and the frame that holds the progress bar or the empty content. The title
 * variable is passed on to the toolbar.
 */
public abstract class ActivityChannelPromotionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ViewPager productsListViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @Bindable
  protected String mTitle;

  protected ActivityChannelPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ViewPager productsListViewPager,
      TabLayout tabLayout, ToolbarCommonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.productsListViewPager = productsListViewPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityChannelPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object; kept for the generated call pattern.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityChannelPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelPromotionBinding>inflateInternal(inflater, R.layout.activity_channel_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityChannelPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelPromotionBinding>inflateInternal(inflater, R.layout.activity_channel_promotion, null, false, component);
  }

  public static ActivityChannelPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_channel_promotion layout.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityChannelPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChannelPromotionBinding)bind(component, view, R.layout.activity_channel_promotion);
  }
}
