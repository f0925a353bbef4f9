/*
 * Binds the main screen: toolbar_home is included straight into the root and its binding is kept
 * as toolbar, while the bottom navigation and search button are found by id. The only variable,
 * mainActivity, reaches a plain store through setVariable. Invalidation, the pending check, the
 * lifecycle owner and each binding pass are all forwarded to the toolbar, so it is refreshed
 * whenever this binding runs.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

/**
 * Binds activity_main. mainActivity is only stored: no expression reads it, so setting it
 * marks nothing dirty. Dirty bits: 0x1 toolbar, 0x2 mainActivity (never set), 0x4 full rebind.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Index 0 means the include is a direct child of the root; its binding is written to slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_home"},
            new int[] {1},
            new int[] {R.layout.toolbar_home});
        // Views found by id fill slots 2 and 3; the constructor below casts the slots in the base
        // class's parameter order (2, 3, 1), not in slot order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_navigation_view, 2);
        sViewsWithIds.put(R.id.search_button, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 the root, 1 the included toolbar_home, 2 and 3 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.briromex.savemoney.databinding.ToolbarHomeBinding) bindings[1]
            );
        // The root has no public field; in this class it is held only so its binding tag can be
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Forces the toolbar to a full rebind too; that work runs in the next executeBindings
        // through executeBindingsOn.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 goes to setMainActivity; any other id returns false, telling the caller this
        // binding has no such variable.
        if (32 == variableId) {
            setMainActivity((com.briromex.savemoney.views.mainpage.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainActivity(@Nullable com.briromex.savemoney.views.mainpage.MainActivity MainActivity) {
        // Sets no dirty bit and calls neither notifyPropertyChanged nor requestRebind, so no view
        // and no property listener reacts to the new value.
        this.mMainActivity = MainActivity;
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
                return onChangeToolbar((com.briromex.savemoney.databinding.ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.briromex.savemoney.databinding.ToolbarHomeBinding Toolbar, int fieldId) {
        // Only a BR._all change from the toolbar sets bit 0x1 and returns true, which makes the
        // library request a rebind of this binding.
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
            // Clearing inside the lock means a bit raised while this pass runs is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The snapshot is never tested: every pass just runs the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): mainActivity
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
