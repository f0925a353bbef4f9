/*
 * Concrete binding for the price check history layout: it locates every view once, then copies the
 * view model's four counters into text views and its loading flag into a FrameLayout's visibility.
 * A 64-bit dirty mask records what changed. setViewModel, invalidateAll and the per-field change
 * callbacks set bits, and executeBindings snapshots and clears the mask, then recomputes only the
 * values whose bits are set. Each observable is re-registered whenever it is read, so replacing
 * the model or one of its observables moves the listeners to the new objects. The included toolbar
 * binding is invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.BR;
import com.briromex.savemoney.R;

public class ActivityPriceCheckHistoryBindingImpl extends ActivityPriceCheckHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view tree has 21 binding slots; slot 0 is the root, which includes toolbar_no_title
        // as slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_no_title"},
            new int[] {6},
            new int[] {R.layout.toolbar_no_title});
        // Maps view ids to slots 7 through 20 for views that are only referenced; slots 1 to 5 are
        // bound views without ids, located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.background_bottom, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.left_guideline, 10);
        sViewsWithIds.put(R.id.right_guideline, 11);
        sViewsWithIds.put(R.id.statistics_layout, 12);
        sViewsWithIds.put(R.id.dot, 13);
        sViewsWithIds.put(R.id.success_textView, 14);
        sViewsWithIds.put(R.id.reviewing_textView, 15);
        sViewsWithIds.put(R.id.failure_textView, 16);
        sViewsWithIds.put(R.id.shared_textView, 17);
        sViewsWithIds.put(R.id.thank_you_for_shared, 18);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * FrameLayout from slot 5 whose visibility follows viewModel.isLoading.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public ActivityPriceCheckHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 21-slot array that the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPriceCheckHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields, the local ids 0 to 5 dispatched in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.briromex.savemoney.databinding.ToolbarNoTitleBinding) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Bound views carry tags only so mapBindings can find them; clearing each tag afterwards
        // leaves it free for other use.
        this.failureNumberTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.reviewingNumberTextView.setTag(null);
        this.sharedNumberTextView.setTag(null);
        this.successNumberTextView.setTag(null);
        setRootTag(root);
        // Forces a complete first bind, because every mask tested in executeBindings contains
        // 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: 0x80 alone suffices since every section of
                // executeBindings tests a mask that includes it.
                mDirtyFlags = 0x80L;
        }
        // The toolbar binding keeps its own dirty flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any flag is unprocessed here or in the toolbar; flags are read under the
        // same lock the setters use.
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
        // Only variable id 62 is accepted; any other id returns false and changes nothing, so
        // generic callers can test whether a variable belongs to this layout.
        if (62 == variableId) {
            setViewModel((com.briromex.savemoney.viewmodels.report.check.PriceCheckHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.briromex.savemoney.viewmodels.report.check.PriceCheckHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view model mask (0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new model
            // makes all four counters and the loading flag be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners with the same id 62 that setVariable accepts.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding follows the same lifecycle; LiveData values such as
        // isLoading are observed only while an owner is set.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot handed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; each handler sets that field's dirty bit and returns true to signal
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.briromex.savemoney.databinding.ToolbarNoTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFailureCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelReviewingCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSuccessCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTotalCount((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeToolbar(com.briromex.savemoney.databinding.ToolbarNoTitleBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only the all-properties notification marks the toolbar dirty; a notification for one
            // named property returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFailureCount(androidx.databinding.ObservableInt ViewModelFailureCount, int fieldId) {
        switch (fieldId) {
            // ObservableInt holds a single value, so its set() reports changes with the
            // all-properties id handled here.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelReviewingCount(androidx.databinding.ObservableInt ViewModelReviewingCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSuccessCount(androidx.databinding.ObservableInt ViewModelSuccessCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotalCount(androidx.databinding.ObservableInt ViewModelTotalCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change arriving while views are
        // being updated lands in the fresh mask and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFailureCountInt0 = 0;
        java.lang.String viewModelSuccessCountToString = null;
        int viewModelIsLoadingGetValueViewVISIBLEViewGONE = 0;
        com.briromex.savemoney.viewmodels.report.check.PriceCheckHistoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelFailureCount = null;
        java.lang.String viewModelFailureCountToString = null;
        java.lang.String viewModelTotalCountToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.databinding.ObservableInt viewModelReviewingCount = null;
        java.lang.String viewModelReviewingCountToString = null;
        int viewModelReviewingCountInt0 = 0;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.databinding.ObservableInt viewModelTotalCount = null;
        int viewModelTotalCountInt0 = 0;
        androidx.databinding.ObservableInt viewModelSuccessCount = null;
        int viewModelSuccessCountInt0 = 0;

        // 0xfe is every bit except the toolbar's 0x1, so a toolbar-only change skips all view
        // model reads and only the toolbar is rebound at the end.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Worked case: only failureCount changed gives dirtyFlags 0x2; 0x2 & 0xc2 is nonzero
            // while 0x2 & 0xc4, 0xc8, 0xd0 and 0xe0 are all zero, so only the failure count is
            // read and its text set.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.failureCount
                        viewModelFailureCount = viewModel.getFailureCount();
                    }
                    // Points slot 1 at the current observable, or at none when it is null,
                    // dropping the listener on any previous one.
                    updateRegistration(1, viewModelFailureCount);


                    // A null view model or counter leaves the int at 0, so the view shows 0 rather
                    // than empty text.
                    if (viewModelFailureCount != null) {
                        // read viewModel.failureCount.get()
                        viewModelFailureCountInt0 = viewModelFailureCount.get();
                    }
                // read String.valueOf(viewModel.failureCount.get())
                viewModelFailureCountToString = java.lang.String.valueOf(viewModelFailureCountInt0);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewingCount
                        viewModelReviewingCount = viewModel.getReviewingCount();
                    }
                    updateRegistration(2, viewModelReviewingCount);


                    if (viewModelReviewingCount != null) {
                        // read viewModel.reviewingCount.get()
                        viewModelReviewingCountInt0 = viewModelReviewingCount.get();
                    }
                // read String.valueOf(viewModel.reviewingCount.get())
                viewModelReviewingCountToString = java.lang.String.valueOf(viewModelReviewingCountInt0);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successCount
                        viewModelSuccessCount = viewModel.getSuccessCount();
                    }
                    updateRegistration(3, viewModelSuccessCount);


                    if (viewModelSuccessCount != null) {
                        // read viewModel.successCount.get()
                        viewModelSuccessCountInt0 = viewModelSuccessCount.get();
                    }
                // read String.valueOf(viewModel.successCount.get())
                viewModelSuccessCountToString = java.lang.String.valueOf(viewModelSuccessCountInt0);
            }
            // totalCount is the value written to sharedNumberTextView.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalCount
                        viewModelTotalCount = viewModel.getTotalCount();
                    }
                    updateRegistration(4, viewModelTotalCount);


                    if (viewModelTotalCount != null) {
                        // read viewModel.totalCount.get()
                        viewModelTotalCountInt0 = viewModelTotalCount.get();
                    }
                // read String.valueOf(viewModel.totalCount.get())
                viewModelTotalCountToString = java.lang.String.valueOf(viewModelTotalCountInt0);
            }
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // LiveData uses its own registration kind, observed through the lifecycle
                    // owner rather than a property callback.
                    updateLiveDataRegistration(5, viewModelIsLoading);


                    // getValue() is null before any value is set or when no model exists;
                    // safeUnbox turns that null into false.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }

                    // read safeUnbox(viewModel.isLoading.getValue())
                    boolean viewModelIsLoadingGetValueViewVISIBLEViewGONEViewModelIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsLoadingGetValueViewVISIBLEViewGONEViewModelIsLoadingGetValueBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingGetValueViewVISIBLEViewGONE = ((viewModelIsLoadingGetValueViewVISIBLEViewGONEViewModelIsLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its mask matches, so counters that did not change keep
        // their text without another setText.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.failureNumberTextView, viewModelFailureCountToString);
        }
        // true makes the FrameLayout VISIBLE; false or null makes it GONE, removing it from
        // layout.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView5.setVisibility(viewModelIsLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewingNumberTextView, viewModelReviewingCountToString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharedNumberTextView, viewModelTotalCountToString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successNumberTextView, viewModelSuccessCountToString);
        }
        // Runs the toolbar's pending bindings in this same pass, so both layouts update together.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.failureCount
        flag 2 (0x4L): viewModel.reviewingCount
        flag 3 (0x8L): viewModel.successCount
        flag 4 (0x10L): viewModel.totalCount
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
