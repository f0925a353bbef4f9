/*
 * Holds the title, subtitle, see-more text and RecyclerView of the item_home_sort_list layout
 * together with the HomePageProductSort they show. Its static factories inflate that layout or
 * bind to an existing view. The factories without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated forms. Only the title and
 * subtitle are filled from data, in the subclass ItemHomeSortListBindingImpl; the RecyclerView and
 * the see-more view are exposed as fields but receive no data here.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.home.HomePageProductSort;

public abstract class ItemHomeSortListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeMoreTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Holds the last value given to setHomePageProductSort, and getHomePageProductSort returns it;
   * it is null until set.
   */
  @Bindable
  protected HomePageProductSort mHomePageProductSort;

  /**
   * Stores the view references chosen by the subclass, which passes 0 for _localFieldCount because
   * it observes nothing.
   */
  protected ItemHomeSortListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView seeMoreTextView, TextView subtitleTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.seeMoreTextView = seeMoreTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setHomePageProductSort(@Nullable HomePageProductSort homePageProductSort);

  @Nullable
  public HomePageProductSort getHomePageProductSort() {
    return mHomePageProductSort;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the row stays detached.
   */
  @NonNull
  public static ItemHomeSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSortListBinding>inflateInternal(inflater, R.layout.item_home_sort_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemHomeSortListBinding>inflateInternal(inflater, R.layout.item_home_sort_list, null, false, component);
  }

  /**
   * Attaches to an already inflated view instead of inflating a new one.
   */
  public static ItemHomeSortListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSortListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeSortListBinding)bind(component, view, R.layout.item_home_sort_list);
  }
}
