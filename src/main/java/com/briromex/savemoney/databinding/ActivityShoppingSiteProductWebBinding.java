package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

/**
 * Binding for activity_shopping_site_product_web: a toolbar with back button and title, the web
 * view, and the loading card that shows the site's icon or name until the page has loaded. It
 * has no variables.
 */
public abstract class ActivityShoppingSiteProductWebBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final CardView loadingCardView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView websiteIconImageView;

  @NonNull
  public final TextView websiteTitleTextView;

  protected ActivityShoppingSiteProductWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backButton, CardView loadingCardView, TextView titleTextView,
      Toolbar toolbar, WebView webView, ImageView websiteIconImageView,
      TextView websiteTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.loadingCardView = loadingCardView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.webView = webView;
    this.websiteIconImageView = websiteIconImageView;
    this.websiteTitleTextView = websiteTitleTextView;
  }

  @NonNull
  public static ActivityShoppingSiteProductWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object; kept for the generated call pattern.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityShoppingSiteProductWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingSiteProductWebBinding>inflateInternal(inflater, R.layout.activity_shopping_site_product_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingSiteProductWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityShoppingSiteProductWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingSiteProductWebBinding>inflateInternal(inflater, R.layout.activity_shopping_site_product_web, null, false, component);
  }

  public static ActivityShoppingSiteProductWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_shopping_site_product_web layout.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityShoppingSiteProductWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShoppingSiteProductWebBinding)bind(component, view, R.layout.activity_shopping_site_product_web);
  }
}
