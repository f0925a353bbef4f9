/*
 * Fills the article item views from an ExternalArticle and hides the image when the article has no
 * usable image URL. setArticle stores the article, sets bit 0x1 of mDirtyFlags and requests a
 * rebind. executeBindings then reads content, title, source and imageUrl in one pass and writes
 * them all together. No listener is registered on the article. So edits to an article already set
 * appear only after setArticle or invalidateAll runs again.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class ItemProductInformationArticleBindingImpl extends ItemProductInformationArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views carry an id but no binding tag, so mapBindings places them by id into
        // slots 5 and 6, after the five tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.source_mark_view, 5);
        sViewsWithIds.put(R.id.view, 6);
    }

    public ItemProductInformationArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total: 0 to 4 for the tagged views, and 5 and 6 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProductInformationArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.briromex.savemoney.customviews.roundimageview.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Tags are cleared only on the five tagged views; the two id-only views keep theirs.
        this.contentTextView.setTag(null);
        this.imageView.setTag(null);
        this.mainLinearLayout.setTag(null);
        this.sourceTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask, so every view is
                // rewritten.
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
        // 3 is the id that setArticle passes to notifyPropertyChanged. Any other id is reported as
        // not set.
        if (3 == variableId) {
            setArticle((com.briromex.savemoney.models.article.ExternalArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without registering for its changes, so only a call here marks the
     * views stale.
     */
    public void setArticle(@Nullable com.briromex.savemoney.models.article.ExternalArticle Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        java.lang.String articleImageUrl = null;
        java.lang.String articleSource = null;
        boolean imageUrlAndroidStringEmpty = false;
        java.lang.String articleContent = null;
        boolean articleImageUrlEqualsAndroidStringEmpty = false;
        com.briromex.savemoney.models.article.ExternalArticle article = mArticle;
        int articleImageUrlBooleanTrueViewGONEViewVISIBLE = 0;
        java.lang.String articleTitle = null;
        boolean articleImageUrlNull = false;

        // Bits 0x1 or 0x2 mean the article was replaced or everything was invalidated. With a null
        // article every value stays null, so the texts clear and the image is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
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


                // read (article.imageUrl) == (null)
                articleImageUrlNull = (articleImageUrl) == (null);
                // Records the null test in local bits: 0x4 when a URL exists, which lets the
                // equals call below run, and 0x8 when it is null.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (articleImageUrlNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // equals runs only on a non-null URL, so a null URL never reaches it.
        if ((dirtyFlags & 0x4L) != 0) {

                if (articleImageUrl != null) {
                    // read (article.imageUrl).equals("")
                    articleImageUrlEqualsAndroidStringEmpty = (articleImageUrl).equals("");
                }
        }
        // Null or empty counts as no image. A null URL gives true without calling equals. "" gives
        // true and so GONE. Any other string gives false and so VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (article.imageUrl) == (null) ? true : (article.imageUrl).equals("")
                imageUrlAndroidStringEmpty = ((articleImageUrlNull) ? (true) : (articleImageUrlEqualsAndroidStringEmpty));
                if ((dirtyFlags & 0x3L) != 0) {
                    if (imageUrlAndroidStringEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read (article.imageUrl) == (null) ? true : (article.imageUrl).equals("") ? View.GONE : View.VISIBLE
                articleImageUrlBooleanTrueViewGONEViewVISIBLE = ((imageUrlAndroidStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All five writes share one mask, so a new article always refreshes every field at once.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTextView, articleContent);
            // Visibility is set before loadImage. loadImage is still called when the URL is null
            // or empty, so it runs on a view that is hidden.
            this.imageView.setVisibility(articleImageUrlBooleanTrueViewGONEViewVISIBLE);
            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.imageView, articleImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceTextView, articleSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, articleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): article.imageUrl == null is false
        flag 3 (0x8L): article.imageUrl == null is true
        flag 4 (0x10L): article.imageUrl == null ? true : article.imageUrl.equals("") is false
        flag 5 (0x20L): article.imageUrl == null ? true : article.imageUrl.equals("") is true
    flag mapping end*/
}
