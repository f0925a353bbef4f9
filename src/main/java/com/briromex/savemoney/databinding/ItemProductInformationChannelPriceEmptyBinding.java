/*
 * Declares the report-price TextView handle and a bindable EmptyChannelPrice for the empty
 * channel-price item layout, and leaves the setter to a concrete subclass. Every inflate and bind
 * overload resolves to R.layout.item_product_information_channel_price_empty. The overloads
 * without a component argument pass DataBindingUtil's default one. The subclass constructor hands
 * over the mapped view, and getEmptyChannelPrice returns the value last stored by the subclass
 * setter.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.product.detail.EmptyChannelPrice;

public abstract class ItemProductInformationChannelPriceEmptyBinding extends ViewDataBinding {
    @NonNull
    public final TextView reportPrice;
    /**
     * This is a plain reference that the concrete binding does not observe, so changes inside it
     * need the setter to be called again.
     */
    @Bindable
    protected EmptyChannelPrice mEmptyChannelPrice;
    protected ItemProductInformationChannelPriceEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView reportPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportPrice = reportPrice;
    }
    /**
     * The implementation must mark the binding dirty and request a rebind for the value to reach
     * the view.
     */
    public abstract void setEmptyChannelPrice(@Nullable EmptyChannelPrice emptyChannelPrice);
    @Nullable
    public EmptyChannelPrice getEmptyChannelPrice() {
        return mEmptyChannelPrice;
    }
    @NonNull
    public static ItemProductInformationChannelPriceEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This forwards the default component, giving the same binding as the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductInformationChannelPriceEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to that parent.
        return ViewDataBinding.<ItemProductInformationChannelPriceEmptyBinding>inflateInternal(inflater, R.layout.item_product_information_channel_price_empty, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProductInformationChannelPriceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductInformationChannelPriceEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the caller adds getRoot() to a container itself.
        return ViewDataBinding.<ItemProductInformationChannelPriceEmptyBinding>inflateInternal(inflater, R.layout.item_product_information_channel_price_empty, null, false, component);
    }
    public static ItemProductInformationChannelPriceEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductInformationChannelPriceEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this same layout for the cast to succeed.
        return (ItemProductInformationChannelPriceEmptyBinding)bind(component, view, R.layout.item_product_information_channel_price_empty);
    }
}
