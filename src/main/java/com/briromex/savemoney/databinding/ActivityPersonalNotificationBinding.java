/*
 * Exposes the notification screen's views as final fields: a swipe-to-refresh container, its
 * recycler list and an included toolbar binding. It holds one bindable title, whose setter a
 * subclass supplies. Every inflate overload ends in inflateInternal with this layout's resource
 * id, and the bind overloads wrap a view that is already inflated. The toolbar is registered as a
 * contained binding, so its updates run through this binding.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briromex.savemoney.R;

public abstract class ActivityPersonalNotificationBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Nested binding of the included toolbar; the title held here is shown through it.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  /**
   * Set by the subclass setter and returned unchanged by getTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is how many observable slots the subclass registers.
   */
  protected ActivityPersonalNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, FrameLayout frameLayout,
      RecyclerView notificationRecyclerView, SwipeRefreshLayout swipeRefreshLayout,
      ToolbarCommonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.notificationRecyclerView = notificationRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container, routing the toolbar's rebind requests through
    // this binding.
    setContainedBinding(this.toolbar);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityPersonalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalNotificationBinding>inflateInternal(inflater, R.layout.activity_personal_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToRoot false, as the overload below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalNotificationBinding>inflateInternal(inflater, R.layout.activity_personal_notification, null, false, component);
  }

  /**
   * The view must be this layout's root; the overload below casts the result of the base bind to
   * this type.
   */
  public static ActivityPersonalNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPersonalNotificationBinding)bind(component, view, R.layout.activity_personal_notification);
  }
}
