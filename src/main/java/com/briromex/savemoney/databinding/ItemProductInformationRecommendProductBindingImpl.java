/*
 * Fills one recommended-product item view from the HomePagePromotionProduct held in mProduct.
 * setProduct and the product's change callbacks do not touch views: they only set bits in
 * mDirtyFlags under the instance lock and ask for a rebind. The product is watched through
 * observable slot 0, so a property notification goes through onFieldChange to onChangeProduct,
 * which turns the field id into one bit. executeBindings later takes and clears those bits, reads
 * only the flagged properties and writes only the matching views. Bit 0x40 means a full refresh;
 * the constructor sets it through invalidateAll, so the first pass writes every bound view.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

public class ItemProductInformationRecommendProductBindingImpl extends ItemProductInformationRecommendProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id. save lands in slot 7
        // and the rating layout in slot 8, the same indexes the private constructor casts them
        // from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.save, 7);
        sViewsWithIds.put(R.id.rating_linearLayout, 8);
    }

    public ItemProductInformationRecommendProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, indexes 0 to 8, which are the slots the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProductInformationRecommendProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is the one setProduct registers the
        // product in. Index 0 is the root ConstraintLayout, which is also exposed as
        // mainConstraintLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Resets the tag of each bound view. save and the rating layout were found by id, and
        // their tags are left untouched.
        this.brandTextView.setTag(null);
        this.mainConstraintLayout.setTag(null);
        this.priceDifferenceTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.productImageView.setTag(null);
        this.productNameTextView.setTag(null);
        this.scoreTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is inside every mask executeBindings tests, so
                // this one bit forces all six views to be rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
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
            // 42 is the same id setProduct passes to notifyPropertyChanged. Any other id leaves
            // mProduct alone and the method returns false.
            setProduct((com.briromex.savemoney.models.product.HomePagePromotionProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.briromex.savemoney.models.product.HomePagePromotionProduct Product) {
        // Moves the slot 0 watch onto the new product, so its later property notifications reach
        // onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // 0x1 is part of every mask in executeBindings, so replacing the product refreshes all
            // six bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so every other local id falls through to
                // false.
                return onChangeProduct((com.briromex.savemoney.models.product.HomePagePromotionProduct) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(com.briromex.savemoney.models.product.HomePagePromotionProduct Product, int fieldId) {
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
        // product.onSalePrice
        if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // product.score
        if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other field id sets no bit. There is no branch for savePrice, so the difference text
        // changes only when bit 0x1 or bit 0x40 is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A change flagged while the views are
            // being written then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productProductName = null;
        float productScore = 0f;
        java.lang.String productBrand = null;
        java.lang.String productSavePriceInt = null;
        com.briromex.savemoney.models.product.HomePagePromotionProduct product = mProduct;
        java.lang.String stringValueOfPricePriceV = null;
        float productOnSalePrice = 0f;
        float productSavePrice = 0f;
        java.lang.String productImageUrl = null;

        // 0x7f covers all seven bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1: a full refresh, a score change or a new product.
            if (((dirtyFlags & 0x61L) != 0)) {

                    // With a null product the local keeps its default, so the score binds as 0f.
                    if (product != null) {
                        // read product.score
                        productScore = product.getScore();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (product != null) {
                        // read product.name
                        productProductName = product.getName();
                    }
            }
            // savePrice has no bit of its own, so this block runs only on 0x40 or 0x1. The value
            // is floored and then cast: 12.7 gives "12", -2.5 gives "-3", and a null product gives
            // "0".
            if (((dirtyFlags & 0x41L) != 0)) {

                    if (product != null) {
                        // read product.savePrice
                        productSavePrice = product.getSavePrice();
                    }


                    // read ("") + ((int) Math.floor(product.savePrice))
                    productSavePriceInt = ("") + ((int) java.lang.Math.floor(productSavePrice));
            }
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (product != null) {
                        // read product.brand
                        productBrand = product.getBrand();
                    }
            }
            if (((dirtyFlags & 0x43L) != 0)) {

                    if (product != null) {
                        // read product.imageUrl
                        productImageUrl = product.getImageUrl();
                    }
            }
            // The sale price is rounded up, not down: 99.2 becomes 100 before the fixed prefix and
            // suffix literals wrap it. A null product yields the literals around 0.
            if (((dirtyFlags & 0x51L) != 0)) {


                    if (product != null) {
                        // read product.onSalePrice
                        productOnSalePrice = product.getOnSalePrice();
                    }


                    // read (("特價") + ((int) Math.ceil(product.onSalePrice))) + ("元")
                    stringValueOfPricePriceV = (("特價") + ((int) java.lang.Math.ceil(productOnSalePrice))) + ("元");
            }
        }
        // Each view is written under the same mask that guarded its read. A default null or 0
        // therefore never reaches a view in a pass that skipped that read.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandTextView, productBrand);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDifferenceTextView, productSavePriceInt);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, stringValueOfPricePriceV);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.productImageView, productImageUrl);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, productProductName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.briromex.savemoney.adapters.MyBindingAdapter.ratingTextWithoutDenominator(this.scoreTextView, productScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: product
        0x2L: product.imageUrl
        0x4L: product.brand
        0x8L: product.name
        0x10L: product.onSalePrice
        0x20L: product.score
        0x40L: null
    flag mapping end*/
}
