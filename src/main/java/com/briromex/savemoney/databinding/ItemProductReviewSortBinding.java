/*
 * Binds the item_product_review_sort layout to a ReviewSort model. It holds eight pairs of a count
 * TextView and its clickable LinearLayout row (total, with comment, with picture, and one to five
 * stars), plus the bound ReviewSort. The static inflate and bind methods build an instance from
 * the layout resource or from an already inflated view, and cast the result to this type. The
 * subclass supplies setReviewSort, which stores the model and schedules the view refresh.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.product.ReviewSort;

/**
 * The view fields are final and set once in the constructor; the subclass decides which mapped
 * view goes into each field.
 */
public abstract class ItemProductReviewSortBinding extends ViewDataBinding {
    @NonNull
    public final TextView fiveStar;
    @NonNull
    public final LinearLayout fiveStarLinearLayout;
    @NonNull
    public final TextView fourStar;
    @NonNull
    public final LinearLayout fourStarLinearLayout;
    @NonNull
    public final TextView oneStar;
    @NonNull
    public final LinearLayout oneStarLinearLayout;
    @NonNull
    public final TextView threeStar;
    @NonNull
    public final LinearLayout threeStarLinearLayout;
    @NonNull
    public final TextView total;
    @NonNull
    public final LinearLayout totalLinearLayout;
    @NonNull
    public final TextView twoStar;
    @NonNull
    public final LinearLayout twoStarLinearLayout;
    @NonNull
    public final TextView withComment;
    @NonNull
    public final LinearLayout withCommentLinearLayout;
    @NonNull
    public final TextView withPicture;
    @NonNull
    public final LinearLayout withPictureLinearLayout;
    /**
     * The bound model, read by the refresh and by click handling; it is null until setReviewSort
     * runs, and getReviewSort returns it as is.
     */
    @Bindable
    protected ReviewSort mReviewSort;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; each view
     * argument must already be cast to its declared type.
     */
    protected ItemProductReviewSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView fiveStar, LinearLayout fiveStarLinearLayout, TextView fourStar,
            LinearLayout fourStarLinearLayout, TextView oneStar, LinearLayout oneStarLinearLayout,
            TextView threeStar, LinearLayout threeStarLinearLayout, TextView total,
            LinearLayout totalLinearLayout, TextView twoStar, LinearLayout twoStarLinearLayout,
            TextView withComment, LinearLayout withCommentLinearLayout, TextView withPicture,
            LinearLayout withPictureLinearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fiveStar = fiveStar;
        this.fiveStarLinearLayout = fiveStarLinearLayout;
        this.fourStar = fourStar;
        this.fourStarLinearLayout = fourStarLinearLayout;
        this.oneStar = oneStar;
        this.oneStarLinearLayout = oneStarLinearLayout;
        this.threeStar = threeStar;
        this.threeStarLinearLayout = threeStarLinearLayout;
        this.total = total;
        this.totalLinearLayout = totalLinearLayout;
        this.twoStar = twoStar;
        this.twoStarLinearLayout = twoStarLinearLayout;
        this.withComment = withComment;
        this.withCommentLinearLayout = withCommentLinearLayout;
        this.withPicture = withPicture;
        this.withPictureLinearLayout = withPictureLinearLayout;
    }

    /**
     * Null is accepted; implementations keep the value in mReviewSort and request a rebind.
     */
    public abstract void setReviewSort(@Nullable ReviewSort reviewSort);

    @Nullable
    public ReviewSort getReviewSort() {
        return mReviewSort;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters, as with LayoutInflater.
     */
    @NonNull
    public static ItemProductReviewSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductReviewSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ((ItemProductReviewSortBinding)inflateInternal(inflater, R.layout.item_product_review_sort, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static ItemProductReviewSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductReviewSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemProductReviewSortBinding)inflateInternal(inflater, R.layout.item_product_review_sort, null, false, component));
    }

    /**
     * Expects the root view of an inflated item_product_review_sort layout and uses the default
     * binding component.
     */
    public static ItemProductReviewSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductReviewSortBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductReviewSortBinding)bind(component, view, R.layout.item_product_review_sort);
    }
}
