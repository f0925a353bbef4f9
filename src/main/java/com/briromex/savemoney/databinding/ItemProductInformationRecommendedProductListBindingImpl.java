/*
 * Binds a RecommendedProductList to its section view: the title text, and whether the see-more
 * text is shown. Nothing is observed. setRecommendedProductList only stores the list, sets bit 0x1
 * and asks for a rebind, so changes made inside the list object stay off screen until the setter
 * or invalidateAll runs again. executeBindings takes and clears the bits under the lock. When 0x1
 * or the full-refresh bit 0x2 is set, it reads productType and title and writes both views.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class ItemProductInformationRecommendedProductListBindingImpl extends ItemProductInformationRecommendedProductListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view and recyclerView are found by id into slots 3 and 4. Neither shows a bound value,
        // so neither gets its tag reset.
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemProductInformationRecommendedProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductInformationRecommendedProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seeMoreTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is covered by the 0x3 mask, so this one bit rewrites both views.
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
        // recommendedProductList
        if (49 == variableId) {
            // This is the same id the setter passes to notifyPropertyChanged. Any other id returns
            // false.
            setRecommendedProductList((com.briromex.savemoney.models.product.detail.RecommendedProductList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendedProductList(@Nullable com.briromex.savemoney.models.product.detail.RecommendedProductList RecommendedProductList) {
        // There is no updateRegistration call, so the list is only stored. Property changes inside
        // it are not watched.
        this.mRecommendedProductList = RecommendedProductList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so every notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so bits set during the view writes wait for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.briromex.savemoney.models.product.detail.RecommendedProductList recommendedProductList = mRecommendedProductList;
        int recommendedProductListProductTypeJavaLangIntegerOne = 0;
        java.lang.Integer recommendedProductListProductType = null;
        java.lang.String recommendedProductListTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null list leaves productType and title null. The title then binds as null and
                // see-more stays visible.
                if (recommendedProductList != null) {
                    // read recommendedProductList.productType
                    recommendedProductListProductType = recommendedProductList.getProductType();
                    // read recommendedProductList.title
                    recommendedProductListTitle = recommendedProductList.getTitle();
                }


                // read ViewDataBinding.safeUnbox(recommendedProductList.productType)
                int recommendedProductListProductTypeValueOfViewDataBindingSafeUnboxRecommendedProductListProductType = 0;
                // safeUnbox is reached only for a non-null Integer. A null productType stays 0, so
                // it counts as not equal to 1.
                if(recommendedProductListProductType != null) {
                    recommendedProductListProductTypeValueOfViewDataBindingSafeUnboxRecommendedProductListProductType = ViewDataBinding.safeUnbox(recommendedProductListProductType);
                }
                // read (ViewDataBinding.safeUnbox(recommendedProductList.productType))==(1)
                boolean recommendedProductListProductTypeValueOfViewDataBindingSafeUnboxRecommendedProductListProductTypeJavaLangIntegerOne = (recommendedProductListProductTypeValueOfViewDataBindingSafeUnboxRecommendedProductListProductType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(recommendedProductListProductTypeValueOfViewDataBindingSafeUnboxRecommendedProductListProductTypeJavaLangIntegerOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ((ViewDataBinding.safeUnbox(recommendedProductList.productType))==(1)) ? (View.GONE) : (View.VISIBLE)
                recommendedProductListProductTypeJavaLangIntegerOne = ((recommendedProductListProductTypeValueOfViewDataBindingSafeUnboxRecommendedProductListProductTypeJavaLangIntegerOne) ? (View.GONE) : (View.VISIBLE));
        }
        // Both views share the 0x3 mask, so they are always written together. A productType of 1
        // hides see-more with GONE; 0, 2 or null leaves it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.seeMoreTextView.setVisibility(recommendedProductListProductTypeJavaLangIntegerOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, recommendedProductListTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: recommendedProductList
        0x2L: null
        0x4L: ((ViewDataBinding.safeUnbox(recommendedProductList.productType))==(1)) ? (View.GONE) : (View.VISIBLE)
        0x8L: ((ViewDataBinding.safeUnbox(recommendedProductList.productType))==(1)) ? (View.GONE) : (View.VISIBLE)
    flag mapping end*/
}
