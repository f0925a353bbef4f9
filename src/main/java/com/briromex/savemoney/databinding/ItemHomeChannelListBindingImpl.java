/*
 * Keeps the title and subtitle TextViews of a channel group row in step with the ChannelSortList
 * set on it, and hands the nested RecyclerView to the base class without binding anything to it.
 * Setters and invalidateAll set bits in mDirtyFlags under the object lock and then request a
 * rebind. executeBindings takes and clears those bits in one locked step, and it rewrites both
 * texts when bit 0x1 or 0x2 was set.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

/**
 * Binds the title and subtitle of a ChannelSortList. The recycler view is only looked up by
 * id; the view holder fills it.
 */
public class ItemHomeChannelListBindingImpl extends ItemHomeChannelListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only recycler view takes slot 3, after the bound root, title and subtitle.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHomeChannelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the view tree: slots 0 to 2 are the tagged bound
        // views, and slot 3 is the view with the recyclerView id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeChannelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, now that a field holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root, so a later bind on that view returns it.
        setRootTag(root);
        // Forces a first pass, so both texts are written even if no ChannelSortList is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the full-rebind bit 0x2 replaces the all-ones
                // start value and anything else pending.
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
        // Any other id returns false, which tells the caller this layout has no such variable. A
        // value of the wrong type throws ClassCastException.
        if (12 == variableId) {
            setChannelSortList((com.briromex.savemoney.models.home.ChannelSortList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannelSortList(@Nullable com.briromex.savemoney.models.home.ChannelSortList ChannelSortList) {
        // The field is written before the flag, so a pass started by the flag reads the new
        // object.
        this.mChannelSortList = ChannelSortList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // The read and the clear share one lock, so a flag set meanwhile is either taken now
            // or left for the next pass. For example, after setChannelSortList on an idle binding
            // the copy is 0x1, and 0x1 & 0x3 is nonzero, so the texts are refreshed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briromex.savemoney.models.home.ChannelSortList channelSortList = mChannelSortList;
        java.lang.String channelSortListTitle = null;
        java.lang.String channelSortListSubtitle = null;

        // 0x3 means a new channelSortList or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null ChannelSortList both strings stay null, so both TextViews get null
                // text.
                if (channelSortList != null) {
                    // read channelSortList.title
                    channelSortListTitle = channelSortList.getTitle();
                    // read channelSortList.subtitle
                    channelSortListSubtitle = channelSortList.getSubtitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, channelSortListTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, channelSortListSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channelSortList
        flag 1 (0x2L): null
    flag mapping end*/
}
