/*
 * Declares the typed binding for the activity_price_report layout: final references to its views
 * and the included toolbar binding, plus six bindable variables with protected backing fields. A
 * subclass supplies the six abstract setters, while the getters here only return the stored
 * values. The static inflate and bind methods create or attach a binding through ViewDataBinding
 * and cast the result to this type. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.ReSpinner;
import com.briromex.savemoney.customviews.roundimageview.RoundedImageView;
import com.briromex.savemoney.models.report.Promotion;
import com.briromex.savemoney.views.report.pricereport.PriceReportActivity;

/**
 * The public view fields are assigned once in the constructor, so code holding a binding can use
 * them directly without findViewById.
 */
public abstract class ActivityPriceReportBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView autoCountPricePerSet;
  @NonNull
  public final ConstraintLayout channelConstraintLayout;
  @NonNull
  public final ReSpinner channelSpinner;
  @NonNull
  public final ConstraintLayout constraintLayout;
  @NonNull
  public final ConstraintLayout countPriceConstraintLayout;
  @NonNull
  public final TextView dollar;
  @NonNull
  public final ConstraintLayout enterPriceConstraintLayout;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final Guideline leftGuideline;
  @NonNull
  public final EditText onSalePriceEditText;
  @NonNull
  public final TextView onSalePriceTextView;
  @NonNull
  public final ConstraintLayout originalPriceConstraintLayout;
  @NonNull
  public final EditText originalPriceEditText;
  @NonNull
  public final TextView originalPriceTextView;
  @NonNull
  public final TextView pricePerSetTextView;
  @NonNull
  public final RoundedImageView pricePictureImageView;
  @NonNull
  public final ConstraintLayout promotionConstraintLayout;
  @NonNull
  public final ReSpinner promotionSpinner;
  @NonNull
  public final TextView promotionTextView;
  @NonNull
  public final Button reportButton;
  @NonNull
  public final Guideline rightGuideline;
  @NonNull
  public final TextView shootTextView;
  @NonNull
  public final TextView storeNameTextView;
  @NonNull
  public final com.briromex.savemoney.databinding.ToolbarSingleActivityBinding toolbar;
  @NonNull
  public final View toolbarShadow;
  @Bindable
  protected PriceReportActivity mPriceReportActivity;
  @Bindable
  protected ObservableInt mPromotionType;
  @Bindable
  protected ObservableBoolean mHasPhoto;
  @Bindable
  protected String mTitle;
  @Bindable
  protected String mBackButtonText;
  @Bindable
  protected Promotion.DiscountType mDiscountType;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * the view arguments arrive in the order this constructor lists them.
   */
  protected ActivityPriceReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoCountPricePerSet, ConstraintLayout channelConstraintLayout,
      ReSpinner channelSpinner, ConstraintLayout constraintLayout,
      ConstraintLayout countPriceConstraintLayout, TextView dollar,
      ConstraintLayout enterPriceConstraintLayout, FrameLayout frameLayout,
      Guideline leftGuideline, EditText onSalePriceEditText, TextView onSalePriceTextView,
      ConstraintLayout originalPriceConstraintLayout, EditText originalPriceEditText,
      TextView originalPriceTextView, TextView pricePerSetTextView,
      RoundedImageView pricePictureImageView, ConstraintLayout promotionConstraintLayout,
      ReSpinner promotionSpinner, TextView promotionTextView, Button reportButton,
      Guideline rightGuideline, TextView shootTextView, TextView storeNameTextView,
      com.briromex.savemoney.databinding.ToolbarSingleActivityBinding toolbar, View toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCountPricePerSet = autoCountPricePerSet;
    this.channelConstraintLayout = channelConstraintLayout;
    this.channelSpinner = channelSpinner;
    this.constraintLayout = constraintLayout;
    this.countPriceConstraintLayout = countPriceConstraintLayout;
    this.dollar = dollar;
    this.enterPriceConstraintLayout = enterPriceConstraintLayout;
    this.frameLayout = frameLayout;
    this.leftGuideline = leftGuideline;
    this.onSalePriceEditText = onSalePriceEditText;
    this.onSalePriceTextView = onSalePriceTextView;
    this.originalPriceConstraintLayout = originalPriceConstraintLayout;
    this.originalPriceEditText = originalPriceEditText;
    this.originalPriceTextView = originalPriceTextView;
    this.pricePerSetTextView = pricePerSetTextView;
    this.pricePictureImageView = pricePictureImageView;
    this.promotionConstraintLayout = promotionConstraintLayout;
    this.promotionSpinner = promotionSpinner;
    this.promotionTextView = promotionTextView;
    this.reportButton = reportButton;
    this.rightGuideline = rightGuideline;
    this.shootTextView = shootTextView;
    this.storeNameTextView = storeNameTextView;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as a child of this one, so the toolbar is handled as
    // part of this binding rather than separately.
    setContainedBinding(this.toolbar);
    this.toolbarShadow = toolbarShadow;
  }

  /**
   * Abstract so that the subclass can mark its own dirty bits and request a rebind when the value
   * changes.
   */
  public abstract void setPriceReportActivity(@Nullable PriceReportActivity priceReportActivity);

  @Nullable
  public PriceReportActivity getPriceReportActivity() {
    return mPriceReportActivity;
  }

  /**
   * Takes the ObservableInt itself rather than an int, so the subclass can listen for later
   * changes to the promotion type.
   */
  public abstract void setPromotionType(@Nullable ObservableInt promotionType);

  @Nullable
  public ObservableInt getPromotionType() {
    return mPromotionType;
  }

  /**
   * Passing the ObservableBoolean lets later changes to the photo state reach the binding without
   * calling this setter again.
   */
  public abstract void setHasPhoto(@Nullable ObservableBoolean hasPhoto);

  @Nullable
  public ObservableBoolean getHasPhoto() {
    return mHasPhoto;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBackButtonText(@Nullable String backButtonText);

  @Nullable
  public String getBackButtonText() {
    return mBackButtonText;
  }

  /**
   * Promotion.DiscountType is a plain value here; a new discount type reaches the views only
   * through another call to this setter.
   */
  public abstract void setDiscountType(@Nullable Promotion.DiscountType discountType);

  @Nullable
  public Promotion.DiscountType getDiscountType() {
    return mDiscountType;
  }

  @NonNull
  public static ActivityPriceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPriceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_price_report under the given parent and returns the binding typed
    // as this class; attachToRoot decides whether the new view is added to that parent.
    return ViewDataBinding.<ActivityPriceReportBinding>inflateInternal(inflater, R.layout.activity_price_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no layout params to apply from one, and the inflated view is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPriceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attachToRoot, so the caller must add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<ActivityPriceReportBinding>inflateInternal(inflater, R.layout.activity_price_report, null, false, component);
  }

  @NonNull
  public static ActivityPriceReportBinding bind(@NonNull View view) {
    // Attaches to an already inflated view instead of inflating a new one, using the default
    // component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityPriceReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells ViewDataBinding which binding class to build for the view,
    // and the result is cast to this type.
    return (ActivityPriceReportBinding)bind(component, view, R.layout.activity_price_report);
  }
}
