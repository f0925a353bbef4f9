/*
 * Shows the original price of an EmptyChannelPrice in the empty channel-price item, rounded up to
 * a whole number with no prefix. The root LinearLayout and the original-price TextView are held
 * privately, while the report-price TextView goes to the parent as a handle and receives no value.
 * setEmptyChannelPrice sets bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings takes and clears the mask under the lock, then rewrites the price text when
 * either bit is set.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.product.detail.EmptyChannelPrice;

public class ItemProductInformationChannelPriceEmptyBindingImpl extends ItemProductInformationChannelPriceEmptyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The report-price view is the only unbound view, so it is the only one found by id, at
        // slot 2.
        sViewsWithIds.put(R.id.report_price, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * This bound view is kept privately because the parent class exposes only the report-price
     * handle.
     */
    @NonNull
    private final android.widget.TextView originalPriceTextView;

    public ItemProductInformationChannelPriceEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductInformationChannelPriceEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.originalPriceTextView = (android.widget.TextView) bindings[1];
        this.originalPriceTextView.setTag(null);
        setRootTag(root);
        // invalidateAll leaves bit 0x2 set, so the first pass writes "0" even before any
        // EmptyChannelPrice is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 16 is the only variable accepted. Any other id returns false, and a value of another
        // type fails the cast.
        if (16 == variableId) {
            setEmptyChannelPrice((EmptyChannelPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyChannelPrice(@Nullable EmptyChannelPrice EmptyChannelPrice) {
        // The reference is stored without a listener because the parent was given zero observable
        // slots.
        this.mEmptyChannelPrice = EmptyChannelPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the mask inside the lock means that a setter running during this pass sets a
        // fresh bit and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briromex.savemoney.models.product.detail.EmptyChannelPrice emptyChannelPrice = mEmptyChannelPrice;
        float emptyChannelPriceOriginalPrice = 0.0f;
        java.lang.String originalPriceText = null;

        // Math.ceil rounds up before the int cast: 99.2 gives "100", 99.0 gives "99", and a null
        // EmptyChannelPrice gives "0".
        if ((dirtyFlags & 0x3L) != 0) {
                if (emptyChannelPrice != null) {
                    // read emptyChannelPrice.originalPrice
                    emptyChannelPriceOriginalPrice = emptyChannelPrice.getOriginalPrice();
                }

                // original price rounded up to a whole number
                originalPriceText = String.valueOf((int) Math.ceil(emptyChannelPriceOriginalPrice));
        }

        if (
                (dirtyFlags & 0x3L) != 0) {
            // Only the private original-price view is written, and the report-price view is never
            // touched here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceTextView, originalPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyChannelPrice
        flag 1 (0x2L): null
    flag mapping end*/
}
