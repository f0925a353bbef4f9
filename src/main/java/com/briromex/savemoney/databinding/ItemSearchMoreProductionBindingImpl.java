/*
 * Binds a MoreProduct to a card row whose TextView shows a fixed prefix followed by the model's
 * product type text. setMoreProduct, or setVariable with the matching id, stores the model, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later
 * takes and clears the bits under the object's lock and rewrites the text when either was set. The
 * constructor invalidates, so the first pass fills the text even before a model is given.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows "查看更多" followed by MoreProduct.productTypeString inside the card, for example
 * "查看更多實體通路商品".
 */
public class ItemSearchMoreProductionBindingImpl extends ItemSearchMoreProductionBinding {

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
    private final android.widget.TextView mboundView1;

    public ItemSearchMoreProductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the CardView root, which also carries the cardView id, and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchMoreProductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cardView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, which does no harm because
                // executeBindings treats either bit as a full refresh.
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
        // Any other id returns false and changes nothing; a value of the wrong type for this id
        // fails the cast with a ClassCastException.
        if (34 == variableId) {
            setMoreProduct((com.briromex.savemoney.models.search.MoreProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreProduct(@Nullable com.briromex.savemoney.models.search.MoreProduct MoreProduct) {
        this.mMoreProduct = MoreProduct;
        synchronized(this) {
            // OR keeps a full-rebind bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter running during this pass sets a fresh bit and
            // schedules another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        com.briromex.savemoney.models.search.MoreProduct moreProduct = mMoreProduct;
        java.lang.String moreProductProductTypeString = null;

        // 0x3 means a new moreProduct or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the type text null, and the concatenation below then gives
                // the prefix followed by "null".
                if (moreProduct != null) {
                    // read moreProduct.productTypeString
                    moreProductProductTypeString = moreProduct.getProductTypeString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // read ("查看更多") + (moreProduct.productTypeString)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ("查看更多") + (moreProductProductTypeString));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreProduct
        flag 1 (0x2L): null
    flag mapping end*/
}
