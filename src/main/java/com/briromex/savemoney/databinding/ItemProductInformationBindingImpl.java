/*
 * Fills the product-information item from a ProductDetail and an ObservableBoolean, redoing only
 * the parts whose inputs changed according to a bit mask. setProduct sets bit 0x2, setIsCollected
 * and any change of the observed ObservableBoolean set bit 0x1, and invalidateAll sets 0x4, and
 * each of these requests a rebind. executeBindings takes and clears the mask under the lock and
 * reads the needed values into locals. It then pushes them to the text, image and switch views
 * through the framework adapters and MyBindingAdapter. setVariable routes the two known variable
 * ids to the setters.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.product.detail.ProductDetail;

public class ItemProductInformationBindingImpl extends ItemProductInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the unbound views at slots 8 to 11 are listed here so that they can be found by id.
        // The bound views at slots 1 to 7 are located by mapBindings without this table.
        sViewsWithIds.put(R.id.rating_linearLayout, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.add_to_favorite, 10);
        sViewsWithIds.put(R.id.add_to_favorite_imageView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemProductInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemProductInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which setIsCollected uses for mIsCollected.
        // The casts follow the slot numbering, so the name TextView is slot 2 and the favorite
        // switch is slot 7.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.Switch) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.capacityTextView.setTag(null);
        this.categoryTagTextView.setTag(null);
        this.coverPriceTextView.setTag(null);
        this.favoriteSwitch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productImageView.setTag(null);
        this.productNameTextView.setTag(null);
        this.ratingTextView.setTag(null);
        setRootTag(root);
        // When the constructor finishes, the mask is left at 0x4, so the first executeBindings
        // writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks tested in executeBindings (0x6 and 0x5), so a
                // full invalidation refreshes both the product views and the switch.
                mDirtyFlags = 0x4L;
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
        // Id 42 selects the product and id 25 selects isCollected. Any other id returns false so
        // the caller knows the value was not taken, and a value of the wrong type fails the cast.
        if (42 == variableId) {
            setProduct((ProductDetail) variable);
        }
        else if (25 == variableId) {
            setIsCollected((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable ProductDetail Product) {
        // The product is stored without a listener, so edits made inside the same ProductDetail
        // appear only after another setProduct or invalidateAll.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setIsCollected(@Nullable ObservableBoolean IsCollected) {
        // updateRegistration removes the listener from any previous ObservableBoolean in slot 0
        // and attaches one to the new value. This is how a later set() reaches onFieldChange.
        updateRegistration(0, IsCollected);
        this.mIsCollected = IsCollected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, by setIsCollected, so every other slot
                // returns false.
                return onChangeIsCollected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsCollected(ObservableBoolean IsCollected, int fieldId) {
        // ObservableBoolean reports a change of its whole value with field id 0. A set() therefore
        // marks bit 0x1, and returning true tells the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means that a setter running during this pass sets
        // bits in the fresh mask and triggers its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when product or isCollected is null: zero for
        // the numbers, null for the strings and an unchecked switch.
        float productScore = 0.0f;
        boolean isCollectedGet = false;
        float productLowestPrice = 0.0f;
        float productCapacity = 0.0f;
        java.lang.String productName = null;
        java.lang.String productUnit = null;
        int productCoverPrice = 0;
        java.lang.String coverPriceText = null;
        java.lang.String categoryTagText = null;
        java.util.List<com.briromex.savemoney.models.category.Category> productCategoryList = null;
        com.briromex.savemoney.models.category.Category productCategoryListGet0 = null;
        java.lang.String productImageUrl = null;
        com.briromex.savemoney.models.product.detail.ProductDetail product = mProduct;
        androidx.databinding.ObservableBoolean isCollected = mIsCollected;

        // For example, after only setProduct the mask is 0x2: 0x2 & 0x6 is non-zero, so the
        // product views refresh, while 0x2 & 0x5 is 0, so the switch is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                if (product != null) {
                    // read product.score
                    productScore = product.getScore();
                    // read product.lowestPrice
                    productLowestPrice = product.getLowestPrice();
                    // read product.capacity
                    productCapacity = product.getCapacity();
                    // read product.name
                    productName = product.getName();
                    // read product.unit
                    productUnit = product.getUnit();
                    // read product.coverPrice
                    productCoverPrice = product.getCoverPrice();
                    // read product.categoryList
                    productCategoryList = product.getCategoryList();
                    // read product.imageUrl
                    productImageUrl = product.getImageUrl();
                }

                // The int cover price is appended to a fixed prefix. For example, a coverPrice of
                // 120 gives the prefix followed by 120, and a null product gives the prefix
                // followed by 0.
                coverPriceText = "\u5b9a\u50f9 $" + productCoverPrice;

                // first category of the product, if any
                if (productCategoryList != null && !productCategoryList.isEmpty()) {
                    // Only the first category is shown, and an empty or missing list skips the
                    // read so that get(0) cannot throw.
                    productCategoryListGet0 = productCategoryList.get(0);
                }
                categoryTagText = "#" + (productCategoryListGet0 != null ? productCategoryListGet0.getName() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (isCollected != null) {
                    // read isCollected.get()
                    isCollectedGet = isCollected.get();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Capacity, unit and lowest price go together into one MyBindingAdapter call, which
            // builds the text for capacityTextView.
            com.briromex.savemoney.adapters.MyBindingAdapter.capacityAndUnitPriceText(this.capacityTextView, productCapacity, productUnit, productLowestPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTagTextView, categoryTagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coverPriceTextView, coverPriceText);
            // The image URL goes to MyBindingAdapter.loadImage and may be null when there is no
            // product.
            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.productImageView, productImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, productName);
            com.briromex.savemoney.adapters.MyBindingAdapter.ratingText(this.ratingTextView, productScore);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The switch is written only when bit 0x1 or 0x4 is set, so a product change does not
            // reset a state the user toggled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favoriteSwitch, isCollectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCollected
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
