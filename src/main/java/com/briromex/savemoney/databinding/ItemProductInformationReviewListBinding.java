/*
 * Declares typed view handles and the review-list variable for the product review section layout,
 * plus static factories that inflate or bind that layout. The two buttons are held as
 * LinearLayouts, alongside a RecyclerView and a title text. Subclasses supply setReviewList and
 * keep mReviewList, which getReviewList returns unchanged. Each factory resolves to
 * inflateInternal or the base bind with the same layout resource, and the shorter overloads use
 * DataBindingUtil's default component.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductInformationReviewListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout postReviewButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout seeAllReviewButton;
    @NonNull
    public final android.widget.TextView titleTextView;
    @Bindable
    protected com.briromex.savemoney.models.product.detail.ReviewList mReviewList;

    protected ItemProductInformationReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout postReviewButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout seeAllReviewButton
        , android.widget.TextView titleTextView
    ) {
        // _localFieldCount is the number of observable slots the subclass will use, and it is
        // fixed at construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.postReviewButton = postReviewButton;
        this.recyclerView = recyclerView;
        this.seeAllReviewButton = seeAllReviewButton;
        this.titleTextView = titleTextView;
    }
    public abstract void setReviewList(@Nullable com.briromex.savemoney.models.product.detail.ReviewList ReviewList);
    @Nullable
    public com.briromex.savemoney.models.product.detail.ReviewList getReviewList() {
        return mReviewList;
    }
    @NonNull
    public static ItemProductInformationReviewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductInformationReviewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductInformationReviewListBinding>inflateInternal(inflater, com.briromex.savemoney.R.layout.item_product_information_review_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProductInformationReviewListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductInformationReviewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container supplies layout parameters and nothing is
        // attached.
        return ViewDataBinding.<ItemProductInformationReviewListBinding>inflateInternal(inflater, com.briromex.savemoney.R.layout.item_product_information_review_list, null, false, component);
    }
    @NonNull
    public static ItemProductInformationReviewListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductInformationReviewListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of the review list layout.
        return (ItemProductInformationReviewListBinding)bind(component, view, com.briromex.savemoney.R.layout.item_product_information_review_list);
    }
}
