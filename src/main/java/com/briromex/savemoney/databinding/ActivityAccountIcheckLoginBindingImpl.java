/*
 * Concrete binding for the login form. It wires the three clickable views to the activity's
 * onClick and drives the visibility of a FrameLayout overlay from the viewModel's isLoading
 * LiveData. Change sources set bits in mDirtyFlags: 0x1 for an isLoading value, 0x2 for the
 * toolbar, 0x4 for activity, 0x8 for viewModel and 0x10 for invalidate-all. executeBindings takes
 * the bits, recomputes only the affected values, applies them and then rebinds the toolbar. Two
 * observed local fields are kept: isLoading as 0 and the toolbar as 1.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

public class ActivityAccountIcheckLoginBindingImpl extends ActivityAccountIcheckLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 to 4 are found by binding tag, 5 holds the included
        // toolbar_no_title and 6 to 12 are the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_no_title"},
            new int[] {5},
            new int[] {com.briromex.savemoney.R.layout.toolbar_no_title});
        // Views reached only by id fill slots 6 to 12; the views that hold bindings (slots 1 to 4)
        // are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_shadow, 6);
        sViewsWithIds.put(R.id.left_guideline, 7);
        sViewsWithIds.put(R.id.right_guideline, 8);
        sViewsWithIds.put(R.id.login_textView, 9);
        sViewsWithIds.put(R.id.email_editText, 10);
        sViewsWithIds.put(R.id.password_editText, 11);
        sViewsWithIds.put(R.id.frameLayout, 12);
    }
    // views
    @Nullable
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnSingleClickListenerImpl mActivityOnClickComIcheckSavemoneyHandlerOnSingleClickListener;

    public ActivityAccountIcheckLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass over the inflated tree fills the thirteen-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAccountIcheckLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: isLoading LiveData (0) and the toolbar binding (1).
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.briromex.savemoney.databinding.ToolbarNoTitleBinding) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clearing the mapping tags on the four bound views and the root keeps them from being
        // treated as unbound tagged views later.
        this.forgetPasswordButton.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.registerButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which attaches the listeners and sets the overlay's
        // initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both the 0x14 and the 0x19 masks, so a full invalidation
                // rebinds both the listeners and the overlay.
                mDirtyFlags = 0x10L;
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
        // Id 2 routes to setActivity and id 62 to setViewModel; any other id returns false.
        if (2 == variableId) {
            setActivity((com.briromex.savemoney.views.account.ICheckLoginActivity) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.briromex.savemoney.viewmodels.account.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.briromex.savemoney.views.account.ICheckLoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0x14 listener block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.briromex.savemoney.viewmodels.account.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next bind fetch isLoading from the new viewModel again and
            // re-register its observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also given to the toolbar; in the Data Binding library, LiveData
        // observation through updateLiveDataRegistration depends on a lifecycle owner being set.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registered isLoading LiveData; a change to its value
                // arrives here.
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.briromex.savemoney.databinding.ToolbarNoTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only field id 0 (the whole value) marks the overlay dirty with 0x1; other ids return
        // false.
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
                    // A whole-object toolbar change sets 0x2, which matches neither mask, so that
                    // pass only reaches executeBindingsOn(toolbar).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while
            // binding runs sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briromex.savemoney.views.account.ICheckLoginActivity activity = mActivity;
        com.briromex.savemoney.viewmodels.account.LoginViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        OnSingleClickListenerImpl activityOnClickComIcheckSavemoneyHandlerOnSingleClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;

        // Rebuilds the listener only when the activity changed or everything was invalidated (0x4
        // or 0x10).
        if ((dirtyFlags & 0x14L) != 0) {

                if (activity != null) {
                    activityOnClickComIcheckSavemoneyHandlerOnSingleClickListener = (((mActivityOnClickComIcheckSavemoneyHandlerOnSingleClickListener == null) ? (mActivityOnClickComIcheckSavemoneyHandlerOnSingleClickListener = new OnSingleClickListenerImpl()) : mActivityOnClickComIcheckSavemoneyHandlerOnSingleClickListener).setValue(activity));
                }
        }
        // 0x19 covers an isLoading value change, a new viewModel or a full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
            // Switches the observed LiveData in local slot 0 to the current one; with a null
            // viewModel, null is registered and nothing further is observed.
            updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All three views get the same listener and therefore the same activity onClick, which
        // receives the clicked view; a null activity passes null to each.
        if ((dirtyFlags & 0x14L) != 0) {

            com.briromex.savemoney.adapters.MyBindingAdapter.onSingleClick(this.forgetPasswordButton, activityOnClickComIcheckSavemoneyHandlerOnSingleClickListener);
            com.briromex.savemoney.adapters.MyBindingAdapter.onSingleClick(this.loginButton, activityOnClickComIcheckSavemoneyHandlerOnSingleClickListener);
            com.briromex.savemoney.adapters.MyBindingAdapter.onSingleClick(this.registerButton, activityOnClickComIcheckSavemoneyHandlerOnSingleClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applied only when the 0x19 mask matched, so a listener-only pass leaves the
            // overlay's visibility alone.
            this.mboundView4.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        // The toolbar binds last on every pass, whatever flags were set.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnSingleClickListenerImpl extends com.briromex.savemoney.handler.OnSingleClickListener{
        private com.briromex.savemoney.views.account.ICheckLoginActivity value;
        public OnSingleClickListenerImpl setValue(com.briromex.savemoney.views.account.ICheckLoginActivity value) {
            this.value = value;
            // A null activity yields a null listener, which is what reaches the adapter.
            return value == null ? null : this;
        }
        @Override
        public void onSingleClick(android.view.View arg0) {
            // Forwards the click to the activity's onClick with the view that was clicked.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
