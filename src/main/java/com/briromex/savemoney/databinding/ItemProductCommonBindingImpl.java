/*
 * Binds an observable Product to the common product item. The name, brand and a rounded-up sale
 * price go to text views, and the image URL goes to the image loader. The id goes to a click
 * adapter on intentView, and the unit price and unit go together to a combined text adapter.
 * setProduct registers the product as observed field 0 and sets bit 0x1. Later property callbacks
 * map each field id to its own bit from 0x2 to 0x40, and invalidateAll sets 0x80. Each view has
 * its own mask in executeBindings that also contains 0x1 and 0x80, so a single property change
 * rewrites only its own view.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class ItemProductCommonBindingImpl extends ItemProductCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the override click view is found by id; it takes slot 7, after the root and the six
        // bound views.
        sViewsWithIds.put(R.id.override_click_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the bound views at 1 to 6 and the override click view at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProductCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.brandTextView.setTag(null);
        this.intentView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTextView.setTag(null);
        this.productImageView.setTag(null);
        this.productNameTextView.setTag(null);
        this.unitPriceTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every view mask in executeBindings, so a full invalidation
                // refreshes every view.
                mDirtyFlags = 0x80L;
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
            setProduct((com.briromex.savemoney.models.product.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.briromex.savemoney.models.product.Product Product) {
        // Registering before storing ties observed field 0 to the new product, so its property
        // callbacks reach onChangeProduct; when the product is null, null is registered.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((com.briromex.savemoney.models.product.Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.briromex.savemoney.models.product.Product Product, int fieldId) {
        // fieldId 0 is handled like a new product and sets 0x1, which refreshes every view. Each
        // other known id sets one bit that is checked by a single view's mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // Example: fieldId 23 sets 0x2, which only the 0x83 mask contains, so only the id is
            // reread and passed to the click adapter.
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
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown field ids return false and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briromex.savemoney.models.product.Product product = mProduct;
        float productUnitPrice = 0f;
        java.lang.String productId = null;
        java.lang.String $productOnSalePrice = null;
        java.lang.String productImageUrl = null;
        java.lang.String productName = null;
        float productOnSalePrice = 0f;
        java.lang.String productUnit = null;
        java.lang.String productBrand = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0x89 combines 0x80 for invalidation, 0x8 for a name change and 0x1 for a new
            // product. The other masks follow the same pattern.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (product != null) {
                        // read product.name
                        productName = product.getName();
                    }
                }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (product != null) {
                        // read product.brand
                        productBrand = product.getBrand();
                    }
                }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (product != null) {
                        // read product.id
                        productId = product.getId();
                    }
                }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (product != null) {
                        // read product.imageUrl
                        productImageUrl = product.getImageUrl();
                    }
                }
            if ((dirtyFlags & 0x91L) != 0) {

                    // Unit price and unit share bit 0x10 because a single adapter call needs both
                    // values.
                    if (product != null) {
                        // read product.unitPrice
                        productUnitPrice = product.getUnitPrice();
                        // read product.unit
                        productUnit = product.getUnit();
                    }
                }
            // The price text built after this block is the sale price rounded up and then cast to
            // int, so 19.2 shows as "$20", 19.0 as "$19", and "$0" appears when no product is set.
            // It is rebuilt on any dirty bit, but only the 0xa1 check applies it.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (product != null) {
                        // read product.onSalePrice
                        productOnSalePrice = product.getOnSalePrice();
                    }
                }


                // read Math.ceil(product.onSalePrice)
                $productOnSalePrice = "$" + (int) java.lang.Math.ceil(productOnSalePrice);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandTextView, productBrand);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // setProductItemClick receives only the id string; what the click does is left to that
            // adapter.
            com.briromex.savemoney.adapters.MyBindingAdapter.setProductItemClick(this.intentView, productId);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, $productOnSalePrice);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.productImageView, productImageUrl);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, productName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // With a null product the adapter receives a unit price of 0 and a null unit.
            com.briromex.savemoney.adapters.MyBindingAdapter.capacityAndUnitPriceText(this.unitPriceTitle, productUnitPrice, productUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
