/*
 * Holds the views of the item_home_sort_list_old layout: a RecyclerView and a title TextView, both
 * exposed as final fields, plus the HomePageProductSort currently bound to them. Each static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that one layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The setter is abstract, so pushing a new sort into the views is left to the concrete subclass.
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

public abstract class ItemHomeSortListOldBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Read back through getHomePageProductSort(); the subclass setter writes it before scheduling a
   * rebind, so the getter reflects the newest value even before the views update.
   */
  @Bindable
  protected HomePageProductSort mHomePageProductSort;

  /**
   * Takes views already located in the inflated hierarchy; the caller decides which element of its
   * bindings array goes into each field.
   */
  protected ItemHomeSortListOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the value and schedule a rebind; null is allowed and clears the title.
   */
  public abstract void setHomePageProductSort(@Nullable HomePageProductSort homePageProductSort);

  @Nullable
  public HomePageProductSort getHomePageProductSort() {
    return mHomePageProductSort;
  }

  /**
   * Uses the default component, so attaching to root follows the usual LayoutInflater rules for
   * root and attachToRoot.
   */
  @NonNull
  public static ItemHomeSortListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSortListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_home_sort_list_old and returns the binding bound to
    // it, typed by the explicit generic argument.
    return ViewDataBinding.<ItemHomeSortListOldBinding>inflateInternal(inflater, R.layout.item_home_sort_list_old, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSortListOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSortListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is inflated detached.
    return ViewDataBinding.<ItemHomeSortListOldBinding>inflateInternal(inflater, R.layout.item_home_sort_list_old, null, false, component);
  }

  /**
   * For a view that is already inflated, such as an existing RecyclerView item view.
   */
  public static ItemHomeSortListOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSortListOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_home_sort_list_old.
    return (ItemHomeSortListOldBinding)bind(component, view, R.layout.item_home_sort_list_old);
  }
}
