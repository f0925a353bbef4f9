/*
 * Gives typed access to the views and the SearchViewModel variable of the fragment_search_article
 * layout. Each static inflate and bind factory passes that layout id to ViewDataBinding, falling
 * back to DataBindingUtil's default component when none is given. The object returned is the
 * subclass the library pairs with this layout, and that subclass's setViewModel fills mViewModel
 * and schedules a rebind, while getViewModel only returns the field.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.viewmodels.search.SearchViewModel;

public abstract class FragmentSearchArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Written by the subclass's setViewModel and possibly null; this class only reads it.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * The three views arrive already located, and _localFieldCount tells the library how many
   * observed fields to track.
   */
  protected FragmentSearchArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under parent and attaches only when attachToParent is true; parent may be null.
   */
  @NonNull
  public static FragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchArticleBinding>inflateInternal(inflater, R.layout.fragment_search_article, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, via the component-taking overload below.
   */
  @NonNull
  public static FragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchArticleBinding>inflateInternal(inflater, R.layout.fragment_search_article, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_search_article; the overload below casts on that
   * assumption.
   */
  public static FragmentSearchArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchArticleBinding)bind(component, view, R.layout.fragment_search_article);
  }
}
