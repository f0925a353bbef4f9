/*
 * Refreshes the shopping-site product row from a ShoppingSiteProduct by tracking pending changes
 * as bits in mDirtyFlags. setProduct and field notifications from the registered product set bits
 * and request a rebind. executeBindings then clears the mask under the lock, reads only the
 * getters whose bits are set, and writes the brand, name, image and price text. Bit 0x1 is the
 * whole product, bits 0x2 to 0x10 are single fields and 0x20 is invalidateAll, so every update
 * mask includes 0x21.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.product.ShoppingSiteProduct;

public class ItemHomeShoppingSiteProductBindingImpl extends ItemHomeShoppingSiteProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only price_title has an id without a bound expression, so it takes slot 5 after the five
        // bound views, which makes six slots in all.
        sViewsWithIds.put(R.id.price_title, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemHomeShoppingSiteProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up reserves one observable slot, index 0, for the product.
     */
    private ItemHomeShoppingSiteProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.brandTextView.setTag(null);
        this.mainConstraintLayout.setTag(null);
        // The price text at index 4 is not among the base class fields, so this class is the only
        // place that holds it.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.productImageView.setTag(null);
        this.productNameTextView.setTag(null);
        setRootTag(root);
        // Dirties everything so the first rebind writes all four bound values even before
        // setProduct is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every update mask, so each bound view is rewritten on the
                // next pass.
                mDirtyFlags = 0x20L;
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
        if (42 == variableId) {
            setProduct((ShoppingSiteProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ShoppingSiteProduct Product) {
        // Moves field-change listening to the new product in slot 0, dropping the previous one.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 is in all four masks, so a new product, or null, refreshes every output.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((ShoppingSiteProduct) object, fieldId);
        }
        return false;
    }
    // maps the changed observable field id of the product to its dirty flag bit
    private boolean onChangeProduct(ShoppingSiteProduct Product, int fieldId) {
        // Id 0 marks the whole product. Every other known id sets a single bit: for instance, 13
        // sets 0x10, which only mask 0x31 contains, so only the price text is redone. Unknown ids
        // return false.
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
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the bits together under the lock, so a change arriving during
            // the view updates is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfProductgetCoverPrice = null;
        com.briromex.savemoney.models.product.ShoppingSiteProduct product = mProduct;
        // With a null product the texts and the image url stay null, and the price reads 0
        // followed by the suffix string.
        int productGetCoverPrice = 0;
        java.lang.String productBrand = null;
        java.lang.String productImageUrl = null;
        java.lang.String productName = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x29L) != 0) {
                    if (product != null) {
                        // read product.name
                        productName = product.getName();
                    }
                }
                // coverPrice is an int, so the floor and the cast leave it as it is: 250 shows as
                // 250 followed by the suffix string.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (product != null) {
                        // read product.coverPrice
                        productGetCoverPrice = product.getCoverPrice();
                    }
                    // read ("" + (int)Math.floor(product.getCoverPrice())) + "元"
                    stringValueOfProductgetCoverPrice = ("" + (int)Math.floor(productGetCoverPrice)) + "元";
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (product != null) {
                        // read product.brand
                        productBrand = product.getBrand();
                    }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (product != null) {
                        // read product.imageUrl
                        productImageUrl = product.getImageUrl();
                    }
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandTextView, productBrand);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The price text goes to mboundView4; priceTitle has no expression and is never
            // written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfProductgetCoverPrice);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The image url, possibly null, is handed to MyBindingAdapter.loadImage, which does
            // the loading.
            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.productImageView, productImageUrl);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, productName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
