/*
 * Shows a category's name as the toolbar title above the sort tabs and the product pager. The
 * constructor finds the root, the included toolbar binding, the tab layout and the pager by slot,
 * then calls invalidateAll. setCategory and toolbar field changes record bits in mDirtyFlags.
 * executeBindings consumes those bits once per pass: it sets the title only for a category change
 * or a full rebind, then always flushes the toolbar binding.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

/**
 * Binds activity_category_product_list. Dirty bits: 0x1 toolbar, 0x2 category, 0x4 full
 * rebind. The category's name is the toolbar title; tabs and pages are set up by the activity.
 */
public class ActivityCategoryProductListBindingImpl extends ActivityCategoryProductListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, which holds the toolbar_common include placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tabs and the pager are found by id into slots 2 and 3, matching the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCategoryProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 the root, 1 the included toolbar, 2 the tabs, 3 the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar at index 0; the tab layout and pager are plain
        // views with no bound values.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.briromex.savemoney.databinding.ToolbarCommonBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call the flags hold only 0x4, so the first pass writes the title even if the
        // category is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well, so a full rebind here also rebinds its
        // views.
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
        // Returns true only for id 8; for any other id nothing is stored and false is returned.
        if (8 == variableId) {
            setCategory((com.briromex.savemoney.models.category.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.briromex.savemoney.models.category.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // A category set twice before a pass still leaves one bit, so only the last value is
            // bound.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 8 changed, before the view update is
        // scheduled.
        notifyPropertyChanged(8);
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
        // Any field id other than BR._all is ignored and returns false, so no rebind is requested
        // for it.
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
        // The snapshot is taken and cleared in one locked step, so bits set during the pass wait
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        com.briromex.savemoney.models.category.Category category = mCategory;

        // Bits 0x2 and 0x4 both lead here; with a null category, categoryName stays null and the
        // toolbar is given null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }
        // batch finished
        // A null category, or one without a name, leaves the toolbar title empty.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setTitle(categoryName);
        }
        // Runs even when only 0x1 was set, which is how a toolbar-only change gets bound.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): category
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
