/*
 * Concrete binding for the forget-password layout. The constructor maps the view tree into a
 * ten-slot array, hands the slots to the abstract parent and schedules a full bind. Changes are
 * recorded as bits in mDirtyFlags: 0x1 for the toolbar, 0x2 for viewModel and 0x4 for
 * invalidate-all. executeBindings takes those bits and rebinds only what they cover, which means
 * wiring sendButton's single-click handler to the viewModel's onClick and then rebinding the
 * toolbar. OnSingleClickListenerImpl is the cached bridge between the button and the viewModel.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

public class ActivityAccountForgetPasswordBindingImpl extends ActivityAccountForgetPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in the mapped array: slot 0 is the root, 1 is sendButton, 2 is the included
        // toolbar_no_title and 3 to 9 are the id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_no_title"},
            new int[] {2},
            new int[] {com.briromex.savemoney.R.layout.toolbar_no_title});
        // Maps view ids to array slots for views found by id instead of by binding tag, for
        // example toolbar_shadow to slot 3 and frameLayout to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_shadow, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.left_guideline, 5);
        sViewsWithIds.put(R.id.right_guideline, 6);
        sViewsWithIds.put(R.id.forget_password_textView, 7);
        sViewsWithIds.put(R.id.email_editText, 8);
        sViewsWithIds.put(R.id.frameLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnSingleClickListenerImpl mViewModelOnClickComIcheckSavemoneyHandlerOnSingleClickListener;

    public ActivityAccountForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a ten-element array; a slot whose
        // view is absent stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAccountForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar binding, as local field 0, is the only
        // observed child.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.Button) bindings[1]
            , (com.briromex.savemoney.databinding.ToolbarNoTitleBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate views during mapping, so they are not mistaken
        // for bound views later.
        this.mboundView0.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without this the click handler would not be attached
        // until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x4 is covered by the 0x6 test in
                // executeBindings, so the listener is rebound.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included toolbar as well, so both bind on the next pass.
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
        // The toolbar counts as pending too, so a caller flushing bindings also waits for the
        // contained binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the id through which generic setVariable calls reach setViewModel; any other id is
        // rejected with false.
        if (62 == variableId) {
            setViewModel((com.briromex.savemoney.views.account.ForgetPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.briromex.savemoney.views.account.ForgetPasswordActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings reads to rebuild the click listener.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules a
        // rebind.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the toolbar so its LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; changes from any other field are ignored by
                // returning false.
                return onChangeToolbar((com.briromex.savemoney.databinding.ToolbarNoTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.briromex.savemoney.databinding.ToolbarNoTitleBinding Toolbar, int fieldId) {
        // Only field id 0, a whole-object change, marks the toolbar dirty (0x1); property-specific
        // changes return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while binding
            // runs marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briromex.savemoney.views.account.ForgetPasswordActivity viewModel = mViewModel;
        OnSingleClickListenerImpl viewModelOnClickComIcheckSavemoneyHandlerOnSingleClickListener = null;

        // 0x6 means the viewModel changed or everything was invalidated; a toolbar-only change
        // (0x1) skips the listener work.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // Reuses one listener instance and repoints it at the current viewModel instead of
                // allocating a new one on each bind.
                viewModelOnClickComIcheckSavemoneyHandlerOnSingleClickListener = (((mViewModelOnClickComIcheckSavemoneyHandlerOnSingleClickListener == null) ? (mViewModelOnClickComIcheckSavemoneyHandlerOnSingleClickListener = new OnSingleClickListenerImpl()) : mViewModelOnClickComIcheckSavemoneyHandlerOnSingleClickListener).setValue(viewModel));
            }

            // When viewModel is null the listener stays null and that null is passed to the
            // adapter.
            com.briromex.savemoney.adapters.MyBindingAdapter.onSingleClick(this.sendButton, viewModelOnClickComIcheckSavemoneyHandlerOnSingleClickListener);
        }
        // The toolbar is bound after this binding's own views on every pass, whichever flags were
        // set.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnSingleClickListenerImpl extends com.briromex.savemoney.handler.OnSingleClickListener{
        private com.briromex.savemoney.views.account.ForgetPasswordActivity value;
        public OnSingleClickListenerImpl setValue(com.briromex.savemoney.views.account.ForgetPasswordActivity value) {
            this.value = value;
            // Returning null for a null value makes the caller hand a null listener to the adapter
            // instead of one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onSingleClick(android.view.View arg0) {
            // Calls the viewModel's onClick with the clicked view.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
