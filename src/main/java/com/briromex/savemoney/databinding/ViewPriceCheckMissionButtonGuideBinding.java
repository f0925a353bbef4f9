/*
 * Holds handles to four views of the price check mission button guide layout: a bottom navigation
 * bar, two images and a text view. It has no data variable to bind. The inflate overloads end in
 * inflateInternal with R.layout.view_price_check_mission_button_guide, with or without a parent,
 * and the bind overloads wrap a view already inflated from that layout. Overloads lacking a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.briromex.savemoney.R;

public abstract class ViewPriceCheckMissionButtonGuideBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ImageView checkMissionButton;

  @NonNull
  public final ImageView guideArrow;

  @NonNull
  public final TextView textView;

  /**
   * Stores each view unchanged in its final field; _localFieldCount goes to the parent class,
   * which sizes its tracking of observed fields from it.
   */
  protected ViewPriceCheckMissionButtonGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bottomNavigationView, ImageView checkMissionButton,
      ImageView guideArrow, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.checkMissionButton = checkMissionButton;
    this.guideArrow = guideArrow;
    this.textView = textView;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root, which may be null,
   * only supplies layout parameters.
   */
  @NonNull
  public static ViewPriceCheckMissionButtonGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceCheckMissionButtonGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPriceCheckMissionButtonGuideBinding>inflateInternal(inflater, R.layout.view_price_check_mission_button_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPriceCheckMissionButtonGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceCheckMissionButtonGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPriceCheckMissionButtonGuideBinding>inflateInternal(inflater, R.layout.view_price_check_mission_button_guide, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating, so the view must come from the button guide
   * layout for the cast in the deprecated overload to hold.
   */
  public static ViewPriceCheckMissionButtonGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPriceCheckMissionButtonGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPriceCheckMissionButtonGuideBinding)bind(component, view, R.layout.view_price_check_mission_button_guide);
  }
}
