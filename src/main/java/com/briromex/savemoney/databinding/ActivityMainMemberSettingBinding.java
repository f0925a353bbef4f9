/*
 * Holds final references to the member settings screen's cards, link buttons, text views and
 * included common toolbar, plus five bindable variables: a profile, three ObservableBoolean login
 * flags and a title. The setters are abstract, so the concrete binding decides which views each
 * one refreshes, while the getters here only return the field as last written, null before that.
 * The static inflate methods build the views from activity_main_member_setting and the bind
 * methods attach to an already inflated root, each falling back to the default binding component.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.roundimageview.RoundedImageView;
import com.briromex.savemoney.models.personal.Profile;

/**
 * Binding for activity_main_member_setting. It exposes the setting cards and links and binds
 * the profile and three login flags to the avatar, name, e-mail and reset-password views.
 * ActivityMainMemberSettingBindingImpl casts the views in this constructor order.
 */
public abstract class ActivityMainMemberSettingBinding extends ViewDataBinding {
  /**
   * Each public view field is final and non-null, assigned once in the constructor from the views
   * the subclass located; none can be replaced later.
   */
  @NonNull
  public final CardView avatarCardView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final ImageView editPen;

  @NonNull
  public final CardView emailCardView;

  @NonNull
  public final ImageView emailLinkButton;

  @NonNull
  public final ImageView emailPathImageView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final ImageView facebookLinkButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView instagramLinkButton;

  @NonNull
  public final CardView linkCardView;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView loginEmail;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView notificationSetting;

  @NonNull
  public final CardView notificationSettingCardView;

  @NonNull
  public final ImageView officialWebLinkButton;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final CardView privacyPolicyCardView;

  @NonNull
  public final ImageView privacyPolicyPathImageView;

  @NonNull
  public final TextView ratingUs;

  @NonNull
  public final CardView ratingUsCardView;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final CardView resetPasswordCardView;

  @NonNull
  public final TextView share;

  @NonNull
  public final CardView shareCardView;

  /**
   * The toolbar is a child binding rather than a view; its root view is reached through getRoot().
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView versionTextView;

  @Bindable
  protected Profile mProfile;

  /**
   * Kept as the ObservableBoolean object rather than a boolean, so a set() on the same instance
   * can be observed after binding; swapping in a new instance needs setIsLogin.
   */
  @Bindable
  protected ObservableBoolean mIsLogin;

  @Bindable
  protected ObservableBoolean mIsVerified;

  @Bindable
  protected ObservableBoolean mIsNotThirdPartyLogin;

  /**
   * A plain String: the binding cannot see any change until setTitle is called again.
   */
  @Bindable
  protected String mTitle;

  protected ActivityMainMemberSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView avatarCardView, RoundedImageView avatarImageView,
      ImageView editPen, CardView emailCardView, ImageView emailLinkButton,
      ImageView emailPathImageView, TextView emailTextView, ImageView facebookLinkButton,
      FrameLayout frameLayout, ImageView instagramLinkButton, CardView linkCardView,
      TextView loginButton, TextView loginEmail, ConstraintLayout nameLayout, TextView nameTextView,
      TextView notificationSetting, CardView notificationSettingCardView,
      ImageView officialWebLinkButton, TextView privacyPolicy, CardView privacyPolicyCardView,
      ImageView privacyPolicyPathImageView, TextView ratingUs, CardView ratingUsCardView,
      TextView resetPassword, CardView resetPasswordCardView, TextView share,
      CardView shareCardView, ToolbarCommonBinding toolbar, TextView versionTextView) {
    // _localFieldCount sizes the table of watched fields that the library keeps for onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarCardView = avatarCardView;
    this.avatarImageView = avatarImageView;
    this.editPen = editPen;
    this.emailCardView = emailCardView;
    this.emailLinkButton = emailLinkButton;
    this.emailPathImageView = emailPathImageView;
    this.emailTextView = emailTextView;
    this.facebookLinkButton = facebookLinkButton;
    this.frameLayout = frameLayout;
    this.instagramLinkButton = instagramLinkButton;
    this.linkCardView = linkCardView;
    this.loginButton = loginButton;
    this.loginEmail = loginEmail;
    this.nameLayout = nameLayout;
    this.nameTextView = nameTextView;
    this.notificationSetting = notificationSetting;
    this.notificationSettingCardView = notificationSettingCardView;
    this.officialWebLinkButton = officialWebLinkButton;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyCardView = privacyPolicyCardView;
    this.privacyPolicyPathImageView = privacyPolicyPathImageView;
    this.ratingUs = ratingUs;
    this.ratingUsCardView = ratingUsCardView;
    this.resetPassword = resetPassword;
    this.resetPasswordCardView = resetPasswordCardView;
    this.share = share;
    this.shareCardView = shareCardView;
    this.toolbar = toolbar;
    // Must come after the toolbar is assigned, or null would be passed; it makes this binding the
    // toolbar's container, so the toolbar's rebind requests run through this binding.
    setContainedBinding(this.toolbar);
    this.versionTextView = versionTextView;
  }

  public abstract void setProfile(@Nullable Profile profile);

  /**
   * Returns mProfile as last written by the subclass, or null if nothing has been set yet.
   */
  @Nullable
  public Profile getProfile() {
    return mProfile;
  }

  public abstract void setIsLogin(@Nullable ObservableBoolean isLogin);

  @Nullable
  public ObservableBoolean getIsLogin() {
    return mIsLogin;
  }

  public abstract void setIsVerified(@Nullable ObservableBoolean isVerified);

  @Nullable
  public ObservableBoolean getIsVerified() {
    return mIsVerified;
  }

  public abstract void setIsNotThirdPartyLogin(@Nullable ObservableBoolean isNotThirdPartyLogin);

  @Nullable
  public ObservableBoolean getIsNotThirdPartyLogin() {
    return mIsNotThirdPartyLogin;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityMainMemberSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app registers one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object; kept for the generated call pattern.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMainMemberSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null its layout params shape the inflated root view, which is added to root
    // only if attachToRoot is true.
    return ViewDataBinding.<ActivityMainMemberSettingBinding>inflateInternal(inflater, R.layout.activity_main_member_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainMemberSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMainMemberSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the XML root's layout params are not resolved against one and the view
    // is left unattached.
    return ViewDataBinding.<ActivityMainMemberSettingBinding>inflateInternal(inflater, R.layout.activity_main_member_setting, null, false, component);
  }

  public static ActivityMainMemberSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_main_member_setting layout.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityMainMemberSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id argument makes the library build this layout's binding class, which is what
    // lets the cast succeed.
    return (ActivityMainMemberSettingBinding)bind(component, view, R.layout.activity_main_member_setting);
  }
}
