/*
 * Binds the registration layout to a RegisterActivity. Three hint text views follow the activity's
 * ObservableBoolean checks: a true check hides its hint (GONE), and a false check shows it. Single
 * clicks on the register button are routed to the activity's onClick. Static tables assign every
 * view to one of 15 slots, with the toolbar include in slot 5. Each observable has a registration
 * id (0 email, 2 password, 3 confirm) and the toolbar has id 1. A change ORs a dirty bit under a
 * lock, and executeBindings recomputes only the blocks whose mask meets the taken bits, then runs
 * the toolbar's bindings.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAccountRegisterBindingImpl extends ActivityAccountRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the count given to mapBindings. The root in slot 0 contains the
        // toolbar_no_title include, whose binding goes to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_no_title"},
            new int[] {5},
            new int[] {com.briromex.savemoney.R.layout.toolbar_no_title});
        // Only views without binding expressions are listed here (slots 6 to 14). Slots 1 to 4,
        // the three hints and the button, are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.briromex.savemoney.R.id.toolbar_shadow, 6);
        sViewsWithIds.put(com.briromex.savemoney.R.id.constraintLayout, 7);
        sViewsWithIds.put(com.briromex.savemoney.R.id.left_guideline, 8);
        sViewsWithIds.put(com.briromex.savemoney.R.id.right_guideline, 9);
        sViewsWithIds.put(com.briromex.savemoney.R.id.create_new_account_textView, 10);
        sViewsWithIds.put(com.briromex.savemoney.R.id.email_editText, 11);
        sViewsWithIds.put(com.briromex.savemoney.R.id.password_editText, 12);
        sViewsWithIds.put(com.briromex.savemoney.R.id.confirm_password_editText, 13);
        sViewsWithIds.put(com.briromex.savemoney.R.id.frameLayout, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnSingleClickListenerImpl mViewModelOnClickComIcheckSavemoneyHandlerOnSingleClickListener;

    public ActivityAccountRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAccountRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.briromex.savemoney.databinding.ToolbarNoTitleBinding) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Tags are cleared on the root and on the four views that carry expressions, once each has
        // been captured.
        this.emailFormatHintTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordFormatHintTextView.setTag(null);
        this.passwordNotMathTextView.setTag(null);
        this.registerButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in every block mask (0x31, 0x30, 0x34, 0x38), so a full
                // invalidation recomputes all three visibilities and the click listener.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 62 is accepted. Other ids return false and leave the binding
            // unchanged.
            if (62 == variableId) {
                setViewModel((com.briromex.savemoney.views.account.RegisterActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.briromex.savemoney.views.account.RegisterActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every block mask, so a new activity rereads all three checks and
            // rebinds the click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2 and 3 are the ObservableBooleans registered in executeBindings, and slot 1 is
        // the toolbar. Each handler sets its own bit only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailFormCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbar((com.briromex.savemoney.databinding.ToolbarNoTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordFormCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPasswordCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailFormCheck(androidx.databinding.ObservableBoolean ViewModelEmailFormCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.briromex.savemoney.databinding.ToolbarNoTitleBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordFormCheck(androidx.databinding.ObservableBoolean ViewModelPasswordFormCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordCheck(androidx.databinding.ObservableBoolean ViewModelConfirmPasswordCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes during the pass set new
            // bits and trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelEmailFormCheck = null;
        boolean viewModelEmailFormCheckGetIsVisibleGone = false;
        com.briromex.savemoney.views.account.RegisterActivity viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelPasswordFormCheck = null;
        androidx.databinding.ObservableBoolean viewModelConfirmPasswordCheck = null;
        int viewModelPasswordFormCheckViewVISIBLEViewGONE = 0;
        int viewModelEmailFormCheckViewVISIBLEViewGONE = 0;
        OnSingleClickListenerImpl viewModelOnClickComIcheckSavemoneyHandlerOnSingleClickListener = null;
        boolean viewModelConfirmPasswordCheckGetIsVisibleGone = false;
        boolean viewModelPasswordFormCheckGetIsVisibleGone = false;
        int viewModelConfirmPasswordCheckViewVISIBLEViewGONE = 0;

        // 0x3d covers every source bit except the toolbar's 0x2, so a toolbar-only change skips
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 is 0x1 | 0x10 | 0x20: the email check changed, the activity changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailFormCheck
                        viewModelEmailFormCheck = viewModel.emailFormCheck;
                    }
                    // Slot 0 is moved to the current ObservableBoolean, so its later changes set
                    // bit 0x1.
                    updateRegistration(0, viewModelEmailFormCheck);


                    // A missing activity or field leaves the flag false, which makes the email
                    // hint VISIBLE. When emailFormCheck.get() is true, the hint becomes GONE.
                    if (viewModelEmailFormCheck != null) {
                        // read viewModel.emailFormCheck.get()
                        viewModelEmailFormCheckGetIsVisibleGone = viewModelEmailFormCheck.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelEmailFormCheckGetIsVisibleGone) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.emailFormCheck.get() ? View.GONE : View.VISIBLE
                    viewModelEmailFormCheckViewVISIBLEViewGONE = ((viewModelEmailFormCheckGetIsVisibleGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Only activity replacement (0x10) or full invalidation (0x20) touches the listener.
            // Changes to the checks never rebuild it.
            if ((dirtyFlags & 0x30L) != 0) {



                    // A single OnSingleClickListenerImpl is created lazily and reused; setValue
                    // repoints it at the current activity. With a null activity the local stays
                    // null, and null is what reaches the adapter.
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickComIcheckSavemoneyHandlerOnSingleClickListener = (((mViewModelOnClickComIcheckSavemoneyHandlerOnSingleClickListener == null) ? (mViewModelOnClickComIcheckSavemoneyHandlerOnSingleClickListener = new OnSingleClickListenerImpl()) : mViewModelOnClickComIcheckSavemoneyHandlerOnSingleClickListener).setValue(viewModel));
                    }
            }
            // 0x34 is the password check bit plus the activity and invalidation bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordFormCheck
                        viewModelPasswordFormCheck = viewModel.passwordFormCheck;
                    }
                    updateRegistration(2, viewModelPasswordFormCheck);


                    if (viewModelPasswordFormCheck != null) {
                        // read viewModel.passwordFormCheck.get()
                        viewModelPasswordFormCheckGetIsVisibleGone = viewModelPasswordFormCheck.get();
                    }
                // For example, passwordFormCheck true gives passwordFormatHintTextView GONE, and
                // false or absent gives VISIBLE.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelPasswordFormCheckGetIsVisibleGone) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.passwordFormCheck.get() ? View.GONE : View.VISIBLE
                    viewModelPasswordFormCheckViewVISIBLEViewGONE = ((viewModelPasswordFormCheckGetIsVisibleGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x38 covers confirmPasswordCheck. When it is true, passwordNotMathTextView is
            // hidden, and when it is false or absent, the text view is shown.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordCheck
                        viewModelConfirmPasswordCheck = viewModel.confirmPasswordCheck;
                    }
                    updateRegistration(3, viewModelConfirmPasswordCheck);


                    if (viewModelConfirmPasswordCheck != null) {
                        // read viewModel.confirmPasswordCheck.get()
                        viewModelConfirmPasswordCheckGetIsVisibleGone = viewModelConfirmPasswordCheck.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelConfirmPasswordCheckGetIsVisibleGone) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.confirmPasswordCheck.get() ? View.GONE : View.VISIBLE
                    viewModelConfirmPasswordCheckViewVISIBLEViewGONE = ((viewModelConfirmPasswordCheckGetIsVisibleGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each view's visibility is written only when its block's bits were taken, so an unrelated
        // change leaves it alone.
        if ((dirtyFlags & 0x31L) != 0) {

            this.emailFormatHintTextView.setVisibility(viewModelEmailFormCheckViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.passwordFormatHintTextView.setVisibility(viewModelPasswordFormCheckViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.passwordNotMathTextView.setVisibility(viewModelConfirmPasswordCheckViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The register button is passed to MyBindingAdapter.onSingleClick with the current
            // listener or null.
            com.briromex.savemoney.adapters.MyBindingAdapter.onSingleClick(this.registerButton, viewModelOnClickComIcheckSavemoneyHandlerOnSingleClickListener);
        }
        // Runs the included toolbar binding's pending work in the same pass.
        executeBindingsOn(toolbar);
    }
    // Forwards single clicks to the bound RegisterActivity
    public static class OnSingleClickListenerImpl extends com.briromex.savemoney.handler.OnSingleClickListener{
        private com.briromex.savemoney.views.account.RegisterActivity value;
        /**
         * Returns null for a null activity, so the binding never hands out a listener with no
         * target. Otherwise it returns this same reused instance.
         */
        public OnSingleClickListenerImpl setValue(com.briromex.savemoney.views.account.RegisterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onSingleClick(android.view.View arg0) { 
            // value was set by setValue before the listener was handed out.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailFormCheck
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.passwordFormCheck
        flag 3 (0x8L): viewModel.confirmPasswordCheck
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.confirmPasswordCheck.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.confirmPasswordCheck.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.emailFormCheck.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.emailFormCheck.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.passwordFormCheck.get() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.passwordFormCheck.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
