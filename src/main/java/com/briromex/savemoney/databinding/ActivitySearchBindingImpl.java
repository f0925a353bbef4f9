/*
 * Shows or hides three containers on the search screen from two Boolean LiveData on
 * SearchViewModel. The result flag swaps the keyword list and the result area, and the loading
 * flag toggles the overlay. setViewModel and LiveData change notices set dirty bits under the
 * lock. executeBindings takes and clears those bits and re-registers each LiveData it reads, so
 * later changes reach onFieldChange. It then sets visibility only for the groups whose bits were
 * set, and a missing view model or a null value reads as false.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

/**
 * Binds activity_search. The view model's showSearchResult LiveData (local field 0) switches
 * between the keyword list and the result pages; its isLoading LiveData (local field 1) shows
 * the loading overlay. Both are observed only while a lifecycle owner is set.
 */
@SuppressWarnings("unchecked")
public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the four bound views are found by their layout tags, not by
        // id or include.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 the root and 1 to 3 the tagged containers. No view is looked up by id here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes showSearchResult and slot 1 observes isLoading,
        // matching the cases in onFieldChange and the indexes passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass apply visibility even before a view model is
        // set; with none, the keyword list shows and the result area and overlay are gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xd and 0xe, so this one bit reruns both visibility
                // groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that notifyPropertyChanged below uses for viewModel is accepted; any other
        // id changes nothing and returns false.
        if (62 == variableId) {
            setViewModel((com.briromex.savemoney.viewmodels.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.briromex.savemoney.viewmodels.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model re-reads both LiveData and moves both
            // registrations to the new objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        // requestRebind schedules a pass instead of running one, so several setter calls before
        // the next frame fold into a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSearchResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSearchResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSearchResult, int fieldId) {
        // Only a whole-value notice sets bit 0x1; returning true makes the base class request a
        // rebind, and false leaves the binding untouched.
        if (fieldId == com.briromex.savemoney.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Same rule as above, but for isLoading and bit 0x2, which only the overlay block reads.
        if (fieldId == com.briromex.savemoney.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views only when their group's mask matches, which is also when
        // they are recomputed, so a skipped group never writes a stale 0.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSearchResult = null;
        java.lang.Boolean viewModelShowSearchResultGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearchResultGetValue = false;
        int viewModelShowSearchResultViewGONEViewVISIBLE = 0;
        int viewModelShowSearchResultViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.briromex.savemoney.viewmodels.search.SearchViewModel viewModel = mViewModel;

        // 0xd: showSearchResult (0x1), viewModel (0x4) or full rebind (0x8). 0xe: the same with
        // isLoading (0x2). A null view model or value counts as false.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only isLoading changed, dirtyFlags is 0x2, and 0x2 & 0xd is 0, so this
            // block and the two containers are skipped, while 0x2 & 0xe is nonzero and the loading
            // block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSearchResult
                        viewModelShowSearchResult = viewModel.getShowSearchResult();
                    }
                    // Registering null when the view model or its LiveData is missing drops the
                    // old observer, so LiveData from a replaced view model no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelShowSearchResult);


                    if (viewModelShowSearchResult != null) {
                        // read viewModel.showSearchResult.getValue()
                        viewModelShowSearchResultGetValue = viewModelShowSearchResult.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSearchResult.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearchResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSearchResultGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearchResultGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSearchResult.getValue()) ? View.GONE : View.VISIBLE
                    viewModelShowSearchResultViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearchResultGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSearchResult.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowSearchResultViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowSearchResultGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    // If the LiveData is missing or holds null, the Boolean stays null and
                    // safeUnbox turns it into false, so the overlay ends up GONE.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        // The keyword list (mboundView1) shows until there is a result to show; the result tabs and
        // pages (mboundView2) show only then.
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value acts like false, giving list VISIBLE and result area GONE, so after
            // each pass exactly one of the two containers is visible.
            this.mboundView1.setVisibility(viewModelShowSearchResultViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelShowSearchResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A change to isLoading alone reaches this line without touching the two containers
            // above, since 0x2 lies outside mask 0xd.
            this.mboundView3.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSearchResult
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSearchResult.getValue()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSearchResult.getValue()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSearchResult.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSearchResult.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
