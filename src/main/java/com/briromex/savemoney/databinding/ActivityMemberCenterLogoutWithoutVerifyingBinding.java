/*
 * Exposes the views of the member-center logout layout as final fields, and holds two bindable
 * values, a title string and a Profile, whose setters a subclass must supply. Every inflate
 * overload ends in inflateInternal with this layout's resource id. The bind overloads wrap a view
 * that is already inflated. The toolbar is a nested binding rather than a plain view, and
 * registering it as contained ties its updates to this binding. The getters only return what the
 * subclass setters last stored.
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

public abstract class ActivityMemberCenterLogoutWithoutVerifyingBinding extends ViewDataBinding {
  @NonNull
  public final TextView email;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView logout;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView textView;

  /**
   * Binding of the included toolbar layout; its own views and its title are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final Button verifying;

  @NonNull
  public final TextView verifyingNotice;

  /**
   * Written by the subclass setTitle; the Bindable mark gives it a property id that
   * notifyPropertyChanged can report.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Profile mProfile;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; each view
   * argument is cast by the subclass from the array produced by mapping the layout.
   */
  protected ActivityMemberCenterLogoutWithoutVerifyingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView email, FrameLayout frameLayout, Guideline leftGuideline,
      TextView logout, Guideline rightGuideline, TextView textView, ToolbarCommonBinding toolbar,
      Button verifying, TextView verifyingNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.frameLayout = frameLayout;
    this.leftGuideline = leftGuideline;
    this.logout = logout;
    this.rightGuideline = rightGuideline;
    this.textView = textView;
    this.toolbar = toolbar;
    // Marks this binding as the toolbar's container, so the toolbar's rebind requests are routed
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.toolbar);
    this.verifying = verifying;
    this.verifyingNotice = verifyingNotice;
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
  public static ActivityMemberCenterLogoutWithoutVerifyingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCenterLogoutWithoutVerifyingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberCenterLogoutWithoutVerifyingBinding>inflateInternal(inflater, R.layout.activity_member_center_logout_without_verifying, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberCenterLogoutWithoutVerifyingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, as the component overload below
    // shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCenterLogoutWithoutVerifyingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberCenterLogoutWithoutVerifyingBinding>inflateInternal(inflater, R.layout.activity_member_center_logout_without_verifying, null, false, component);
  }

  /**
   * The view must be the root of this layout; the overload below casts the base bind result,
   * assuming this layout id resolves to this binding type.
   */
  public static ActivityMemberCenterLogoutWithoutVerifyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberCenterLogoutWithoutVerifyingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMemberCenterLogoutWithoutVerifyingBinding)bind(component, view, R.layout.activity_member_center_logout_without_verifying);
  }
}
