/*
 * Binds the product-information screen, including a loading overlay. When the view model changes,
 * executeBindings reads its isLoadingLiveData and registers it as observed local field 1. It then
 * shows the frame layout while the value is true and hides it (GONE) otherwise. Changes to that
 * LiveData arrive through onFieldChange, which sets bit 0x2 so the next pass rereads the value.
 * The title setter and view-model setter mark their own bits and request a rebind, and each pass
 * also refreshes the toolbar title and the toolbar's bindings. The product setter only stores its
 * value.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class ActivityProductInformationBindingImpl extends ActivityProductInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the frame layout (found by tag), 2 the included toolbar, and
        // 3 to 5 the views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {2},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_shadow, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.product_information_recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProductInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProductInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the toolbar binding, and 1 is the view model's loading
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.briromex.savemoney.databinding.ToolbarCommonBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The frame layout and root had tags used only for lookup; clearing them and tagging the
        // root with this binding finishes setup before the first full bind.
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x20 is in both masks used by executeBindings (0x32 and 0x28), so a full refresh rereads
     * the loading state and reapplies the title.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Maps id 42 to the product, 59 to the title and 62 to the view model; unknown ids return
     * false, and a value of the wrong type throws in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setProduct((com.briromex.savemoney.models.product.detail.ProductDetail) variable);
        }
        else if (59 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.briromex.savemoney.viewmodels.product.ProductInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the field: no dirty bit, no notification and no rebind. executeBindings never
     * reads mProduct, so the screen does not change.
     */
    @Override
    public void setProduct(@Nullable com.briromex.savemoney.models.product.detail.ProductDetail Product) {
        this.mProduct = Product;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of mask 0x32, so a new view model makes the next pass look up its LiveData
     * again and move the observer to it.
     */
    @Override
    public void setViewModel(@Nullable com.briromex.savemoney.viewmodels.product.ProductInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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

    /**
     * Local field 1 is the LiveData registered in executeBindings; a change to it sets bit 0x2,
     * which is also inside mask 0x32.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.briromex.savemoney.databinding.ToolbarCommonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.briromex.savemoney.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock so that concurrent setters mark the next
     * pass. The overlay visibility is recomputed only for bits 0x2, 0x10 or 0x20, and the title
     * only for bits 0x8 or 0x20.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.briromex.savemoney.viewmodels.product.ProductInformationViewModel viewModel = mViewModel;
        int ViewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsLoadingLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingLiveData = null;

        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoadingLiveData
                    viewModelIsLoadingLiveData = viewModel.isLoadingLiveData();
                }
                // Moves the observer in slot 1 onto the current LiveData. When there is no view
                // model, the null passed here removes the old registration, so a discarded view
                // model stops driving the overlay.
                updateLiveDataRegistration(1, viewModelIsLoadingLiveData);


                // safeUnbox turns a missing value into false: a null view model, a null LiveData
                // or a LiveData with no value yet all leave the overlay GONE.
                if (viewModelIsLoadingLiveData != null) {
                    // read viewModel.isLoadingLiveData.getValue()
                    viewModelIsLoadingLiveDataGetValue = viewModelIsLoadingLiveData.getValue();
                }


                if((dirtyFlags & 0x32L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLiveDataGetValue)) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read safeUnbox(viewModel.isLoadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                ViewModelIsLoadingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLiveDataGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: the view model posts true, onFieldChange sets 0x2, and the next pass reads true
        // and calls setVisibility(VISIBLE); a later false gives GONE.
        if ((dirtyFlags & 0x32L) != 0) {

            this.frameLayout.setVisibility(ViewModelIsLoadingViewVISIBLEViewGONE);
        }
        // 0x28 is the title bit 0x8 plus the full-refresh bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {

            this.toolbar.setTitle(title);
        }
        // The toolbar's pending bindings run on every pass, so the title passed to it above takes
        // effect in the same frame.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.isLoadingLiveData
        flag 3 (0x8L): title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoadingLiveData.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isLoadingLiveData.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
