/*
 * Declares the product-information screen binding. Public final fields expose the views of
 * activity_product_information and the included toolbar's binding. Three @Bindable fields hold a
 * view model, a title and a product detail; subclasses write them through the abstract setters,
 * and the getters return whatever was last stored. The static inflate methods build the layout
 * through ViewDataBinding.inflateInternal, and bind attaches to an already-inflated view. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.product.detail.ProductDetail;
import com.briromex.savemoney.viewmodels.product.ProductInformationViewModel;

public abstract class ActivityProductInformationBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView productInformationRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Held as the included layout's binding object rather than a plain View, so its variables can
     * be set through it.
     */
    @NonNull
    public final ToolbarCommonBinding toolbar;

    @NonNull
    public final View toolbarShadow;

    @Bindable
    protected ProductInformationViewModel mViewModel;

    @Bindable
    protected String mTitle;

    @Bindable
    protected ProductDetail mProduct;

    /**
     * Stores the view references passed in by a subclass. setContainedBinding registers the
     * toolbar binding as part of this one, so its rebinds are coordinated with this binding.
     */
    protected ActivityProductInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, RecyclerView productInformationRecyclerView,
        SwipeRefreshLayout swipeRefreshLayout, ToolbarCommonBinding toolbar, View toolbarShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.productInformationRecyclerView = productInformationRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.toolbarShadow = toolbarShadow;
    }

    /**
     * Each variable has an abstract setter, and its getter simply returns the protected field that
     * the setter writes.
     */
    public abstract void setViewModel(@Nullable ProductInformationViewModel viewModel);
    @Nullable
    public ProductInformationViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setProduct(@Nullable ProductDetail product);
    @Nullable
    public ProductDetail getProduct() {
        return mProduct;
    }

    /**
     * root may be null; attachToRoot decides whether the inflated layout is added to root.
     */
    @NonNull
    public static ActivityProductInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductInformationBinding>inflateInternal(inflater, R.layout.activity_product_information, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the root view
     * itself.
     */
    @NonNull
    public static ActivityProductInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductInformationBinding>inflateInternal(inflater, R.layout.activity_product_information, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from activity_product_information, using the default
     * component.
     */
    public static ActivityProductInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProductInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProductInformationBinding)bind(component, view, R.layout.activity_product_information);
    }
}
