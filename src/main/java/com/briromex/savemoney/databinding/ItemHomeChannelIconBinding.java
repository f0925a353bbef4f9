package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.home.Channel;

/**
 * Binding for item_home_channel_icon: a channel logo and name in a clickable LinearLayout, with the
 * Channel as its variable.
 */
public abstract class ItemHomeChannelIconBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Not observed. Only a new call to setChannel refreshes the logo and name.
   */
  @Bindable
  protected Channel mChannel;

  protected ItemHomeChannelIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  public abstract void setChannel(@Nullable Channel channel);

  @Nullable
  public Channel getChannel() {
    return mChannel;
  }

  @NonNull
  public static ItemHomeChannelIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeChannelIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeChannelIconBinding>inflateInternal(inflater, R.layout.item_home_channel_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeChannelIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeChannelIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root are not applied.
    return ViewDataBinding.<ItemHomeChannelIconBinding>inflateInternal(inflater, R.layout.item_home_channel_icon, null, false, component);
  }

  public static ItemHomeChannelIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeChannelIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from item_home_channel_icon.
    return (ItemHomeChannelIconBinding)bind(component, view, R.layout.item_home_channel_icon);
  }
}
