/*
 * Exposes the seven views of the product information article item and the ExternalArticle shown in
 * it. Callers get an instance from the static inflate or bind calls for
 * R.layout.item_product_information_article, passing the default binding component when none is
 * given. They then hand it an article through setArticle. Its implementation stores the article in
 * mArticle and writes the title, content, source and image into the views.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.roundimageview.RoundedImageView;
import com.briromex.savemoney.models.article.ExternalArticle;

public abstract class ItemProductInformationArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ConstraintLayout mainLinearLayout;

  @NonNull
  public final View sourceMarkView;

  @NonNull
  public final TextView sourceTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View view;

  /**
   * Null until setArticle is called; getArticle returns it unchanged.
   */
  @Bindable
  protected ExternalArticle mArticle;

  /**
   * Only stores the resolved views. The implementation writes article data to the three text views
   * and imageView, but not to sourceMarkView, view or the root layout.
   */
  protected ItemProductInformationArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTextView, RoundedImageView imageView,
      ConstraintLayout mainLinearLayout, View sourceMarkView, TextView sourceTextView,
      TextView titleTextView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.imageView = imageView;
    this.mainLinearLayout = mainLinearLayout;
    this.sourceMarkView = sourceMarkView;
    this.sourceTextView = sourceTextView;
    this.titleTextView = titleTextView;
    this.view = view;
  }

  public abstract void setArticle(@Nullable ExternalArticle article);

  @Nullable
  public ExternalArticle getArticle() {
    return mArticle;
  }

  @NonNull
  public static ItemProductInformationArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInformationArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed article layout and returns its binding. When attachToRoot is false, root
    // still supplies the layout params.
    return ViewDataBinding.<ItemProductInformationArticleBinding>inflateInternal(inflater, R.layout.item_product_information_article, root, attachToRoot, component);
  }

  /**
   * Creates a detached item with no parent, so the caller must add the root view to a container.
   */
  @NonNull
  public static ItemProductInformationArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInformationArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductInformationArticleBinding>inflateInternal(inflater, R.layout.item_product_information_article, null, false, component);
  }

  /**
   * Wraps an existing view inflated from the article layout instead of inflating a new one.
   */
  @NonNull
  public static ItemProductInformationArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind call for the article layout to this type.
   */
  @NonNull
  @Deprecated
  public static ItemProductInformationArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductInformationArticleBinding)bind(component, view, R.layout.item_product_information_article);
  }
}
