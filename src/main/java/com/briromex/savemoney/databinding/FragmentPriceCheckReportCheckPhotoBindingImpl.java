/*
 * Binds a PriceCheckReportViewModel to a layout whose only data-driven view is a rounded image
 * showing the report's picture. The constructor resolves the layout's views into an index array,
 * then marks everything dirty so the first rebind pushes the current picture. mDirtyFlags holds
 * three bits: the observed report-info field changed, a new view model was set, or everything was
 * invalidated. executeBindings takes and clears those bits under the object lock, walks from the
 * view model to the report info to the picture URI, and passes the result to
 * MyBindingAdapter.loadImage, with null at any step giving a null URI.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

public class FragmentPriceCheckReportCheckPhotoBindingImpl extends FragmentPriceCheckReportCheckPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 5 of the bindings array; slot 0 (root) and slot 1 (picture
        // view) are not listed here, so mapBindings finds them through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 2);
        sViewsWithIds.put(R.id.right_guideline, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
        sViewsWithIds.put(com.facebook.R.id.cancel_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPriceCheckReportCheckPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPriceCheckReportCheckPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observable fields this binding can watch; only slot 0, the report-info
        // field, is ever registered.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.briromex.savemoney.customviews.roundimageview.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // The view is now held in a field, so its binding tag is no longer needed and is cleared.
        this.pricePictureImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so loadImage runs even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 on its own already makes every step of
                // executeBindings run.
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
        // 62 is the variable id matched for viewModel; any other id returns false so the caller
        // knows the variable was not taken.
        if (62 == variableId) {
            setViewModel((com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a view-model swap, which forces the report-info field to be fetched
            // and re-registered from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceCheckReportInfo((androidx.databinding.ObservableField<com.briromex.savemoney.models.report.check.PriceCheckReportInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPriceCheckReportInfo(androidx.databinding.ObservableField<com.briromex.savemoney.models.report.check.PriceCheckReportInfo> ViewModelPriceCheckReportInfo, int fieldId) {
        // Only a notification with field id 0 marks the field dirty; any other id returns false
        // and schedules nothing.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.briromex.savemoney.models.report.check.PriceCheckReportInfo> viewModelPriceCheckReportInfo = null;
        android.net.Uri viewModelPriceCheckReportInfoPictureUri = null;
        com.briromex.savemoney.models.report.check.PriceCheckReportInfo viewModelPriceCheckReportInfoGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.priceCheckReportInfo
                    viewModelPriceCheckReportInfo = viewModel.getPriceCheckReportInfo();
                }
                // Moves the slot-0 listener onto the current field, or drops it when the field is
                // null, so later set() calls on that field reach onFieldChange.
                updateRegistration(0, viewModelPriceCheckReportInfo);


                if (viewModelPriceCheckReportInfo != null) {
                    // read viewModel.priceCheckReportInfo.get()
                    viewModelPriceCheckReportInfoGet = viewModelPriceCheckReportInfo.get();
                }


                if (viewModelPriceCheckReportInfoGet != null) {
                    // read viewModel.priceCheckReportInfo.get().pictureUri
                    viewModelPriceCheckReportInfoPictureUri = viewModelPriceCheckReportInfoGet.getPictureUri();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a view model whose info holds no picture leaves the URI null, and loadImage
            // receives null.
            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.pricePictureImageView, viewModelPriceCheckReportInfoPictureUri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceCheckReportInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
