/*
 * Shows one ExternalArticle in the main external-article row: the title, content and source become
 * text, and the image URL is both loaded into the RoundedImageView and used to decide its
 * visibility. setArticle sets dirty bit 0x1 and invalidateAll sets bit 0x2; either requests a
 * rebind. executeBindings snapshots the bits, reads the article's four properties, derives GONE or
 * VISIBLE, and applies everything through TextViewBindingAdapter and MyBindingAdapter.loadImage.
 * Along the way it adds branch bits to the local mask only, to gate the empty-string check.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class ItemMainExternalArticleBindingImpl extends ItemMainExternalArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The source mark view and the spacer view have no expressions and are found by id, in
        // slots 5 and 6.
        sViewsWithIds.put(R.id.source_mark_view, 5);
        sViewsWithIds.put(R.id.view, 6);
    }

    public ItemMainExternalArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are collected. Slot 0 is mainLayout (the root), 1 is imageView, 2 is
        // titleTextView, 3 is contentTextView and 4 is sourceTextView; 5 and 6 are the id-mapped
        // views. The cast order in the private constructor depends on this numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMainExternalArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.briromex.savemoney.customviews.roundimageview.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Binding tags are removed only from the tagged views; the two id-mapped views never had
        // them.
        this.contentTextView.setTag(null);
        this.imageView.setTag(null);
        this.mainLayout.setTag(null);
        this.sourceTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Guarantees an initial pass, so a row never shows layout placeholder content before an
        // article arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with the invalidate-all bit alone.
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
        // Only id 3 is handled, matching the id notified by setArticle; other ids return false.
        if (3 == variableId) {
            setArticle((com.briromex.savemoney.models.article.ExternalArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.briromex.savemoney.models.article.ExternalArticle Article) {
        this.mArticle = Article;
        synchronized(this) {
            // The OR runs under the same lock that executeBindings uses to take and reset the
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing together ensures changes made while binding are kept for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleContent = null;
        com.briromex.savemoney.models.article.ExternalArticle article = mArticle;
        boolean articleImageUrlNull = false;
        boolean articleImageUrlNullArticleImageUrlEmptyString = false;
        int articleImageUrlNullArticleImageUrlEmptyStringViewGONEViewVISIBLE = 0;
        java.lang.String articleTitle = null;
        boolean articleImageUrlEmptyString = false;
        java.lang.String articleSource = null;
        java.lang.String articleImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null article, every string stays null, so the texts are cleared and the
                // image URL counts as null.
                if (article != null) {
                    // read article.content
                    articleContent = article.getContent();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.source
                    articleSource = article.getSource();
                    // read article.imageUrl
                    articleImageUrl = article.getImageUrl();
                }


                // read article.imageUrl == null
                articleImageUrlNull = (articleImageUrl) == (null);
            // Records which side of the null check was taken. Bit 0x8 means the URL is null; bit
            // 0x4 means it is not.
            if((dirtyFlags & 0x3L) != 0) {
                if(articleImageUrlNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // The equals call runs only under bit 0x4, that is, when the URL is non-null; a null URL
        // skips it and avoids a NullPointerException.
        if ((dirtyFlags & 0x4L) != 0) {
                if (articleImageUrl != null) {
                    // read article.imageUrl == ""
                    articleImageUrlEmptyString = (articleImageUrl).equals("");
                }
        }
        // Worked cases: a null URL gives true without checking equals, so the image is GONE. An
        // empty URL gives false then true, so it is GONE. Any non-empty URL gives false then
        // false, so it is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read article.imageUrl == null ? true : article.imageUrl == ""
                articleImageUrlNullArticleImageUrlEmptyString = articleImageUrlNull ? true : articleImageUrlEmptyString;
            if((dirtyFlags & 0x3L) != 0) {
                if(articleImageUrlNullArticleImageUrlEmptyString) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // hide the image when there is no image URL
                if(articleImageUrlNullArticleImageUrlEmptyString) {
                    articleImageUrlNullArticleImageUrlEmptyStringViewGONEViewVISIBLE = android.view.View.GONE;
                }
                else {
                    articleImageUrlNullArticleImageUrlEmptyStringViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTextView, articleContent);
            // Visibility is applied before loading, and loadImage is called with the URL in every
            // case, including null or empty.
            this.imageView.setVisibility(articleImageUrlNullArticleImageUrlEmptyStringViewGONEViewVISIBLE);
            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.imageView, articleImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceTextView, articleSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, articleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
        flag 2 (0x4L): article.imageUrl == null ? true : article.imageUrl == ""
        flag 3 (0x8L): article.imageUrl == null ? true : article.imageUrl == ""
        flag 4 (0x10L): article.imageUrl == null ? true : article.imageUrl == "" ? View.GONE : View.VISIBLE
        flag 5 (0x20L): article.imageUrl == null ? true : article.imageUrl == "" ? View.GONE : View.VISIBLE
    flag mapping end*/
}
