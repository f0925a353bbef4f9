/*
 * Declares the binding for the product price-history layout: public final handles to its views and
 * the included common toolbar. The views include a TabLayout and ViewPager, an ImageView, several
 * text views, a guideline, a divider and a shadow view. Three bindable strings hold the title,
 * product name and product image URL. Their setters are abstract, so a subclass decides how each
 * value reaches the views, while the getters return the stored fields. Each static inflate and
 * bind overload resolves the activity_product_history_price layout through the data binding
 * library, using DataBindingUtil's default component when none is supplied.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityProductHistoryPriceBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView lowestPriceTextView;
    @NonNull
    public final Guideline pictureGuideline;
    @NonNull
    public final TextView priceTextView;
    @NonNull
    public final TextView productNameTextView;
    @NonNull
    public final ImageView productPictureImageView;
    @NonNull
    public final TextView promotionTextView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ToolbarCommonBinding toolbar;
    @NonNull
    public final View toolbarShadow;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mProductName;
    @Bindable
    protected String mProductImageUrl;

    /**
     * Stores every view handle in the order received. The toolbar is registered as a contained
     * binding so it is tracked as a child of this binding.
     */
    protected ActivityProductHistoryPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, FrameLayout frameLayout, TextView lowestPriceTextView, Guideline pictureGuideline
        , TextView priceTextView, TextView productNameTextView, ImageView productPictureImageView
        , TextView promotionTextView, TabLayout tabLayout, ToolbarCommonBinding toolbar
        , View toolbarShadow, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.frameLayout = frameLayout;
        this.lowestPriceTextView = lowestPriceTextView;
        this.pictureGuideline = pictureGuideline;
        this.priceTextView = priceTextView;
        this.productNameTextView = productNameTextView;
        this.productPictureImageView = productPictureImageView;
        this.promotionTextView = promotionTextView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.toolbarShadow = toolbarShadow;
        this.viewPager = viewPager;
    }
    /**
     * Each abstract setter pairs with a getter that returns the last stored value, which is null
     * until something assigns it.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setProductName(@Nullable String ProductName);
    @Nullable
    public String getProductName() {
        return mProductName;
    }
    public abstract void setProductImageUrl(@Nullable String ProductImageUrl);
    @Nullable
    public String getProductImageUrl() {
        return mProductImageUrl;
    }

    @NonNull
    public static ActivityProductHistoryPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into the optional parent with the default component; attachToRoot decides
        // whether the new root is added to that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityProductHistoryPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityProductHistoryPriceBinding>inflateInternal(inflater, com.briromex.savemoney.R.layout.activity_product_history_price, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProductHistoryPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityProductHistoryPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is not attached and no parent's layout
        // parameters are applied to it.
        return androidx.databinding.ViewDataBinding.<ActivityProductHistoryPriceBinding>inflateInternal(inflater, com.briromex.savemoney.R.layout.activity_product_history_price, null, false, component);
    }
    @NonNull
    public static ActivityProductHistoryPriceBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout rather than inflating a new one; the result is
        // cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityProductHistoryPriceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProductHistoryPriceBinding)bind(component, view, com.briromex.savemoney.R.layout.activity_product_history_price);
    }
}
