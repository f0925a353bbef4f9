/*
 * Base type for the article web layout's binding. It holds final references to the toolbar,
 * WebView, favorite text, bookmark image, collection button, back button, divider, frame and
 * guideline, plus a bindable ArticleWebViewModel. Every inflate and bind overload resolves to
 * ViewDataBinding's inflateInternal or bind with the activity_article_web layout. Subclasses
 * implement setViewModel. Here the toolbar is a plain Toolbar view rather than an included
 * binding, so the constructor registers no child binding.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.viewmodels.article.ArticleWebViewModel;

public abstract class ActivityArticleWebBinding extends ViewDataBinding {
    @NonNull
    public final TextView addToFavoriteTextView;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final ImageView bookmarkImageView;
    @NonNull
    public final ConstraintLayout collectionButton;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel. It is null until set.
     */
    @Bindable
    protected ArticleWebViewModel mViewModel;

    protected ActivityArticleWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addToFavoriteTextView, TextView backButton, ImageView bookmarkImageView,
        ConstraintLayout collectionButton, View divider, FrameLayout frameLayout, Guideline guideline,
        Toolbar toolbar, WebView webView) {
        // _localFieldCount tells the base how many observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToFavoriteTextView = addToFavoriteTextView;
        this.backButton = backButton;
        this.bookmarkImageView = bookmarkImageView;
        this.collectionButton = collectionButton;
        this.divider = divider;
        this.frameLayout = frameLayout;
        this.guideline = guideline;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable ArticleWebViewModel viewModel);

    @Nullable
    public ArticleWebViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityArticleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityArticleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not
        // attached.
        return (ActivityArticleWebBinding)inflateInternal(inflater, R.layout.activity_article_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityArticleWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityArticleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent, so the inflated root view is returned detached.
        return (ActivityArticleWebBinding)inflateInternal(inflater, R.layout.activity_article_web, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityArticleWebBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityArticleWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_article_web layout for this cast to hold.
        return (ActivityArticleWebBinding)bind(bindingComponent, view, R.layout.activity_article_web);
    }
}
