/*
 * Holds the views of the item_personal_notification layout and the Notification bound to them. The
 * fields are three TextViews (content, date and product name), a picture ImageView and a divider
 * View. The static inflate and bind factories call ViewDataBinding.inflateInternal or bind with
 * the layout id; overloads without a component pass the default one. The abstract setNotification
 * is implemented by the concrete subclass, which fills the texts and the date.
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

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.personal.Notification;

public abstract class ItemPersonalNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView pictureImageView;

  @NonNull
  public final TextView productNameTextView;

  /**
   * The notification last handed to setNotification; getNotification returns it, and the subclass
   * reads it during binding.
   */
  @Bindable
  protected Notification mNotification;

  /**
   * Stores each supplied view unchanged; the caller maps bindings array slots to these parameters
   * in a fixed order.
   */
  protected ItemPersonalNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTextView, TextView dateTextView, View divider,
      ImageView pictureImageView, TextView productNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.dateTextView = dateTextView;
    this.divider = divider;
    this.pictureImageView = pictureImageView;
    this.productNameTextView = productNameTextView;
  }

  /**
   * A null notification is permitted and leaves the texts empty and the timestamp at 0.
   */
  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  /**
   * Delegates with the default component; root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static ItemPersonalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_personal_notification and returns the binding attached to that
    // hierarchy.
    return ViewDataBinding.<ItemPersonalNotificationBinding>inflateInternal(inflater, R.layout.item_personal_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemPersonalNotificationBinding>inflateInternal(inflater, R.layout.item_personal_notification, null, false, component);
  }

  /**
   * Creates the binding for a view that is already inflated.
   */
  public static ItemPersonalNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from item_personal_notification.
    return (ItemPersonalNotificationBinding)bind(component, view, R.layout.item_personal_notification);
  }
}
