/*
 * Implements the take-photo binding, whose only variable is a title passed through to the included
 * common toolbar. A bitmask tracks pending work: 0x1 for a change reported by the toolbar, 0x2 for
 * the title and 0x4 for a full refresh. setTitle and invalidateAll set bits and request a rebind.
 * executeBindings clears the mask, pushes the title into the toolbar when needed and then runs the
 * toolbar's own bindings.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPriceReportTakePhotoBindingImpl extends ActivityPriceReportTakePhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 binding slots: slot 0 is the root, slot 1 the included toolbar_common binding, and
        // slots 2 to 7 the id-mapped views below. The same 8 is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.briromex.savemoney.R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.briromex.savemoney.R.id.surfaceView, 2);
        sViewsWithIds.put(com.briromex.savemoney.R.id.left_guideline, 3);
        sViewsWithIds.put(com.briromex.savemoney.R.id.view, 4);
        sViewsWithIds.put(com.briromex.savemoney.R.id.right_guideline, 5);
        sViewsWithIds.put(com.briromex.savemoney.R.id.guideline, 6);
        sViewsWithIds.put(com.briromex.savemoney.R.id.take_photo_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPriceReportTakePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPriceReportTakePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the included toolbar and matches onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.SurfaceView) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (com.briromex.savemoney.databinding.ToolbarCommonBinding) bindings[1]
            , (android.view.View) bindings[4]
            );
        // The root ConstraintLayout is kept privately. Clearing its tag and setting the root tag
        // finish the view-to-binding mapping before the first invalidation.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the title mask 0x6, so a full refresh rewrites the toolbar title
                // even if setTitle was never called; in that case it writes null.
                mDirtyFlags = 0x4L;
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
        // The included toolbar can still have work after this mask is clear, so it is checked as
        // well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable id 59: title
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 59 is recognised; any other id returns false and changes nothing.
        if (59 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.briromex.savemoney.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.briromex.savemoney.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar (BR._all) sets bit 0x1 and returns true; any
        // other field id returns false.
        if (fieldId == com.briromex.savemoney.BR._all) {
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
        // Copying and clearing the mask under the lock lets a concurrent setTitle set a fresh bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x6L) != 0) {
                this.toolbar.setTitle(title);
        }
        // Executes the toolbar after its title was set, so it shows the new value in the same
        // pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
