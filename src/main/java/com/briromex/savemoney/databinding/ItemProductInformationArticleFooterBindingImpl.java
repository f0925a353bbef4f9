/*
 * Shows either the expand-more button or the end-of-articles text, according to
 * ArticleFooter.hasMoreArticle. setArticleFooter stores the footer, sets bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the mask under the lock, reads the flag once, and
 * sets the two visibilities as opposites. The footer object is not observed. A changed
 * hasMoreArticle shows only after the footer is set again or all bindings are invalidated.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemProductInformationArticleFooterBindingImpl extends ItemProductInformationArticleFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The base class has no field for the root layout, so it is held here to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductInformationArticleFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductInformationArticleFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the end text and slot 1 is the button. Slot 0, the root, is taken separately
        // below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.articleEndTextView.setTag(null);
        this.expendMoreArticleButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask used by executeBindings, so a full invalidate
                // rewrites both visibilities.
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
        // 4 is the id that setArticleFooter passes to notifyPropertyChanged; other ids return
        // false.
        if (4 == variableId) {
            setArticleFooter((com.briromex.savemoney.models.product.detail.ArticleFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticleFooter(@Nullable com.briromex.savemoney.models.product.detail.ArticleFooter ArticleFooter) {
        // Stores the reference without registering for its changes, so only a call here or
        // invalidateAll marks the views stale.
        this.mArticleFooter = ArticleFooter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            mDirtyFlags = 0;
        }
        boolean articleFooterHasMoreArticle = false;
        int expendMoreArticleButtonVisibility = 0;
        int articleEndTextViewVisibility = 0;
        com.briromex.savemoney.models.product.detail.ArticleFooter articleFooter = mArticleFooter;

        // With a null footer the flag stays false, so the button is GONE and the end text is
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (articleFooter != null) {
                    // read articleFooter.hasMoreArticle
                    articleFooterHasMoreArticle = articleFooter.getHasMoreArticle();
                }
                // Sets local bits recording which branch was taken. Only the 0x3 test below
                // decides whether the views are written.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (articleFooterHasMoreArticle) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read articleFooter.hasMoreArticle ? View.VISIBLE : View.GONE
                expendMoreArticleButtonVisibility = ((articleFooterHasMoreArticle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read articleFooter.hasMoreArticle ? View.GONE : View.VISIBLE
                articleEndTextViewVisibility = ((articleFooterHasMoreArticle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When hasMoreArticle is true, the button becomes VISIBLE and the end text GONE. When it
        // is false, the reverse holds, so exactly one of them shows.
        if ((dirtyFlags & 0x3L) != 0) {

            this.articleEndTextView.setVisibility(articleEndTextViewVisibility);
            this.expendMoreArticleButton.setVisibility(expendMoreArticleButtonVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleFooter
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): articleFooter.hasMoreArticle is false
        flag 3 (0x8L): articleFooter.hasMoreArticle is true
        flag 4 (0x10L): articleFooter.hasMoreArticle is false
        flag 5 (0x20L): articleFooter.hasMoreArticle is true
    flag mapping end*/
}
