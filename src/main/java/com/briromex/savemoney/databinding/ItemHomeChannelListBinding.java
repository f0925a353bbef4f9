package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.home.ChannelSortList;

/**
 * Binding for item_home_channel_list: the group title and subtitle and a nested RecyclerView of
 * channel icons, with the ChannelSortList as its variable.
 */
public abstract class ItemHomeChannelListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not observed. Only a new call to setChannelSortList refreshes the texts.
   */
  @Bindable
  protected ChannelSortList mChannelSortList;

  protected ItemHomeChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setChannelSortList(@Nullable ChannelSortList channelSortList);

  @Nullable
  public ChannelSortList getChannelSortList() {
    return mChannelSortList;
  }

  @NonNull
  public static ItemHomeChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeChannelListBinding>inflateInternal(inflater, R.layout.item_home_channel_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root are not applied.
    return ViewDataBinding.<ItemHomeChannelListBinding>inflateInternal(inflater, R.layout.item_home_channel_list, null, false, component);
  }

  public static ItemHomeChannelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeChannelListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from item_home_channel_list.
    return (ItemHomeChannelListBinding)bind(component, view, R.layout.item_home_channel_list);
  }
}
