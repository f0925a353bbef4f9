/*
 * Drives the channel price list item: it maps the layout's views into an array, keeps a bit mask
 * of pending changes, and on rebind shows or hides the price views depending on whether the
 * model's list has entries. setChannelPriceList, or setVariable with id 11, stores the model and
 * sets bit 0x1. invalidateAll sets bit 0x2. Both request a rebind. executeBindings then takes and
 * clears the mask under the object lock and pushes the values to the views. The constructor's
 * invalidateAll replaces the all-ones starting mask with 0x2, so the first pass updates every
 * bound view.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.adapters.MyBindingAdapter;

public class ItemProductInformationChannelPriceListBindingImpl extends ItemProductInformationChannelPriceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 3 to 5; slots 0 to 2 hold
        // the root, the update text and the report button, which are found through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.channel_recyclerView, 4);
        sViewsWithIds.put(R.id.see_history_price_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProductInformationChannelPriceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 6 slots, one for each
        // referenced view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProductInformationChannelPriceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: slot 4 recycler, 2 report
        // button, 1 update text, 5 history button, 3 title; the local field count is 0 because no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.priceReportButton.setTag(null);
        this.priceUpdateTextView.setTag(null);
        // Stores this binding on root so that a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests mask 0x3, so this bit alone is enough to make it refresh
                // every view.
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
        // 11 is the id of the channelPriceList variable; any other id leaves the binding unchanged
        // and returns false.
        if (11 == variableId) {
            setChannelPriceList((com.briromex.savemoney.models.product.detail.ChannelPriceList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannelPriceList(@Nullable com.briromex.savemoney.models.product.detail.ChannelPriceList ChannelPriceList) {
        this.mChannelPriceList = ChannelPriceList;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so no change is lost between the two; notifyPropertyChanged(11) tells property
            // listeners, and requestRebind schedules the update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask at once means any change made while the views are being
            // updated sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long channelPriceListPriceUpdatedAt = 0;
        java.util.List<com.briromex.savemoney.models.product.detail.ProductDetail.ChannelPrice> channelPriceListChannelPriceList = null;
        boolean channelPriceListChannelPriceListJavaLangObjectNull = false;
        boolean channelPriceListChannelPriceListSizeInt0 = false;
        boolean channelPriceListChannelPriceListEmpty = false;
        com.briromex.savemoney.models.product.detail.ChannelPriceList channelPriceList = mChannelPriceList;
        int viewGONEViewVISIBLE = 0;

        // With a null model the list stays null and the timestamp stays 0, so the views are hidden
        // and the adapter receives 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (channelPriceList != null) {
                    // read channelPriceList.channelPriceList
                    channelPriceListChannelPriceList = channelPriceList.getChannelPriceList();
                    // read channelPriceList.priceUpdatedAt
                    channelPriceListPriceUpdatedAt = channelPriceList.getPriceUpdatedAt();
                }

                // read channelPriceList.channelPriceList == null
                channelPriceListChannelPriceListJavaLangObjectNull = (channelPriceListChannelPriceList) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(channelPriceListChannelPriceListJavaLangObjectNull) {
                        // Records whether the list is null, so that the size check below runs only
                        // for a list that is not null.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // For a list of 2 entries, size is 2 and the size-zero result is false; for a null list
        // this block is skipped.
        if ((dirtyFlags & 0x10L) != 0) {
                int channelPriceListChannelPriceListSize = 0;
                if (channelPriceListChannelPriceList != null) {
                    // read channelPriceList.channelPriceList.size()
                    channelPriceListChannelPriceListSize = channelPriceListChannelPriceList.size();
                }
                // read channelPriceList.channelPriceList.size() == 0
                channelPriceListChannelPriceListSizeInt0 = channelPriceListChannelPriceListSize == 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read channelPriceList.channelPriceList == null ? true : channelPriceList.channelPriceList.size() == 0
                channelPriceListChannelPriceListEmpty = ((channelPriceListChannelPriceListJavaLangObjectNull) ? (true) : (channelPriceListChannelPriceListSizeInt0));
            if((dirtyFlags & 0x3L) != 0) {
                if(channelPriceListChannelPriceListEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // hide the price views when there is no channel price
                viewGONEViewVISIBLE = ((channelPriceListChannelPriceListEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The report button and the update time always share one visibility; the timestamp is
            // handed to MyBindingAdapter.priceUpdateAtText even when both views are GONE.
            this.priceReportButton.setVisibility(viewGONEViewVISIBLE);
            this.priceUpdateTextView.setVisibility(viewGONEViewVISIBLE);
            MyBindingAdapter.priceUpdateAtText(this.priceUpdateTextView, channelPriceListPriceUpdatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channelPriceList
        flag 1 (0x2L): null
        flag 2 (0x4L): channelPriceList.channelPriceList == null ? true : channelPriceList.channelPriceList.size() == 0
        flag 3 (0x8L): channelPriceList.channelPriceList == null ? true : channelPriceList.channelPriceList.size() == 0
        flag 4 (0x10L): channelPriceList.channelPriceList == null
        flag 5 (0x20L): channelPriceList.channelPriceList == null
    flag mapping end*/
}
