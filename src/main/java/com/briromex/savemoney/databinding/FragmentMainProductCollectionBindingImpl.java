/*
 * Shows a loading overlay and a fixed empty-list message on the product collection screen.
 * setViewModel stores the view model and sets bit 0x2. executeBindings then reads the view model's
 * isLoading LiveData and registers it in local slot 0, so later value changes come back through
 * onChangeViewModelIsLoading as bit 0x1. The value becomes the visibility of the FrameLayout at
 * slot 2. mDirtyFlags, guarded by the object lock, carries pending work between these steps.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

@SuppressWarnings("unchecked")
public class FragmentMainProductCollectionBindingImpl extends com.briromex.savemoney.databinding.FragmentMainProductCollectionBinding    {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 3 to 7. Slots 0 to 2 hold the root ConstraintLayout,
        // textView and the FrameLayout, which gives the array size of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.category_spinner, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.empty_product_layout, 6);
        sViewsWithIds.put(R.id.imageView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentMainProductCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMainProductCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot is used only for the isLoading LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass, so the
        // message is written before any view model is set; with no view model the overlay is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 62 is accepted, the same id that setViewModel announces; any other id returns
        // false.
        if (62 == variableId) {
            setViewModel((com.briromex.savemoney.viewmodels.mainpage.collection.ProductCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model itself is not registered as an observable, so only replacing it or a change
     * in its isLoading LiveData triggers a rebind.
     */
    public void setViewModel(@Nullable com.briromex.savemoney.viewmodels.mainpage.collection.ProductCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 only ever being registered with the LiveData
                // from viewModel.isLoading().
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets new bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briromex.savemoney.viewmodels.mainpage.collection.ProductCollectionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGet = null;
        boolean viewModelIsLoadingGetAndroidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = false;
        int viewModelIsLoadingGetAndroidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;

        // 0x7 covers an isLoading change, a new view model and all-bindings, so any of them
        // re-reads the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering on every pass keeps slot 0 pointed at the LiveData of the current
                // view model.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // getValue() may return null before the LiveData holds a value; safeUnbox then
                // gives false. Example: TRUE gives VISIBLE, while null or FALSE gives GONE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingGet = viewModelIsLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                viewModelIsLoadingGetAndroidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingGetAndroidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingGetAndroidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetAndroidViewViewVISIBLEAndroidViewViewGONE = ((viewModelIsLoadingGetAndroidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same 0x7 mask as the read, so the overlay follows each loading change.
            this.mboundView2.setVisibility(viewModelIsLoadingGetAndroidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The text depends on no variable, so only a full invalidation (0x4) writes it: a
            // fixed literal followed by the emoji_face_with_stuck string resource, looked up
            // through the view's Resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, "\u8d95\u5feb\u52a0\u5165\u4f60\u7684\u7b2c\u4e00\u6a23\u6700\u611b\u5546\u54c1\n\u7372\u5f97\u964d\u50f9\u901a\u77e5" + this.textView.getResources().getString(R.string.emoji_face_with_stuck));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
