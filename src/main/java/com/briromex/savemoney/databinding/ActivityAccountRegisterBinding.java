/*
 * Base type for the account-registration layout's binding. It keeps a final reference to each
 * exposed view (three edit texts, hint text views, register button, guidelines, shadow, frame) and
 * to the included toolbar's binding, plus a bindable RegisterActivity serving as the view model.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * the activity_account_register layout. Subclasses supply setViewModel and the actual binding
 * logic.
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
import com.briromex.savemoney.views.account.RegisterActivity;

public abstract class ActivityAccountRegisterBinding extends ViewDataBinding {
    @NonNull
    public final EditText confirmPasswordEditText;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView createNewAccountTextView;
    @NonNull
    public final EditText emailEditText;
    @NonNull
    public final TextView emailFormatHintTextView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final TextView passwordFormatHintTextView;
    @NonNull
    public final TextView passwordNotMathTextView;
    @NonNull
    public final Button registerButton;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final ToolbarNoTitleBinding toolbar;
    @NonNull
    public final View toolbarShadow;
    /**
     * Written by setViewModel in the subclass and returned by getViewModel. It is null until a
     * view model is set.
     */
    @Bindable
    protected RegisterActivity mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass registers. The views arrive
     * already cast, in the order the subclass reads them from its bindings array.
     */
    protected ActivityAccountRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText confirmPasswordEditText, ConstraintLayout constraintLayout, TextView createNewAccountTextView,
        EditText emailEditText, TextView emailFormatHintTextView, FrameLayout frameLayout, Guideline leftGuideline,
        EditText passwordEditText, TextView passwordFormatHintTextView, TextView passwordNotMathTextView,
        Button registerButton, Guideline rightGuideline, ToolbarNoTitleBinding toolbar, View toolbarShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.constraintLayout = constraintLayout;
        this.createNewAccountTextView = createNewAccountTextView;
        this.emailEditText = emailEditText;
        this.emailFormatHintTextView = emailFormatHintTextView;
        this.frameLayout = frameLayout;
        this.leftGuideline = leftGuideline;
        this.passwordEditText = passwordEditText;
        this.passwordFormatHintTextView = passwordFormatHintTextView;
        this.passwordNotMathTextView = passwordNotMathTextView;
        this.registerButton = registerButton;
        this.rightGuideline = rightGuideline;
        this.toolbar = toolbar;
        // Registers the toolbar's binding as a child of this one, so the two bindings are linked
        // rather than rebinding independently.
        setContainedBinding(this.toolbar);
        this.toolbarShadow = toolbarShadow;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind. The change therefore
     * reaches the views on the next binding pass, not at once.
     */
    public abstract void setViewModel(@Nullable RegisterActivity viewModel);

    @Nullable
    public RegisterActivity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overload below performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_account_register. With attachToRoot false, the parent is used only for
        // layout parameters.
        return (ActivityAccountRegisterBinding)inflateInternal(inflater, R.layout.activity_account_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent variant also falls back to the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root view is detached.
        return (ActivityAccountRegisterBinding)inflateInternal(inflater, R.layout.activity_account_register, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAccountRegisterBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_account_register layout for the cast to this
        // type to hold.
        return (ActivityAccountRegisterBinding)bind(bindingComponent, view, R.layout.activity_account_register);
    }
}
