/*
 * Turns a review list model into the title text of a product review section, showing the review
 * count between fixed text. setReviewList or setVariable stores the list, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the bits under the lock, and rewrites
 * the title only when the list changed or everything was invalidated. The post, see-all and
 * recycler views are handed to the parent without any bound value.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

public class ItemProductInformationReviewListBindingImpl extends ItemProductInformationReviewListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 2 to 4 must match the casts in the private constructor; the root and the title,
        // at 0 and 1, are not listed here, and 5 in mapBindings sizes the array for indexes 0
        // through 4.
        sViewsWithIds.put(R.id.post_review_button, 2);
        sViewsWithIds.put(R.id.horizontal_recycler_view, 3);
        sViewsWithIds.put(R.id.see_all_review_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProductInformationReviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductInformationReviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with the full-refresh bit
                // 0x2, which the 0x3 mask in executeBindings matches, so the first pass writes the
                // title even before a list is set.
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
        // 52 is the same id announced by setReviewList; any other id is refused with false.
        if (52 == variableId) {
            setReviewList((com.briromex.savemoney.models.product.detail.ReviewList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewList(@Nullable com.briromex.savemoney.models.product.detail.ReviewList ReviewList) {
        // The list is stored without registering for callbacks, so changes inside the same
        // ReviewList are not seen and onFieldChange returns false; only calling this setter again
        // refreshes the title.
        this.mReviewList = ReviewList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bits a setter adds during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        int javaLangObjectIntNull0 = 0;
        com.briromex.savemoney.models.product.detail.ReviewList reviewList = mReviewList;
        java.lang.String javaLangStringReviewReviewTitle = null;

        // A null list gives 0, so the title is the prefix, "0" and the suffix; a count of 12 puts
        // "12" in the middle.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read ("商品評價（") + (reviewList.reviewCount) + ("則）")
                    javaLangStringReviewReviewTitle = ((("商品評價（" + (reviewList != null ? reviewList.getReviewCount() : javaLangObjectIntNull0))) + ("則）"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, javaLangStringReviewReviewTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewList
        flag 1 (0x2L): null
    flag mapping end*/
}
