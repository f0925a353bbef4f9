/*
 * Declares handles to four TextViews and a bindable ProductDetail.ChannelPrice for the
 * channel-price item layout, and leaves the setter to a concrete subclass. Every inflate and bind
 * overload resolves to R.layout.item_product_information_channel_price. The overloads without a
 * component argument pass DataBindingUtil's default one. The subclass constructor receives the
 * mapped views and stores them in the final fields, and getChannelPrice returns the value most
 * recently stored by the subclass setter.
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
import com.briromex.savemoney.models.product.detail.ProductDetail;

public abstract class ItemProductInformationChannelPriceBinding extends ViewDataBinding {
    @NonNull
    public final TextView channelNameTextView;
    @NonNull
    public final TextView lowestTextView;
    @NonNull
    public final TextView priceTextView;
    @NonNull
    public final TextView promotionTextView;
    /**
     * This is a plain reference rather than an observable one. The concrete binding does not
     * listen to it, so changes inside the object need setChannelPrice to be called again.
     */
    @Bindable
    protected ProductDetail.ChannelPrice mChannelPrice;
    /**
     * Each TextView argument is stored in the field in the same position, so callers must keep
     * this argument order.
     */
    protected ItemProductInformationChannelPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView channelNameTextView, TextView lowestTextView, TextView priceTextView
        , TextView promotionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelNameTextView = channelNameTextView;
        this.lowestTextView = lowestTextView;
        this.priceTextView = priceTextView;
        this.promotionTextView = promotionTextView;
    }
    /**
     * The implementation must mark the binding dirty and request a rebind for the new value to
     * reach the views.
     */
    public abstract void setChannelPrice(@Nullable ProductDetail.ChannelPrice channelPrice);
    @Nullable
    public ProductDetail.ChannelPrice getChannelPrice() {
        return mChannelPrice;
    }
    @NonNull
    public static ItemProductInformationChannelPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This forwards the default component, giving the same result as the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductInformationChannelPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout. With attachToRoot true, the new view is added
        // to the given parent.
        return ViewDataBinding.<ItemProductInformationChannelPriceBinding>inflateInternal(inflater, R.layout.item_product_information_channel_price, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProductInformationChannelPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductInformationChannelPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the caller adds getRoot() to a container itself.
        return ViewDataBinding.<ItemProductInformationChannelPriceBinding>inflateInternal(inflater, R.layout.item_product_information_channel_price, null, false, component);
    }
    public static ItemProductInformationChannelPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductInformationChannelPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this same layout for the cast to succeed.
        return (ItemProductInformationChannelPriceBinding)bind(component, view, R.layout.item_product_information_channel_price);
    }
}
