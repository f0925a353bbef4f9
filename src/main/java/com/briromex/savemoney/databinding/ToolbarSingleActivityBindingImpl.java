/*
 * Keeps the toolbar's title and back-button text in step with two string properties, using a bit
 * set of dirty flags. Each of those two setters stores its value, sets its bit, notifies observers
 * and asks for a rebind. executeBindings then takes and clears the bits under a lock and writes
 * only the text views whose bits are set; a separate invalidate-all bit forces both. setVariable
 * routes values by numeric variable ID to the matching setter.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class ToolbarSingleActivityBindingImpl extends ToolbarSingleActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is found by ID. Slots 1 and 2 hold the back button and title, which
        // carry binding tags in the layout, and slot 0 is the root toolbar.
        sViewsWithIds.put(R.id.guideline, 3);
    }

    public ToolbarSingleActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarSingleActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // These tags marked the bound views for lookup; they are cleared once the views are
        // stored.
        this.backButton.setTag(null);
        this.titleTextView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false for an unknown ID so the caller knows this layout does not use the
        // variable. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 59: title, 5: backButtonText, 56: rightText
        if (59 == variableId) {
            setTitle((String) variable);
        }
        else if (5 == variableId) {
            setBackButtonText((String) variable);
        }
        else if (56 == variableId) {
            setRightText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setBackButtonText(@Nullable String BackButtonText) {
        this.mBackButtonText = BackButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setRightText(@Nullable String RightText) {
        this.mRightText = RightText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit, which the next pass picks up instead of losing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String backButtonText = mBackButtonText;
        // 0xa is backButtonText plus invalidate-all. After setTitle alone the flags are 0x1, and
        // 0x1 & 0xa is 0, so the back button keeps its text while 0x1 & 0x9 updates the title.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backButton, backButtonText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): backButtonText
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
