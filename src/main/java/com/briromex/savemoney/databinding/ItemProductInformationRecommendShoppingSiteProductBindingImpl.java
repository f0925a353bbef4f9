/*
 * Fills a shopping-site product item view from a ShoppingSiteProduct: brand, name, image and a
 * whole-number cover price. The product is watched in observable slot 0. setProduct and the
 * product's property notifications only set bits in mDirtyFlags under the instance lock and ask
 * for a rebind. executeBindings takes and clears those bits, reads the flagged properties and
 * writes only the matching views. Bit 0x20 is the full-refresh bit that invalidateAll sets in the
 * constructor, so the first pass writes all four bound views.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

public class ItemProductInformationRecommendShoppingSiteProductBindingImpl extends ItemProductInformationRecommendShoppingSiteProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // price_title is found by id into slot 5. It shows no bound value and its tag is not
        // reset.
        sViewsWithIds.put(R.id.price_title, 5);
    }
    /**
     * The cover-price text view has no public handle in the base class, so this class keeps it and
     * fills it in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemProductInformationRecommendShoppingSiteProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots, indexes 0 to 5, matching the casts below, with 0 as the root
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProductInformationRecommendShoppingSiteProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.brandTextView.setTag(null);
        this.mainConstraintLayout.setTag(null);
        // Slot 4 is read here rather than passed up, because the base constructor has no parameter
        // for it.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.productImageView.setTag(null);
        this.productNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask executeBindings tests, so this single bit rewrites
                // all four views.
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
        // product
        if (42 == variableId) {
            // This is the same id setProduct passes to notifyPropertyChanged. Any other id returns
            // false without touching mProduct.
            setProduct((com.briromex.savemoney.models.product.ShoppingSiteProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.briromex.savemoney.models.product.ShoppingSiteProduct Product) {
        // Moves the slot 0 watch onto the new product, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // 0x1 is in every mask, so a new product refreshes all four views.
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
    private boolean onChangeProduct(com.briromex.savemoney.models.product.ShoppingSiteProduct Product, int fieldId) {
        // whole product
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // product.imageUrl
        if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // product.brand
        if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // product.name
        if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // product.coverPrice
        if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field id sets no bit and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets changes raised during the view
            // writes set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productCoverPriceF = null;
        java.lang.String productName = null;
        double productCoverPrice = 0;
        java.lang.String productBrand = null;
        com.briromex.savemoney.models.product.ShoppingSiteProduct product = mProduct;
        java.lang.String productImageUrl = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x29L) != 0)) {

                    if (product != null) {
                        // read product.name
                        productName = product.getName();
                    }
            }
            // 0x31 is 0x20 | 0x10 | 0x1. The double is floored and then cast to int before the
            // fixed suffix literal is appended: 199.99 shows 199, -0.5 shows -1, and a null
            // product shows 0. A value beyond int range is clamped by the cast.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (product != null) {
                        // read product.coverPrice
                        productCoverPrice = product.getCoverPrice();
                    }


                    // read (("") + ((int) Math.floor(product.coverPrice))) + ("元")
                    productCoverPriceF = (("") + ((int) java.lang.Math.floor(productCoverPrice))) + ("元");
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (product != null) {
                        // read product.brand
                        productBrand = product.getBrand();
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (product != null) {
                        // read product.imageUrl
                        productImageUrl = product.getImageUrl();
                    }
            }
        }
        // Each view is written under the same mask that guarded its read, so a null or zero
        // default never lands on a view whose read was skipped.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandTextView, productBrand);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productCoverPriceF);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.productImageView, productImageUrl);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, productName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: product
        0x2L: product.imageUrl
        0x4L: product.brand
        0x8L: product.name
        0x10L: product.coverPrice
        0x20L: null
    flag mapping end*/
}
