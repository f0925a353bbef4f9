/*
 * Holds typed references to the views of the login form and exposes two bound variables: the
 * ICheckLoginActivity as activity and the LoginViewModel as viewModel. Static inflate and bind
 * methods all use R.layout.activity_account_icheck_login through the Data Binding library. The
 * constructor stores views that a subclass has already resolved and makes the included toolbar a
 * contained binding. Both setters are abstract, so how each variable reaches the views is decided
 * by the implementation.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.viewmodels.account.LoginViewModel;
import com.briromex.savemoney.views.account.ICheckLoginActivity;

/**
 * Callers use this abstract type; the library supplies the concrete subclass when inflating or
 * binding.
 */
public abstract class ActivityAccountIcheckLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEditText;

  /**
   * forgetPasswordButton and registerButton are TextViews that act as buttons, as their click
   * handling is attached to them like that of loginButton.
   */
  @NonNull
  public final TextView forgetPasswordButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Included toolbar layout, exposed as its own binding.
   */
  @NonNull
  public final ToolbarNoTitleBinding toolbar;

  @NonNull
  public final View toolbarShadow;

  /**
   * Two separate variables: the activity supplies click handling and the view model supplies
   * observable state.
   */
  @Bindable
  protected ICheckLoginActivity mActivity;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's mapped array; _localFieldCount is the number
   * of observed fields the subclass tracks.
   */
  protected ActivityAccountIcheckLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText emailEditText, TextView forgetPasswordButton,
      FrameLayout frameLayout, Guideline leftGuideline, Button loginButton,
      TextView loginTextView, EditText passwordEditText, TextView registerButton,
      Guideline rightGuideline, ToolbarNoTitleBinding toolbar, View toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.forgetPasswordButton = forgetPasswordButton;
    this.frameLayout = frameLayout;
    this.leftGuideline = leftGuideline;
    this.loginButton = loginButton;
    this.loginTextView = loginTextView;
    this.passwordEditText = passwordEditText;
    this.registerButton = registerButton;
    this.rightGuideline = rightGuideline;
    this.toolbar = toolbar;
    // Makes the toolbar a child binding, so its rebind requests are routed through this one.
    setContainedBinding(this.toolbar);
    this.toolbarShadow = toolbarShadow;
  }

  @Nullable
  public ICheckLoginActivity getActivity() {
    return mActivity;
  }

  /**
   * The implementation marks the change dirty and schedules a rebind instead of updating views at
   * once.
   */
  public abstract void setActivity(@Nullable ICheckLoginActivity activity);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation marks the viewModel dirty, which also re-reads its loading state on the
   * next bind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Inflates with the default binding component and the usual attach-to-root rules of
   * LayoutInflater.
   */
  @NonNull
  public static ActivityAccountIcheckLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountIcheckLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library creates for it.
    return ViewDataBinding.<ActivityAccountIcheckLoginBinding>inflateInternal(inflater, R.layout.activity_account_icheck_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountIcheckLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountIcheckLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountIcheckLoginBinding>inflateInternal(inflater, R.layout.activity_account_icheck_login, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating it again.
   */
  public static ActivityAccountIcheckLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountIcheckLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountIcheckLoginBinding)bind(component, view, R.layout.activity_account_icheck_login);
  }
}
