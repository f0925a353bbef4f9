/*
 * Binds the item_search_article layout to an ExternalArticle: a card holding title, content and
 * source text, a rounded image and a source mark view, plus the bound article. The static inflate
 * and bind methods create the instance from the layout resource or an existing view. The
 * subclass's setArticle stores the model and schedules the refresh.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.roundimageview.RoundedImageView;
import com.briromex.savemoney.models.article.ExternalArticle;

/**
 * The view fields are final and assigned once by the constructor from the views the subclass maps.
 */
public abstract class ItemSearchArticleBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView contentTextView;
    @NonNull
    public final RoundedImageView imageView;
    /**
     * The subclass's refresh sets nothing on this view; it is only exposed to callers.
     */
    @NonNull
    public final View sourceMarkView;
    @NonNull
    public final TextView sourceTextView;
    @NonNull
    public final TextView titleTextView;
    /**
     * The article shown by the card; null until setArticle is called.
     */
    @Bindable
    protected ExternalArticle mArticle;

    protected ItemSearchArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, TextView contentTextView, RoundedImageView imageView,
            View sourceMarkView, TextView sourceTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentTextView = contentTextView;
        this.imageView = imageView;
        this.sourceMarkView = sourceMarkView;
        this.sourceTextView = sourceTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Null is accepted; implementations keep the value in mArticle and request a rebind.
     */
    public abstract void setArticle(@Nullable ExternalArticle article);

    @Nullable
    public ExternalArticle getArticle() {
        return mArticle;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ((ItemSearchArticleBinding)inflateInternal(inflater, R.layout.item_search_article, root, attachToRoot, component));
    }

    /**
     * No parent is given, so the caller attaches the returned root view itself.
     */
    @NonNull
    public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemSearchArticleBinding)inflateInternal(inflater, R.layout.item_search_article, null, false, component));
    }

    /**
     * Expects the root view of an inflated item_search_article layout.
     */
    public static ItemSearchArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchArticleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchArticleBinding)bind(component, view, R.layout.item_search_article);
    }
}
