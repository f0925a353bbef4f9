/*
 * Collects the views of toolbar_home into the public fields and performs no data writes.
 * mapBindings fills a 14-slot array: thirteen views are found through the id table and the Toolbar
 * sits at slot 0. Dirty tracking is kept only so that hasPendingBindings reports true until the
 * first executeBindings run clears it.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class ToolbarHomeBindingImpl extends ToolbarHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 13 in the order listed. Slot 0 has no entry because the root
        // Toolbar occupies it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notice_button, 1);
        sViewsWithIds.put(R.id.notice_guideline, 2);
        sViewsWithIds.put(R.id.left_guideline, 3);
        sViewsWithIds.put(R.id.search_view, 4);
        sViewsWithIds.put(R.id.search_button, 5);
        sViewsWithIds.put(R.id.scan, 6);
        sViewsWithIds.put(R.id.scan_button_click_area, 7);
        sViewsWithIds.put(R.id.default_keyword_textView, 8);
        sViewsWithIds.put(R.id.top_guideline, 9);
        sViewsWithIds.put(R.id.bottom_guideline, 10);
        sViewsWithIds.put(R.id.search_button_guideline, 11);
        sViewsWithIds.put(R.id.scan_button_guideline, 12);
        sViewsWithIds.put(R.id.right_guideline, 13);
    }

    private long mDirtyFlags = -1L;
    public ToolbarHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, one per exposed view, matching slot 0 for the Toolbar plus the thirteen
        // id-mapped entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ToolbarHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in parent-constructor order; for example,
        // bottomGuideline comes from slot 10 and topGuideline from slot 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        // Clears the root Toolbar's tag after mapping; the id-mapped views keep their tags
        // untouched.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, a single bit is enough to mark the binding as pending until
                // the next executeBindings.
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
            // Returns true for every id without storing anything, since this binding has no
            // variables to assign.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass only clears the flags, which turns
        // hasPendingBindings back to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never require a rebind.
        return false;
    }
}
