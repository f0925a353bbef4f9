/*
 * Declares the views of the article collection fragment and the bindable view model; a
 * data-binding subclass fills the view fields and implements setViewModel. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout's id, and the shorter
 * forms pass DataBindingUtil's default component. The view model stored in mViewModel is read back
 * by getViewModel.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briromex.savemoney.R;
import com.briromex.savemoney.viewmodels.mainpage.collection.ArticleCollectionViewModel;

/**
 * Binding for fragment_main_article_collection: the collected article list in a swipe refresh
 * layout, the empty-state layout and the bound viewModel, whose isLoading shows a progress overlay.
 */
public abstract class FragmentMainArticleCollectionBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 4 of its binding array; no expression sets it, so its
   * visibility is left to the caller.
   */
  @NonNull
  public final ConstraintLayout emptyArticleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass's setter stores this field, notifies the property change and schedules a rebind
   * instead of updating views at once.
   */
  @Bindable
  protected ArticleCollectionViewModel mViewModel;

  /**
   * _localFieldCount is 1 in the subclass, for the viewModel.isLoading LiveData.
   */
  protected FragmentMainArticleCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emptyArticleLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    // The local field count sets how many observable slots the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyArticleLayout = emptyArticleLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * A null view model is allowed: isLoading then unboxes to false and the progress overlay is
   * GONE.
   */
  public abstract void setViewModel(@Nullable ArticleCollectionViewModel viewModel);

  @Nullable
  public ArticleCollectionViewModel getViewModel() {
    // This is null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentMainArticleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainArticleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainArticleCollectionBinding>inflateInternal(inflater, R.layout.fragment_main_article_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainArticleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this overload inflates the layout detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainArticleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root are not applied.
    return ViewDataBinding.<FragmentMainArticleCollectionBinding>inflateInternal(inflater, R.layout.fragment_main_article_collection, null, false, component);
  }

  public static FragmentMainArticleCollectionBinding bind(@NonNull View view) {
    // This uses the default component, the same one the non-deprecated inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainArticleCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from fragment_main_article_collection.
    return (FragmentMainArticleCollectionBinding)bind(component, view, R.layout.fragment_main_article_collection);
  }
}
