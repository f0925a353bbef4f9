/*
 * Binds the launch screen, whose only bound content is the maintenance screen included inside
 * underMaintenanceView; no variables are declared here. The constructor maps the tagged views into
 * three slots, keeps the included binding as its child and schedules a first pass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass on to that child, so the
 * maintenance screen is refreshed whenever this binding runs.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

/**
 * Binds activity_launch. underMaintenanceView (slot 1) directly holds the include of
 * view_under_maintenance, which has no id and so is kept in the private mboundView11. Dirty
 * bits: 0x1 mboundView11, 0x2 full rebind.
 */
public class ActivityLaunchBindingImpl extends ActivityLaunchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view tagged binding_1, not in the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Slot 2 receives the included layout's binding object rather than a plain view, which is
        // why the constructor casts bindings[2] to ViewUnderMaintenanceBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_under_maintenance"},
            new int[] {2},
            new int[] {R.layout.view_under_maintenance});
        // Null means mapBindings finds views only through their binding tags, never by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.briromex.savemoney.databinding.ViewUnderMaintenanceBinding mboundView11;

    public ActivityLaunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 the root, 1 underMaintenanceView, 2 the included maintenance view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the one watched field, the included binding, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            );
        // mapBindings found this view by its binding tag; once the reference is held the tag is
        // cleared.
        this.underMaintenanceView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.briromex.savemoney.databinding.ViewUnderMaintenanceBinding) bindings[2];
        // Makes this binding the child's container, so the child's rebind requests are run through
        // this binding's pass.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the child as well, so the next pass rebinds the maintenance screen fully too.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags can be clear while the included screen still has work, so both
        // are checked.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView11((com.briromex.savemoney.databinding.ViewUnderMaintenanceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView11(com.briromex.savemoney.databinding.ViewUnderMaintenanceBinding MboundView11, int fieldId) {
        // Only a change of all the child's properties (BR._all) sets bit 0x1 and returns true; any
        // other field id returns false and triggers no rebind.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set by another thread after this point
            // waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The snapshot is not tested: each pass just runs the child's pending bindings.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView11
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
