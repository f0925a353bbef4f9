/*
 * Declares the views and the viewModel variable of fragment_main_discussion_review, along with the
 * static inflate and bind factories that create the binding. Each inflate overload ends in
 * inflateInternal with R.layout.fragment_main_discussion_review, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). FragmentMainDiscussionReviewBindingImpl
 * fills the view fields from mapBindings slots and implements setViewModel. That setter stores
 * mViewModel, marks it dirty and requests a rebind, so the overlay's visibility follows
 * viewModel.isLoading().
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briromex.savemoney.R;
import com.briromex.savemoney.viewmodels.mainpage.article.ReviewPageViewModel;

/**
 * Binding for fragment_main_discussion_review: a category filter spinner, the review list in a
 * swipe refresh layout, and the bound viewModel, whose isLoading shows a progress overlay.
 */
public abstract class FragmentMainDiscussionReviewBinding extends ViewDataBinding {
  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass reads this on each binding pass. A null model leads to a null isLoading, which
   * safeUnbox turns into false, so the overlay is GONE.
   */
  @Bindable
  protected ReviewPageViewModel mViewModel;

  /**
   * _localFieldCount is 1 in the subclass, for the viewModel.isLoading LiveData.
   */
  protected FragmentMainDiscussionReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner categorySpinner, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    // The subclass passes the list from slot 4 and the refresh layout from slot 3, so the
    // parameter order here differs from the slot order.
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The subclass stores the model, sets dirty flag 0x2, notifies property 62 and requests a
   * rebind. The overlay therefore changes on a later binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable ReviewPageViewModel viewModel);

  @Nullable
  public ReviewPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainDiscussionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDiscussionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDiscussionReviewBinding>inflateInternal(inflater, R.layout.fragment_main_discussion_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainDiscussionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDiscussionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root are not applied.
    return ViewDataBinding.<FragmentMainDiscussionReviewBinding>inflateInternal(inflater, R.layout.fragment_main_discussion_review, null, false, component);
  }

  public static FragmentMainDiscussionReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDiscussionReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from fragment_main_discussion_review.
    return (FragmentMainDiscussionReviewBinding)bind(component, view, R.layout.fragment_main_discussion_review);
  }
}
