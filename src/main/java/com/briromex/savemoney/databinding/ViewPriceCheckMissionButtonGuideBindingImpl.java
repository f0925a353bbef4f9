/*
 * Connects the button guide layout to its four views found by id. Because it holds no variable, it
 * has no values to push. The public constructor has mapBindings fill a five-slot array with the
 * root in slot 0. The private constructor casts the slots to the parent's parameter types, clears
 * the root tag and requests a first pass. That pass only resets mDirtyFlags, after which
 * hasPendingBindings returns false.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class ViewPriceCheckMissionButtonGuideBindingImpl extends ViewPriceCheckMissionButtonGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the root's slot 0, which matches the array size 5 given to
        // mapBindings.
        sViewsWithIds.put(R.id.guide_arrow, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.check_mission_button, 3);
        sViewsWithIds.put(R.id.bottomNavigationView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPriceCheckMissionButtonGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPriceCheckMissionButtonGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slot 4, bottomNavigationView, comes
        // first and slot 1, guide_arrow, comes third.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this class's only flag; it marks everything stale until the next pass
                // clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
