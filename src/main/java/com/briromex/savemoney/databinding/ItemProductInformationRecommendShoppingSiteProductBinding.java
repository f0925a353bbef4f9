/*
 * Declares the typed view handles and the product variable for the shopping-site recommendation
 * item layout. It also offers static factories that inflate or bind that layout. Subclasses supply
 * setProduct, and getProduct just returns mProduct, so the setter has to store into that field.
 * Every inflate and bind overload ends in inflateInternal or ViewDataBinding.bind with the same
 * layout resource; the shorter overloads fill in DataBindingUtil's default component.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductInformationRecommendShoppingSiteProductBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView brandTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout;
    @NonNull
    public final android.widget.TextView priceTitle;
    @NonNull
    public final android.widget.ImageView productImageView;
    @NonNull
    public final android.widget.TextView productNameTextView;
    @Bindable
    protected com.briromex.savemoney.models.product.ShoppingSiteProduct mProduct;

    protected ItemProductInformationRecommendShoppingSiteProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView brandTextView
        , androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout
        , android.widget.TextView priceTitle
        , android.widget.ImageView productImageView
        , android.widget.TextView productNameTextView
    ) {
        // _localFieldCount sets how many observable slots the base class tracks; the shown
        // subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.brandTextView = brandTextView;
        this.mainConstraintLayout = mainConstraintLayout;
        this.priceTitle = priceTitle;
        this.productImageView = productImageView;
        this.productNameTextView = productNameTextView;
    }
    public abstract void setProduct(@Nullable com.briromex.savemoney.models.product.ShoppingSiteProduct Product);
    @Nullable
    public com.briromex.savemoney.models.product.ShoppingSiteProduct getProduct() {
        return mProduct;
    }
    @NonNull
    public static ItemProductInformationRecommendShoppingSiteProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductInformationRecommendShoppingSiteProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id fixes which layout this binding type inflates.
        return ViewDataBinding.<ItemProductInformationRecommendShoppingSiteProductBinding>inflateInternal(inflater, com.briromex.savemoney.R.layout.item_product_information_recommend_shopping_site_product, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProductInformationRecommendShoppingSiteProductBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductInformationRecommendShoppingSiteProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container supplies layout parameters and the view is not
        // attached.
        return ViewDataBinding.<ItemProductInformationRecommendShoppingSiteProductBinding>inflateInternal(inflater, com.briromex.savemoney.R.layout.item_product_information_recommend_shopping_site_product, null, false, component);
    }
    @NonNull
    public static ItemProductInformationRecommendShoppingSiteProductBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductInformationRecommendShoppingSiteProductBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of this same layout.
        return (ItemProductInformationRecommendShoppingSiteProductBinding)bind(component, view, com.briromex.savemoney.R.layout.item_product_information_recommend_shopping_site_product);
    }
}
