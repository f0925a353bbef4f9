package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

/**
 * Binding for item_home_channel_list_old. The layout is a bare root, so it exposes no views and has
 * no variables.
 */
public abstract class ItemHomeChannelListOldBinding extends ViewDataBinding {
  protected ItemHomeChannelListOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeChannelListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeChannelListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeChannelListOldBinding>inflateInternal(inflater, R.layout.item_home_channel_list_old, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeChannelListOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeChannelListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root are not applied.
    return ViewDataBinding.<ItemHomeChannelListOldBinding>inflateInternal(inflater, R.layout.item_home_channel_list_old, null, false, component);
  }

  public static ItemHomeChannelListOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeChannelListOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from item_home_channel_list_old.
    return (ItemHomeChannelListOldBinding)bind(component, view, R.layout.item_home_channel_list_old);
  }
}
