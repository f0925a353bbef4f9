/*
 * Concrete binding for the photo-taking layout, with a single binding expression: channelTextView
 * shows viewModel.priceCheckMission.channelName. setViewModel sets bit 0x1 and invalidateAll sets
 * bit 0x2. executeBindings takes both under the lock and, if either is set, reads the mission
 * through plain getters and writes the name. No local fields are registered, so later changes to
 * the mission or its name are not observed. They appear only after another setViewModel or
 * invalidateAll.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class FragmentPriceCheckReportTakePhotoBindingImpl extends FragmentPriceCheckReportTakePhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent because channelTextView carries a binding expression and is reached
        // through its tag, which the constructor then clears. Slot 0 is the root.
        sViewsWithIds.put(R.id.surfaceView, 2);
        sViewsWithIds.put(R.id.left_guideline, 3);
        sViewsWithIds.put(R.id.crop_area, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.right_guideline, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.take_photo_button, 8);
        sViewsWithIds.put(R.id.imageView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentPriceCheckReportTakePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, matching the indices in sViewsWithIds and the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPriceCheckReportTakePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.SurfaceView) bindings[2]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.channelTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with the view-model bit 0x1 it forms the
                // 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 62 is the viewModel variable id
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing calls updateRegistration in this class, so no observer ever delivers a field
        // change here.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, so a setViewModel that arrives during
        // binding leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceCheckMissionChannelName = null;
        com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel viewModel = mViewModel;
        com.briromex.savemoney.models.report.check.PriceCheckMission viewModelPriceCheckMission = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.priceCheckMission
                    viewModelPriceCheckMission = viewModel.getPriceCheckMission();
                }


                // Example: with a null view model, or a view model whose mission is null, the name
                // stays null and channelTextView gets null text.
                if (viewModelPriceCheckMission != null) {
                    // read viewModel.priceCheckMission.channelName
                    viewModelPriceCheckMissionChannelName = viewModelPriceCheckMission.getChannelName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelTextView, viewModelPriceCheckMissionChannelName);
        }
    }
}
