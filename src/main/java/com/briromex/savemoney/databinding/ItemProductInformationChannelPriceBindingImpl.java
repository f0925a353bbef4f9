/*
 * Writes a ProductDetail.ChannelPrice into the channel-price item: the channel name, the promotion
 * content, and the price rounded up to a whole number with a leading "$". setChannelPrice sets bit
 * 0x1 and invalidateAll sets bit 0x2, and each requests a rebind. executeBindings takes and clears
 * the mask under the lock and, if either bit is set, re-reads the channel price and rewrites all
 * three bound TextViews. The lowest-price TextView is only handed to the parent as a handle and
 * receives no value here.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

public class ItemProductInformationChannelPriceBindingImpl extends ItemProductInformationChannelPriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the lowest-price view is unbound, so it is the only one looked up by id.
        sViewsWithIds.put(R.id.lowest_textView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemProductInformationChannelPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductInformationChannelPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false. The casts map slot 1 to the name, slot 4 to the lowest-price view, slot 3 to the
        // price and slot 2 to the promotion text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.channelNameTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceTextView.setTag(null);
        this.promotionTextView.setTag(null);
        setRootTag(root);
        // invalidateAll leaves bit 0x2 set, so the first executeBindings fills all three text
        // views even before a channel price is given.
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
        // Id 10 is the only variable accepted. Any other id returns false, and a value of another
        // type fails the cast.
        if (10 == variableId) {
            setChannelPrice((com.briromex.savemoney.models.product.detail.ProductDetail.ChannelPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannelPrice(@Nullable com.briromex.savemoney.models.product.detail.ProductDetail.ChannelPrice ChannelPrice) {
        // The reference is stored without a listener, matching the zero observable slots given to
        // the parent.
        this.mChannelPrice = ChannelPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together means that a setChannelPrice during this pass sets
        // a fresh bit and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float channelPricePrice = 0.0f;
        java.lang.String channelPricePromotionContent = null;
        java.lang.String channelPriceName = null;
        com.briromex.savemoney.models.product.detail.ProductDetail.ChannelPrice channelPrice = mChannelPrice;
        java.lang.String priceFormat = null;

        // Mask 0x3 covers both bits, so either setter or invalidateAll rebuilds everything.
        // Math.ceil rounds up before the int cast: 12.3 gives "$13", 12.0 gives "$12", -2.5 gives
        // "$-2", and a null channel price gives "$0".
        if ((dirtyFlags & 0x3L) != 0) {
                if (channelPrice != null) {
                    // read channelPrice.price
                    channelPricePrice = channelPrice.getPrice();
                    // read channelPrice.promotionContent
                    channelPricePromotionContent = channelPrice.getPromotionContent();
                    // read channelPrice.name
                    channelPriceName = channelPrice.getName();
                }

                // price rounded up to a whole number
                priceFormat = "$" + (int) Math.ceil(channelPricePrice);
        }

        if (
                (dirtyFlags & 0x3L) != 0) {
            // With a null channel price, the name and promotion text are set to null while the
            // price still shows "$0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameTextView, channelPriceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, priceFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionTextView, channelPricePromotionContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channelPrice
        flag 1 (0x2L): null
    flag mapping end*/
}
