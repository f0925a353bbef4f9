/*
 * Exposes the reset-password screen's views as final fields: the email text, the reset button and
 * an included toolbar binding. It holds a bindable title and a Profile, whose setters a subclass
 * must supply. The inflate overloads all end in inflateInternal with this layout's resource id,
 * and the bind overloads wrap an already inflated view. Registering the toolbar as a contained
 * binding routes its rebind requests through this binding.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.personal.Profile;

public abstract class ActivityPersonalResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Button resetPasswordButton;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView textView;

  /**
   * Nested binding for the included toolbar; the title reaches the screen through it.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @Bindable
  protected String mTitle;

  /**
   * Stored by the subclass setProfile; the Bindable mark gives it the property id that the setter
   * reports.
   */
  @Bindable
  protected Profile mProfile;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ActivityPersonalResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emailTextView, FrameLayout frameLayout,
      Guideline leftGuideline, Button resetPasswordButton, Guideline rightGuideline,
      TextView textView, ToolbarCommonBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTextView = emailTextView;
    this.frameLayout = frameLayout;
    this.leftGuideline = leftGuideline;
    this.resetPasswordButton = resetPasswordButton;
    this.rightGuideline = rightGuideline;
    this.textView = textView;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container, so the toolbar's updates are scheduled through
    // this binding.
    setContainedBinding(this.toolbar);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    return mProfile;
  }

  @NonNull
  public static ActivityPersonalResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalResetPasswordBinding>inflateInternal(inflater, R.layout.activity_personal_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalResetPasswordBinding>inflateInternal(inflater, R.layout.activity_personal_reset_password, null, false, component);
  }

  /**
   * The view must be this layout's root; the overload below casts the result of the base bind.
   */
  public static ActivityPersonalResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPersonalResetPasswordBinding)bind(component, view, R.layout.activity_personal_reset_password);
  }
}
