/*
 * Writes the title of a SearchKeywordTitleString into the TextView that forms the whole row.
 * setModel and invalidateAll raise bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears the bits in one locked step, and it sets the text when bit 0x1
 * or 0x2 is set.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows SearchKeywordTitleString.title in the root TextView.
 */
public class ItemSearchKeywordTitleBindingImpl extends ItemSearchKeywordTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemSearchKeywordTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the TextView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSearchKeywordTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes no views, so the root is kept here as mboundView0.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Drops the lookup tag now that mboundView0 holds the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass, so the text is written even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-rebind bit.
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
        // Id 33 is the same one the keyword row matches for its model. Here, a value that is not a
        // SearchKeywordTitleString throws ClassCastException, and other ids return false.
        if (33 == variableId) {
            setModel((com.briromex.savemoney.models.search.SearchKeywordTitleString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.briromex.savemoney.models.search.SearchKeywordTitleString Model) {
        // The model is stored before the bit is raised, so the pass reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // One lock covers the copy and the clear, so a bit set meanwhile is kept for the next
            // pass. invalidateAll alone gives 0x2, and 0x2 & 0x3 is nonzero, so the title is
            // rewritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briromex.savemoney.models.search.SearchKeywordTitleString model = mModel;
        java.lang.String modelTitle = null;

        // 0x3 means a new model or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the title stays null, and the TextView gets null text.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
