/*
 * Fills a search article card from the bound ExternalArticle. Each refresh writes the title,
 * content and source into their TextViews, loads the image URL into the rounded image view, and
 * hides that view when the URL is null or empty. Setters mark bits in mDirtyFlags under
 * synchronized(this) and request a rebind; executeBindings takes and clears the bits and applies
 * all values in one pass.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

public class ItemSearchArticleBindingImpl extends ItemSearchArticleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The source mark view has no bound value, so it is registered by its id to land in slot 5
        // of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.source_mark_view, 5);
    }

    // dirty flags, guarded by synchronized(this)
    private long mDirtyFlags = -1L;

    /**
     * Maps six slots: 0 the card (also the root), 1 the image, 2 the title, 3 the content, 4 the
     * source text and 5 the source mark.
     */
    public ItemSearchArticleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.briromex.savemoney.customviews.roundimageview.RoundedImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are reset only for the five views with bound values; the source mark view was
        // located through its id entry.
        this.cardView.setTag(null);
        this.contentTextView.setTag(null);
        this.imageView.setTag(null);
        this.sourceTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, which passes the 0x3 test in executeBindings, so every view is refreshed; the
     * initial -1L has the same effect.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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

    /**
     * Only variable id 3 is handled, and it goes to setArticle; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so field change notifications never mark the binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a concurrent setter leaves its bit for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean articleImageUrlNullOrEmpty = false;
        java.lang.String articleImageUrl = null;
        java.lang.String articleContent = null;
        java.lang.String articleTitle = null;
        com.briromex.savemoney.models.article.ExternalArticle article = mArticle;
        int articleImageUrlNullOrEmptyViewGONEViewVISIBLE = 0;
        boolean articleImageUrlNull = false;
        java.lang.String articleSource = null;
        boolean articleImageUrlEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null article leaves every string null, so the texts are cleared and the image
                // URL counts as missing.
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
        // articleImageUrlNull guards the empty test below, which calls equals only when the URL is
        // non-null.
        if((dirtyFlags & 0x3L) != 0) {
            if(articleImageUrlNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read (article.imageUrl) == (null) ? false : (article.imageUrl.equals(""))
                articleImageUrlEmpty = ((articleImageUrlNull) ? (false) : ((articleImageUrl.equals(""))));
                // read (article.imageUrl) == (null) ? true : (article.imageUrl.equals(""))
                articleImageUrlNullOrEmpty = (articleImageUrlNull ? true : articleImageUrlEmpty);
            if((dirtyFlags & 0x3L) != 0) {
                if(articleImageUrlNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                    // the image is hidden when there is no image URL
                    articleImageUrlNullOrEmptyViewGONEViewVISIBLE = ((articleImageUrlNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The visibility is set before loadImage, which receives the URL even when it is null or
        // empty. An empty string makes equals return true, so the image view becomes GONE, while
        // any non-empty URL makes it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTextView, articleContent);
            this.imageView.setVisibility(articleImageUrlNullOrEmptyViewGONEViewVISIBLE);
            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.imageView, articleImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceTextView, articleSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, articleTitle);
        }
    }
}
