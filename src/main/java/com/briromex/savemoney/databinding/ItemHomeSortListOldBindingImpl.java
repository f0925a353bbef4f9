/*
 * Binds one HomePageProductSort to the old home sort-list row and shows its title in
 * titleTextView. A long bitmask, mDirtyFlags, is guarded by synchronized(this).
 * setHomePageProductSort sets bit 0x1, invalidateAll sets bit 0x2, and either call requests a
 * rebind. executeBindings later snapshots and clears the mask. When either bit is set, it reads
 * the title and writes it through TextViewBindingAdapter.setText. The RecyclerView has no binding
 * expression here and is only located so that the base class can expose it.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeSortListOldBindingImpl extends ItemHomeSortListOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The one entry maps the resource id stored here to slot 2 of the bindings array, which is
        // how mapBindings finds the RecyclerView; it carries no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231252, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeSortListOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are collected: 0 is the root ConstraintLayout, 1 is the tagged title
        // TextView, and 2 is the id-mapped RecyclerView. The constructor below casts each slot
        // accordingly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeSortListOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on views with expressions once they are located, so the tags are
        // not left on the live views.
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if no sort is ever set, which writes a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial mask with just the
                // invalidate-all bit, which is enough to pass the 0x3 checks in executeBindings.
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
        // Only variable id 22 is accepted, the same id passed to notifyPropertyChanged in the
        // setter. Any other id returns false so the caller knows this binding ignored it.
        if (22 == variableId) {
            setHomePageProductSort((com.briromex.savemoney.models.home.HomePageProductSort) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomePageProductSort(@Nullable com.briromex.savemoney.models.home.HomePageProductSort HomePageProductSort) {
        this.mHomePageProductSort = HomePageProductSort;
        synchronized(this) {
            // Bit 0x1 marks the sort as changed; the lock keeps this OR from racing with the
            // snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are watched, so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a setter that runs during binding sets fresh
        // bits, which the next pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homePageProductSortTitle = null;
        com.briromex.savemoney.models.home.HomePageProductSort homePageProductSort = mHomePageProductSort;

        // 0x3 covers both the sort bit and the invalidate-all bit. For example, a call to
        // setHomePageProductSort gives 0x1, the mask result is nonzero, and the title is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null sort leaves the title null, so the TextView is cleared instead of
                // throwing.
                if (homePageProductSort != null) {
                    // read homePageProductSort.title
                    homePageProductSortTitle = homePageProductSort.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, homePageProductSortTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homePageProductSort
        flag 1 (0x2L): null
    flag mapping end*/
}
