/*
 * Holds typed references to the views of the login-choice screen, among them several Buttons, the
 * Facebook SDK's LoginButton, a logo and the included toolbar. It exposes one bound variable, the
 * LoginViewModel. Every static inflate and bind method uses R.layout.activity_account_login
 * through the Data Binding library. The constructor only stores views that a subclass has already
 * resolved and registers the toolbar as a child binding, leaving the handling of viewModel changes
 * to the abstract setter.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.briromex.savemoney.R;
import com.briromex.savemoney.viewmodels.account.LoginViewModel;

/**
 * An abstract base: inflate and bind return the concrete subclass that the library creates for
 * this layout.
 */
public abstract class ActivityAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button cmoneyLoginButton;

  @NonNull
  public final View divider;

  /**
   * facebookLoginButton is a plain Button, while facebookTrueLoginButton below is the SDK's
   * LoginButton type; both are held.
   */
  @NonNull
  public final Button facebookLoginButton;

  /**
   * Typed as the Facebook SDK's com.facebook.login.widget.LoginButton, so that widget's own API is
   * available through this field.
   */
  @NonNull
  public final LoginButton facebookTrueLoginButton;

  @NonNull
  public final Button googleLoginButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView textView;

  /**
   * Included toolbar layout, exposed as its own binding.
   */
  @NonNull
  public final ToolbarNoTitleBinding toolbar;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views come already cast from the subclass's mapped array; _localFieldCount is how many
   * observed fields that subclass tracks.
   */
  protected ActivityAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cmoneyLoginButton, View divider, Button facebookLoginButton,
      LoginButton facebookTrueLoginButton, Button googleLoginButton, Button loginButton,
      ImageView logo, Button registerButton, TextView textView, ToolbarNoTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmoneyLoginButton = cmoneyLoginButton;
    this.divider = divider;
    this.facebookLoginButton = facebookLoginButton;
    this.facebookTrueLoginButton = facebookTrueLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.loginButton = loginButton;
    this.logo = logo;
    this.registerButton = registerButton;
    this.textView = textView;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding, so its rebind requests are routed through this
    // one.
    setContainedBinding(this.toolbar);
  }

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation decides how a new viewModel is marked and applied on the next bind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Uses the default binding component and LayoutInflater's usual attachToRoot behaviour.
   */
  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library creates for it.
    return ViewDataBinding.<ActivityAccountLoginBinding>inflateInternal(inflater, R.layout.activity_account_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view is returned detached for the caller to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountLoginBinding>inflateInternal(inflater, R.layout.activity_account_login, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new inflation takes place.
   */
  public static ActivityAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_account_login, since that
    // layout id selects the binding type.
    return (ActivityAccountLoginBinding)bind(component, view, R.layout.activity_account_login);
  }
}
