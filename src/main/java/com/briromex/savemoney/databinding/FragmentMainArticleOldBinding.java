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
import com.briromex.savemoney.viewmodels.mainpage.article.ArticlePageViewModel;

/**
 * Binding for fragment_main_article_old, the older article page: a source filter spinner,
 * the article list in a swipe refresh layout, and the bound viewModel, whose isLoading shows a
 * progress overlay.
 */
public abstract class FragmentMainArticleOldBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner sourceSpinner;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected ArticlePageViewModel mViewModel;

  /**
   * _localFieldCount is 1 in the subclass, for the viewModel.isLoading LiveData.
   */
  protected FragmentMainArticleOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Spinner sourceSpinner,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sourceSpinner = sourceSpinner;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ArticlePageViewModel viewModel);

  @Nullable
  public ArticlePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainArticleOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainArticleOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainArticleOldBinding>inflateInternal(inflater, R.layout.fragment_main_article_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainArticleOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainArticleOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root are not applied.
    return ViewDataBinding.<FragmentMainArticleOldBinding>inflateInternal(inflater, R.layout.fragment_main_article_old, null, false, component);
  }

  public static FragmentMainArticleOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainArticleOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from fragment_main_article_old.
    return (FragmentMainArticleOldBinding)bind(component, view, R.layout.fragment_main_article_old);
  }
}
