/*
 * Declares typed view handles and the list variable for the recommended-product list section
 * layout, plus static inflate and bind factories for that layout. The handles cover the
 * RecyclerView, the title and see-more texts, and a plain View. Subclasses supply
 * setRecommendedProductList and keep mRecommendedProductList, which getRecommendedProductList
 * returns as is. Every factory resolves to inflateInternal or the base bind with the same layout
 * resource, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductInformationRecommendedProductListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView seeMoreTextView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.view.View view;
    @Bindable
    protected com.briromex.savemoney.models.product.detail.RecommendedProductList mRecommendedProductList;

    protected ItemProductInformationRecommendedProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView seeMoreTextView
        , android.widget.TextView titleTextView
        , android.view.View view
    ) {
        // The shown subclass passes 0 here. It watches no object, so only setter calls and
        // invalidateAll trigger a rebind.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.seeMoreTextView = seeMoreTextView;
        this.titleTextView = titleTextView;
        this.view = view;
    }
    public abstract void setRecommendedProductList(@Nullable com.briromex.savemoney.models.product.detail.RecommendedProductList RecommendedProductList);
    @Nullable
    public com.briromex.savemoney.models.product.detail.RecommendedProductList getRecommendedProductList() {
        return mRecommendedProductList;
    }
    @NonNull
    public static ItemProductInformationRecommendedProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductInformationRecommendedProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductInformationRecommendedProductListBinding>inflateInternal(inflater, com.briromex.savemoney.R.layout.item_product_information_recommended_product_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProductInformationRecommendedProductListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductInformationRecommendedProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and no attach, so no container supplies layout parameters.
        return ViewDataBinding.<ItemProductInformationRecommendedProductListBinding>inflateInternal(inflater, com.briromex.savemoney.R.layout.item_product_information_recommended_product_list, null, false, component);
    }
    @NonNull
    public static ItemProductInformationRecommendedProductListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductInformationRecommendedProductListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of this list layout.
        return (ItemProductInformationRecommendedProductListBinding)bind(component, view, com.briromex.savemoney.R.layout.item_product_information_recommended_product_list);
    }
}
