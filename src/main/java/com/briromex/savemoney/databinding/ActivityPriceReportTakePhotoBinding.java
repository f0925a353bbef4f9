/*
 * Declares the take-photo screen's binding: public handles for its three guidelines, a
 * SurfaceView, an ImageButton, a plain view and the included common toolbar, plus one bindable
 * title string. Subclasses implement setTitle, while getTitle returns the stored field. Each
 * static inflate and bind overload ends in the data binding library's inflateInternal or bind for
 * the activity_price_report_take_photo layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPriceReportTakePhotoBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarCommonBinding toolbar;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final ImageButton takePhotoButton;
    @NonNull
    public final View view;
    @Bindable
    protected String mTitle;

    /**
     * Passes the local field count up so the base class knows how many observed fields this layout
     * has. The toolbar is registered as a contained binding so it is tracked as a child of this
     * one.
     */
    protected ActivityPriceReportTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, Guideline leftGuideline, Guideline rightGuideline, SurfaceView surfaceView
        , ImageButton takePhotoButton, ToolbarCommonBinding toolbar, View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.surfaceView = surfaceView;
        this.takePhotoButton = takePhotoButton;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.view = view;
    }
    /**
     * The implementation stores the title, marks it dirty and schedules a rebind; the field stays
     * null until a title is set.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityPriceReportTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityPriceReportTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityPriceReportTakePhotoBinding>inflateInternal(inflater, com.briromex.savemoney.R.layout.activity_price_report_take_photo, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPriceReportTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityPriceReportTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityPriceReportTakePhotoBinding>inflateInternal(inflater, com.briromex.savemoney.R.layout.activity_price_report_take_photo, null, false, component);
    }
    @NonNull
    public static ActivityPriceReportTakePhotoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityPriceReportTakePhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPriceReportTakePhotoBinding)bind(component, view, com.briromex.savemoney.R.layout.activity_price_report_take_photo);
    }
}
