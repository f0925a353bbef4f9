/*
 * Binds the account-login layout to a LoginViewModel: the FrameLayout held in mboundView1 is shown
 * only while the view model's isLoading LiveData holds true, and the included toolbar binding is
 * driven along with it. Static tables place every view and the toolbar include into a 12-slot
 * bindings array, which the constructor unpacks into typed fields. Setters and change callbacks OR
 * bits into mDirtyFlags under a lock, and each rebind request schedules a pass. executeBindings
 * then takes and clears those bits, re-reads isLoading, re-registers its observer and sets the
 * frame's visibility. It then runs the toolbar's own pending bindings.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAccountLoginBindingImpl extends ActivityAccountLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 here must match the slot count passed to mapBindings. setIncludes(0, ...) says
        // the root view (slot 0) contains the toolbar_no_title layout, whose binding object is
        // stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_no_title"},
            new int[] {2},
            new int[] {com.briromex.savemoney.R.layout.toolbar_no_title});
        // Each entry maps a view id to its slot in the bindings array, so mapBindings can place
        // views that have ids but no binding expressions (slots 3 to 11).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.briromex.savemoney.R.id.logo, 3);
        sViewsWithIds.put(2131230986, 4);
        sViewsWithIds.put(com.briromex.savemoney.R.id.facebook_true_login_button, 5);
        sViewsWithIds.put(2131231018, 6);
        sViewsWithIds.put(2131230884, 7);
        sViewsWithIds.put(com.briromex.savemoney.R.id.divider, 8);
        sViewsWithIds.put(com.briromex.savemoney.R.id.textView, 9);
        sViewsWithIds.put(2131231253, 10);
        sViewsWithIds.put(2131231080, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityAccountLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-slot array using sIncludes and
        // sViewsWithIds; the private constructor then reads slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAccountLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: id 0 is the isLoading LiveData and id 1
        // is the toolbar binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[4]
            , (com.facebook.login.widget.LoginButton) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.briromex.savemoney.databinding.ToolbarNoTitleBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Bound views carry a tag that was used to find them; once a view is captured in a field,
        // that tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here, so the views reflect the current (initially null) view
        // model before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR. Bit 0x8 lies inside the 0xd mask that
                // executeBindings checks, so the next pass recomputes the visibility whatever else
                // was pending.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, so both bindings refresh in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if either this binding has dirty bits or the toolbar binding reports
        // pending bindings.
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
            // Only variable id 62 is accepted. Any other id returns false and changes nothing,
            // while a value of the wrong type for id 62 fails with a ClassCastException.
            if (62 == variableId) {
                setViewModel((com.briromex.savemoney.viewmodels.account.LoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.briromex.savemoney.viewmodels.account.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so swapping the view model makes the next pass
            // read isLoading from the new instance.
            mDirtyFlags |= 0x4L;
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
        // localFieldId is the registration slot: 0 was given to updateLiveDataRegistration for
        // isLoading, and 1 is the contained toolbar. Unknown slots return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.briromex.savemoney.databinding.ToolbarNoTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 signals a change of the whole observed value. Any other property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.briromex.savemoney.databinding.ToolbarNoTitleBinding Toolbar, int fieldId) {
        // Bit 0x2 is outside the 0xd mask, so a toolbar change skips the isLoading block; the
        // toolbar is brought up to date by executeBindingsOn at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Bits are taken and reset under the lock. A change arriving while views are being
            // updated therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingSafeUnbox = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.briromex.savemoney.viewmodels.account.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;

        // 0xd is 0x1 | 0x4 | 0x8: isLoading changed, the view model was replaced, or everything
        // was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-registering slot 0 moves observation to whatever LiveData the current view
                // model returns. Later value changes then reach onChangeViewModelIsLoading.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // With no view model or no LiveData, the Boolean stays null. safeUnbox turns that
                // into false, so the frame becomes GONE. For example, a LiveData holding true
                // gives VISIBLE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoadingSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The frame is only touched when a relevant bit was taken, so a toolbar-only pass (0x2)
        // leaves its visibility as it was.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the included toolbar binding's pending work within this pass.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
