/*
 * Holds typed references to the views of the forget-password layout, plus the
 * ForgetPasswordActivity bound as its viewModel variable. It also offers static inflate and bind
 * entry points, and every one of them passes R.layout.activity_account_forget_password to the Data
 * Binding library. The constructor receives views that a concrete subclass has already resolved,
 * stores them and registers the included toolbar binding as a child. How a new viewModel reaches
 * the views is left to the abstract setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.views.account.ForgetPasswordActivity;

/**
 * Abstract so that the library can return a concrete implementation from inflate or bind while
 * callers only see these fields and accessors.
 */
public abstract class ActivityAccountForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView forgetPasswordTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Button sendButton;

  /**
   * Binding of the included toolbar layout rather than a plain view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarNoTitleBinding toolbar;

  @NonNull
  public final View toolbarShadow;

  @Bindable
  protected ForgetPasswordActivity mViewModel;

  /**
   * The view arguments arrive already cast from the subclass's mapped binding array;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityAccountForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, EditText emailEditText,
      TextView forgetPasswordTextView, FrameLayout frameLayout, Guideline leftGuideline,
      Guideline rightGuideline, Button sendButton, ToolbarNoTitleBinding toolbar,
      View toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.emailEditText = emailEditText;
    this.forgetPasswordTextView = forgetPasswordTextView;
    this.frameLayout = frameLayout;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding, so the toolbar's rebind requests go through
    // this binding instead of being scheduled on their own.
    setContainedBinding(this.toolbar);
    this.toolbarShadow = toolbarShadow;
  }

  @Nullable
  public ForgetPasswordActivity getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; nothing is pushed
   * to the views until the pending bindings run.
   */
  public abstract void setViewModel(@Nullable ForgetPasswordActivity viewModel);

  /**
   * Uses the library's default binding component; attachToRoot behaves as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityAccountForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library creates for it.
    return ViewDataBinding.<ActivityAccountForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_account_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and the caller adds it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_account_forget_password, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the library looks up or creates its binding
   * instead of inflating again.
   */
  public static ActivityAccountForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountForgetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountForgetPasswordBinding)bind(component, view, R.layout.activity_account_forget_password);
  }
}
