/*
 * Keeps the product item views in step with a ShoppingSiteProduct by recording which inputs
 * changed in a bit mask and rewriting only the affected views. setProduct and the change callbacks
 * registered on the product set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the mask under the object lock, calls the product's getters, and passes results
 * to the image and text adapters for each view whose mask is hit. Bits 0x1 (new product) and 0x10
 * (invalidate all) reach every view. Field-level bits 0x2, 0x4 and 0x8 each reach one view.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemProductForShoppingSiteBindingImpl extends ItemProductForShoppingSiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, every view is found through its binding
        // tag, five slots in all.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemProductForShoppingSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views from root: slot 0 is the root layout and slots
        // 1 to 4 are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductForShoppingSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields. Slot 0 is the product, which matches
        // updateRegistration(0, ...) in setProduct and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.imageView.setTag(null);
        this.mainLayout.setTag(null);
        this.priceTextView.setTag(null);
        this.productNameTextView.setTag(null);
        this.sourceThumbImageView.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the price shows "$0" and the name is cleared even before
        // any product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with only the invalidate-all bit. Since 0x10 is part of
                // every view mask in executeBindings, all four views are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the mask, and true again after
            // any setter call or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the same id that setProduct passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller this binding has no such variable.
        if (42 == variableId) {
            setProduct((com.briromex.savemoney.models.product.ShoppingSiteProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.briromex.savemoney.models.product.ShoppingSiteProduct Product) {
        // Moves the change listener from the previous product to the new one before storing it, so
        // field changes on the new product reach onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 alone selects every view in executeBindings, because each view mask includes
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.briromex.savemoney.models.product.ShoppingSiteProduct) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole product changed and marks everything. Each other known id sets
     * only one of 0x2, 0x4 or 0x8, so only one view is rewritten. Unknown ids leave the mask
     * untouched and return false, while true tells the base class a rebind is needed.
     */
    private boolean onChangeProduct(com.briromex.savemoney.models.product.ShoppingSiteProduct Product, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen inside the lock, so a change that arrives during the bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double productCoverPrice = 0;
        java.lang.String productName = null;
        java.lang.String priceTextViewPrice = null;
        java.lang.String productSourceThumbImage = null;
        // Read once into a local so every view in this pass uses the same product, even if
        // setProduct runs meanwhile.
        com.briromex.savemoney.models.product.ShoppingSiteProduct product = mProduct;
        java.lang.String productImageUrl = null;

        // 0x1f is the union of all five bits. If none is set, no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x15L) != 0) {
                        if (product != null) {
                            // read product.name
                            productName = product.getName();
                        }
                }
                // The price is rounded up to a whole number, then prefixed. A cover price of 12.01
                // gives ceil 13.0, cast to 13, shown as "$13". A price of -2.5 gives "$-2". With a
                // null product the price stays 0, giving "$0". Values beyond int range clamp to
                // Integer.MAX_VALUE or MIN_VALUE in the cast.
                if ((dirtyFlags & 0x19L) != 0) {


                        if (product != null) {
                            // read product.coverPrice
                            productCoverPrice = product.getCoverPrice();
                        }


                        // read Math.ceil(product.coverPrice)
                        priceTextViewPrice = "$" + (int) java.lang.Math.ceil(productCoverPrice);
                }
                // 0x13 combines a new product, an imageUrl change and invalidate all.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (product != null) {
                            // read product.imageUrl
                            productImageUrl = product.getImageUrl();
                        }
                }
                // The source thumbnail has no field bit of its own, so it refreshes only on a new
                // product or a full invalidate.
                if ((dirtyFlags & 0x11L) != 0) {
                        if (product != null) {
                            // read product.sourceThumbImage
                            productSourceThumbImage = product.getSourceThumbImage();
                        }
                }
        }
        // Views are written only after all values are read. Each write uses the same mask as its
        // read, so a view is only set from a value fetched in this pass.
        if ((dirtyFlags & 0x13L) != 0) {

            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.imageView, productImageUrl);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, priceTextViewPrice);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, productName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.sourceThumbImageView, productSourceThumbImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): product.imageUrl
        flag 2 (0x4L): product.name
        flag 3 (0x8L): product.coverPrice
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
