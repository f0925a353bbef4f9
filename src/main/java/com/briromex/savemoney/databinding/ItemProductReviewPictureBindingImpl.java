/*
 * Loads a review picture's URL into the rounded image view that forms the whole layout. setPicture
 * stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the
 * bits under the lock, then passes the URL to MyBindingAdapter.loadImage, or null when no picture
 * is set. The model is not observed, so changing a picture's URL in place has no effect until
 * setPicture is called again.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductReviewPictureBindingImpl extends ItemProductReviewPictureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed because the only view is the root, which fills slot 0 of the
        // one-slot array.
        sViewsWithIds = null;
    }

    public ItemProductReviewPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemProductReviewPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.briromex.savemoney.customviews.roundimageview.RoundedImageView) bindings[0]
            );
        // The root is the picture view, so clearing its tag and setting the root tag act on the
        // same view.
        this.pictureImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings matches it, so the
                // first pass calls loadImage even before a picture is set.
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
        // 38 is the id announced by setPicture; other ids return false.
        if (38 == variableId) {
            setPicture((com.briromex.savemoney.models.product.review.ReviewPicture) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicture(@Nullable com.briromex.savemoney.models.product.review.ReviewPicture Picture) {
        this.mPicture = Picture;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because setPicture does not register the model for callbacks.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String picturePictureUrl = null;
        com.briromex.savemoney.models.product.review.ReviewPicture picture = mPicture;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null picture leaves the URL null, and loadImage receives that null as is.
                    if (picture != null) {
                        // read picture.pictureUrl
                        picturePictureUrl = picture.getPictureUrl();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.pictureImageView, picturePictureUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picture
        flag 1 (0x2L): null
    flag mapping end*/
}
