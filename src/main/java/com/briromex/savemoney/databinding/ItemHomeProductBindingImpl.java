/*
 * Keeps the product row's views in step with a HomePagePromotionProduct by tracking pending
 * changes as bits in mDirtyFlags. setProduct and field notifications from the registered product
 * set bits and request a rebind. executeBindings later takes and clears the mask in one locked
 * step, re-reads only the getters whose bits are set and pushes those values into the views. Bit
 * 0x1 stands for the whole product, bits 0x2 to 0x20 for single fields and 0x40 for invalidateAll,
 * so every update mask below includes 0x41.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.product.HomePagePromotionProduct;

public class ItemHomeProductBindingImpl extends ItemHomeProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get the slots after the bound ones: save
        // goes to index 7 and rating_linearLayout to 8, which makes up the nine slots that
        // mapBindings allocates below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.save, 7);
        sViewsWithIds.put(R.id.rating_linearLayout, 8);
    }

    public ItemHomeProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root ConstraintLayout and indexes 1 to 6 are the views with expressions; the
     * 1 passed up reserves one observable slot, which setProduct and onFieldChange use as slot 0
     * for the product.
     */
    private ItemHomeProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags the bound views carried for mapping; save and rating_linearLayout are
        // not bound and are left untouched.
        this.brandTextView.setTag(null);
        this.mainConstraintLayout.setTag(null);
        this.priceDifferenceTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.productImageView.setTag(null);
        this.productNameTextView.setTag(null);
        this.scoreTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills all six bound views even if no product
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone matches every update mask below, so
                // the next executeBindings rewrites all six views.
                mDirtyFlags = 0x40L;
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
            setProduct((HomePagePromotionProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable HomePagePromotionProduct Product) {
        // Registers the new product in observable slot 0 so its field notifications reach
        // onFieldChange, replacing whatever was registered there before.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new product, or null, refreshes all six views on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((HomePagePromotionProduct) object, fieldId);
        }
        return false;
    }
    // maps the changed observable field id of the product to its dirty flag bit
    private boolean onChangeProduct(HomePagePromotionProduct Product, int fieldId) {
        // Field id 0 means the whole product changed and sets the same bit as setProduct. Every
        // other known id sets a single bit: for example, 24 sets 0x2, which only the view mask
        // 0x43 contains, so only the image is reloaded. An unknown id returns false and schedules
        // nothing.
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
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the pending bits together under the lock, so a change that arrives
            // while the views are being updated sets fresh bits and is handled in a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfProductgetSavePrice = null;
        com.briromex.savemoney.models.product.HomePagePromotionProduct product = mProduct;
        // These defaults apply when product is null: the texts and the image url stay null, both
        // prices compute as 0 and the score as 0.0f.
        float productScore = 0.0f;
        float productGetSavePrice = 0.0f;
        java.lang.String productBrand = null;
        java.lang.String stringValueOfProductgetOnSalePrice = null;
        float productGetOnSalePrice = 0.0f;
        java.lang.String productImageUrl = null;
        java.lang.String productName = null;

        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                    if (product != null) {
                        // read product.score
                        productScore = product.getScore();
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (product != null) {
                        // read product.name
                        productName = product.getName();
                    }
                }
                // The savings value has no field bit of its own, so it is recomputed only for a
                // new product or after invalidateAll. Math.floor rounds down before the int cast,
                // so 12.7 shows as "12", -3.5 as "-4", and a null product as "0".
                if ((dirtyFlags & 0x41L) != 0) {
                    if (product != null) {
                        // read product.savePrice
                        productGetSavePrice = product.getSavePrice();
                    }
                    // read ("" + (int)Math.floor(product.getSavePrice()))
                    stringValueOfProductgetSavePrice = ("" + (int)Math.floor(productGetSavePrice));
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (product != null) {
                        // read product.brand
                        productBrand = product.getBrand();
                    }
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    if (product != null) {
                        // read product.imageUrl
                        productImageUrl = product.getImageUrl();
                    }
                }
                // The sale price is rounded up instead, so 99.2 becomes 100 and appears between
                // the fixed prefix and suffix strings; with a null product those strings still
                // surround 0.
                if ((dirtyFlags & 0x51L) != 0) {
                    if (product != null) {
                        // read product.onSalePrice
                        productGetOnSalePrice = product.getOnSalePrice();
                    }
                    // read ("特價" + (int)Math.ceil(product.getOnSalePrice())) + "元"
                    stringValueOfProductgetOnSalePrice = ("特價" + (int)Math.ceil(productGetOnSalePrice)) + "元";
                }
        }
        // Each view is written only when its mask matches, using the values computed above under
        // the same mask.
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandTextView, productBrand);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDifferenceTextView, stringValueOfProductgetSavePrice);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, stringValueOfProductgetOnSalePrice);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The image and the score go through MyBindingAdapter rather than setText, so that
            // class decides how the url is loaded and how the score is formatted.
            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.productImageView, productImageUrl);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, productName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.briromex.savemoney.adapters.MyBindingAdapter.ratingTextWithoutDenominator(this.scoreTextView, productScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
