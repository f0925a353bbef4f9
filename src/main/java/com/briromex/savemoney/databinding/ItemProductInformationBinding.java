/*
 * Declares the typed view handles and two bindable variables for the product-information item
 * layout, and leaves the setters to a concrete subclass. Every static inflate and bind overload
 * resolves to R.layout.item_product_information. The overloads without a component argument pass
 * DataBindingUtil's default component, so they build the same binding as their deprecated
 * counterparts. The subclass constructor receives the mapped views and stores them unchanged in
 * the final fields. The getters return whatever the subclass setters last stored in the protected
 * fields.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.product.detail.ProductDetail;

public abstract class ItemProductInformationBinding extends ViewDataBinding {
    @NonNull
    public final TextView addToFavorite;
    @NonNull
    public final ImageView addToFavoriteImageView;
    @NonNull
    public final TextView capacityTextView;
    @NonNull
    public final TextView categoryTagTextView;
    @NonNull
    public final TextView coverPriceTextView;
    @NonNull
    public final View divider;
    @NonNull
    public final Switch favoriteSwitch;
    @NonNull
    public final ImageView productImageView;
    @NonNull
    public final TextView productNameTextView;
    @NonNull
    public final LinearLayout ratingLinearLayout;
    @NonNull
    public final TextView ratingTextView;
    /**
     * The concrete setter writes this reference, and each binding pass reads it. Null is accepted.
     */
    @Bindable
    protected ProductDetail mProduct;
    /**
     * This is an ObservableBoolean rather than a boolean so that the concrete binding can listen
     * to it. A later set() on the same object then reaches the switch without calling
     * setIsCollected again.
     */
    @Bindable
    protected ObservableBoolean mIsCollected;
    /**
     * _localFieldCount sizes the listener slots that the subclass uses with updateRegistration.
     * Each view argument must arrive in the declared order because it is assigned to the field in
     * the same position.
     */
    protected ItemProductInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addToFavorite, ImageView addToFavoriteImageView, TextView capacityTextView
        , TextView categoryTagTextView, TextView coverPriceTextView, View divider, Switch favoriteSwitch
        , ImageView productImageView, TextView productNameTextView, LinearLayout ratingLinearLayout
        , TextView ratingTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToFavorite = addToFavorite;
        this.addToFavoriteImageView = addToFavoriteImageView;
        this.capacityTextView = capacityTextView;
        this.categoryTagTextView = categoryTagTextView;
        this.coverPriceTextView = coverPriceTextView;
        this.divider = divider;
        this.favoriteSwitch = favoriteSwitch;
        this.productImageView = productImageView;
        this.productNameTextView = productNameTextView;
        this.ratingLinearLayout = ratingLinearLayout;
        this.ratingTextView = ratingTextView;
    }
    /**
     * The implementation must also mark the binding dirty and request a rebind, or the views keep
     * the old product.
     */
    public abstract void setProduct(@Nullable ProductDetail product);
    @Nullable
    public ProductDetail getProduct() {
        return mProduct;
    }
    public abstract void setIsCollected(@Nullable ObservableBoolean isCollected);
    @Nullable
    public ObservableBoolean getIsCollected() {
        return mIsCollected;
    }
    @NonNull
    public static ItemProductInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component makes this overload build the same binding as the
        // deprecated one below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns the binding generic-cast to this
        // type. With attachToRoot true and a non-null root, the inflated view is added to that
        // parent.
        return ViewDataBinding.<ItemProductInformationBinding>inflateInternal(inflater, R.layout.item_product_information, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProductInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the caller must add binding.getRoot() to a
        // container itself.
        return ViewDataBinding.<ItemProductInformationBinding>inflateInternal(inflater, R.layout.item_product_information, null, false, component);
    }
    public static ItemProductInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this same layout. The cast assumes the
        // framework returned the binding for that layout id.
        return (ItemProductInformationBinding)bind(component, view, R.layout.item_product_information);
    }
}
