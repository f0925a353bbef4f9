/*
 * Declares the views of the item_search_bar layout and the RecommendedKeyword they are bound to.
 * The views are two guidelines, a card and constraint layout forming the search bar, a scan icon,
 * a popular-search label, a divider and a RecyclerView. The static inflate and bind methods create
 * instances from the layout resource or an existing view, and the concrete subclass implements
 * setRecommendedKeyword.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.search.RecommendedKeyword;

/**
 * Every view field is final and set once by the constructor.
 */
public abstract class ItemSearchBarBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final TextView popularSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final ImageView scanImageView;
    @NonNull
    public final ConstraintLayout searchBarConstraintLayout;
    @NonNull
    public final CardView searchCardView;
    @NonNull
    public final TextView textView;
    /**
     * The bound keyword model; null until setRecommendedKeyword is called, and returned unchanged
     * by getRecommendedKeyword.
     */
    @Bindable
    protected RecommendedKeyword mRecommendedKeyword;

    /**
     * Arguments arrive in the same order as the fields; _localFieldCount tells the base class how
     * many observable fields it tracks.
     */
    protected ItemSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, ImageView imageView, Guideline leftGuideline, TextView popularSearch,
            RecyclerView recyclerView, Guideline rightGuideline, ImageView scanImageView,
            ConstraintLayout searchBarConstraintLayout, CardView searchCardView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imageView = imageView;
        this.leftGuideline = leftGuideline;
        this.popularSearch = popularSearch;
        this.recyclerView = recyclerView;
        this.rightGuideline = rightGuideline;
        this.scanImageView = scanImageView;
        this.searchBarConstraintLayout = searchBarConstraintLayout;
        this.searchCardView = searchCardView;
        this.textView = textView;
    }

    /**
     * Null is accepted; implementations store the value in mRecommendedKeyword and request a
     * rebind.
     */
    public abstract void setRecommendedKeyword(@Nullable RecommendedKeyword recommendedKeyword);

    @Nullable
    public RecommendedKeyword getRecommendedKeyword() {
        return mRecommendedKeyword;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static ItemSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant taking an explicit component object, which is passed on to
     * inflateInternal with the item_search_bar layout id.
     */
    @Deprecated
    @NonNull
    public static ItemSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ((ItemSearchBarBinding)inflateInternal(inflater, R.layout.item_search_bar, root, attachToRoot, component));
    }

    /**
     * With no parent and no attaching, the caller must add the returned root view itself.
     */
    @NonNull
    public static ItemSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemSearchBarBinding)inflateInternal(inflater, R.layout.item_search_bar, null, false, component));
    }

    /**
     * Expects the root view of an inflated item_search_bar layout and uses the default binding
     * component.
     */
    public static ItemSearchBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchBarBinding)bind(component, view, R.layout.item_search_bar);
    }
}
