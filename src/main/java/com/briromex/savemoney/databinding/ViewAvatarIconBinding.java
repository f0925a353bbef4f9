/*
 * Gives typed access to the view_avatar_icon layout's views: a rounded avatar image, a decoration
 * image, a name label, an inner constraint layout and three guidelines. It also declares two
 * bindable properties, the user to show and whether to show the name. Getters read the protected
 * fields, while setters are abstract, so the subclass decides how a new value reaches the views.
 * Instances come from the inflate overloads, which create the views, or from bind, which wraps an
 * existing view. Overloads without a component use the library's default.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.roundimageview.RoundedImageView;
import com.briromex.savemoney.models.personal.SimpleUser;

public abstract class ViewAvatarIconBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final Guideline avatarLeftGuideline;

  @NonNull
  public final Guideline avatarRightGuideline;

  @NonNull
  public final ImageView decorationImageView;

  @NonNull
  public final Guideline decorationSizeGuideline;

  @NonNull
  public final ConstraintLayout imageConstraintLayout;

  @NonNull
  public final TextView nameTextView;

  /**
   * Boxed Boolean, so it can be null as well as true or false; the getter returns whatever the
   * setter stored.
   */
  @Bindable
  protected Boolean mShowName;

  @Bindable
  protected SimpleUser mUser;

  /**
   * Stores the seven views in the order the subclass passes them. The property fields are not
   * touched, so both stay null until their setters run.
   */
  protected ViewAvatarIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImageView, Guideline avatarLeftGuideline,
      Guideline avatarRightGuideline, ImageView decorationImageView,
      Guideline decorationSizeGuideline, ConstraintLayout imageConstraintLayout,
      TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.avatarLeftGuideline = avatarLeftGuideline;
    this.avatarRightGuideline = avatarRightGuideline;
    this.decorationImageView = decorationImageView;
    this.decorationSizeGuideline = decorationSizeGuideline;
    this.imageConstraintLayout = imageConstraintLayout;
    this.nameTextView = nameTextView;
  }

  public abstract void setShowName(@Nullable Boolean showName);

  @Nullable
  public Boolean getShowName() {
    return mShowName;
  }

  public abstract void setUser(@Nullable SimpleUser user);

  @Nullable
  public SimpleUser getUser() {
    return mUser;
  }

  @NonNull
  public static ViewAvatarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Please use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * for default component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ViewAvatarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_avatar_icon; the returned binding owns the views, which are attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ViewAvatarIconBinding>inflateInternal(inflater, R.layout.view_avatar_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAvatarIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Please use
   * {@link #inflate(LayoutInflater)}
   * for default component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ViewAvatarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a parent and stays
    // detached until the caller adds it.
    return ViewDataBinding.<ViewAvatarIconBinding>inflateInternal(inflater, R.layout.view_avatar_icon, null, false, component);
  }

  @NonNull
  public static ViewAvatarIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Please use
   * {@link #bind(View)}
   * for default component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ViewAvatarIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.view_avatar_icon, since the result is cast to this binding
    // type.
    return (ViewAvatarIconBinding)bind(component, view, R.layout.view_avatar_icon);
  }
}
