/*
 * Declares the review-posting screen binding for activity_product_post_review. Its public final
 * fields expose the form's views (avatar, name, rating area, text input, picture list, post
 * button, layout guides) and the included single-activity toolbar's binding. Three @Bindable
 * fields hold a user, the back-button text and a title; subclasses implement the abstract setters,
 * and the getters return whatever was last stored. The static inflate methods build the layout
 * through ViewDataBinding.inflateInternal, and bind wraps an already-inflated view; overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.CustomRatingBar;
import com.briromex.savemoney.customviews.roundimageview.RoundedImageView;
import com.briromex.savemoney.models.personal.SimpleUser;

public abstract class ActivityProductPostReviewBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatarImageView;

    @NonNull
    public final EditText contentEditText;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final View inputboxBottomLine;

    @NonNull
    public final View inputboxTopLine;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final RecyclerView pictureRecyclerView;

    @NonNull
    public final Button postButton;

    @NonNull
    public final CustomRatingBar ratingBar;

    @NonNull
    public final ConstraintLayout ratingConstraintLayout;

    @NonNull
    public final TextView ratingHintTextView;

    @NonNull
    public final Guideline ratingTopGuideline;

    @NonNull
    public final Guideline rightGuideline;

    /**
     * The included toolbar is exposed as its own binding type, so its variables are set through
     * this object rather than through view lookups.
     */
    @NonNull
    public final ToolbarSingleActivityBinding toolbar;

    @NonNull
    public final View toolbarShadow;

    @NonNull
    public final View view;

    @Bindable
    protected SimpleUser mUser;

    @Bindable
    protected String mBackButtonText;

    @Bindable
    protected String mTitle;

    /**
     * The parameters follow the order of the fields, so a subclass must pass the views in exactly
     * this order. Swapping two of the same type, such as the three Guidelines or the four plain
     * Views, still compiles but wires the wrong view to a field. setContainedBinding registers the
     * toolbar binding as part of this one.
     */
    protected ActivityProductPostReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView avatarImageView, EditText contentEditText, FrameLayout frameLayout,
        View inputboxBottomLine, View inputboxTopLine, Guideline leftGuideline, TextView nameTextView,
        RecyclerView pictureRecyclerView, Button postButton, CustomRatingBar ratingBar,
        ConstraintLayout ratingConstraintLayout, TextView ratingHintTextView, Guideline ratingTopGuideline,
        Guideline rightGuideline, ToolbarSingleActivityBinding toolbar, View toolbarShadow, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.contentEditText = contentEditText;
        this.frameLayout = frameLayout;
        this.inputboxBottomLine = inputboxBottomLine;
        this.inputboxTopLine = inputboxTopLine;
        this.leftGuideline = leftGuideline;
        this.nameTextView = nameTextView;
        this.pictureRecyclerView = pictureRecyclerView;
        this.postButton = postButton;
        this.ratingBar = ratingBar;
        this.ratingConstraintLayout = ratingConstraintLayout;
        this.ratingHintTextView = ratingHintTextView;
        this.ratingTopGuideline = ratingTopGuideline;
        this.rightGuideline = rightGuideline;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.toolbarShadow = toolbarShadow;
        this.view = view;
    }

    /**
     * Each variable has an abstract setter, and its getter returns the protected field that setter
     * writes.
     */
    public abstract void setUser(@Nullable SimpleUser user);
    @Nullable
    public SimpleUser getUser() {
        return mUser;
    }

    public abstract void setBackButtonText(@Nullable String backButtonText);
    @Nullable
    public String getBackButtonText() {
        return mBackButtonText;
    }

    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * root may be null; attachToRoot decides whether the inflated layout is added to root. The
     * default component is supplied here.
     */
    @NonNull
    public static ActivityProductPostReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductPostReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductPostReviewBinding>inflateInternal(inflater, R.layout.activity_product_post_review, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, leaving the caller to place the root view.
     */
    @NonNull
    public static ActivityProductPostReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductPostReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductPostReviewBinding>inflateInternal(inflater, R.layout.activity_product_post_review, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_product_post_review, using the default
     * component.
     */
    public static ActivityProductPostReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProductPostReviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProductPostReviewBinding)bind(component, view, R.layout.activity_product_post_review);
    }
}
