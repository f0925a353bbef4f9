/*
 * Declares the views and the view-model slot for the price-check report layout, plus the static
 * entry points that inflate or bind it. A concrete subclass passes its views to the constructor,
 * which stores them and marks the toolbar as a contained binding. setViewModel is left to the
 * subclass, while getViewModel returns the @Bindable field. The overloads without a component fall
 * back to DataBindingUtil's default component and end in inflateInternal or bind with the
 * activity_price_check_report layout.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel;

public abstract class ActivityPriceCheckReportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dotComplete;
    @NonNull
    public final ImageView dotFillInPrice;
    @NonNull
    public final ImageView dotScanBarcode;
    @NonNull
    public final ImageView dotTakePicture;
    @NonNull
    public final Guideline firstGuideline;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final Guideline lastGuideline;
    @NonNull
    public final ConstraintLayout processConstraintLayout;
    @NonNull
    public final ToolbarSingleActivityBinding toolbar;
    @NonNull
    public final View view;
    /**
     * Stays null until the subclass's setViewModel assigns it, so getViewModel can return null.
     */
    @Bindable
    protected PriceCheckReportViewModel mViewModel;

    protected ActivityPriceCheckReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView dotComplete, ImageView dotFillInPrice, ImageView dotScanBarcode, ImageView dotTakePicture,
        Guideline firstGuideline, FrameLayout fragmentContainer, Guideline lastGuideline,
        ConstraintLayout processConstraintLayout, ToolbarSingleActivityBinding toolbar, View view) {
        // The local field count tells the base class how many observables the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.dotComplete = dotComplete;
        this.dotFillInPrice = dotFillInPrice;
        this.dotScanBarcode = dotScanBarcode;
        this.dotTakePicture = dotTakePicture;
        this.firstGuideline = firstGuideline;
        this.fragmentContainer = fragmentContainer;
        this.lastGuideline = lastGuideline;
        this.processConstraintLayout = processConstraintLayout;
        this.toolbar = toolbar;
        // Records the included toolbar binding as nested in this one, so the two are tied together
        // for binding work.
        this.setContainedBinding(this.toolbar);
        this.view = view;
    }

    public abstract void setViewModel(@Nullable PriceCheckReportViewModel viewModel);

    public PriceCheckReportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPriceCheckReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated view to
        // root. A non-null root with false only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityPriceCheckReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPriceCheckReportBinding>inflateInternal(inflater, com.briromex.savemoney.R.layout.activity_price_check_report, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPriceCheckReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityPriceCheckReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so LayoutInflater ignores any layout params
        // from a container.
        return ViewDataBinding.<ActivityPriceCheckReportBinding>inflateInternal(inflater, com.briromex.savemoney.R.layout.activity_price_check_report, null, false, component);
    }

    public static ActivityPriceCheckReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityPriceCheckReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which layout the view came from, and the result
        // is cast to this class.
        return (ActivityPriceCheckReportBinding)bind(component, view, com.briromex.savemoney.R.layout.activity_price_check_report);
    }
}
