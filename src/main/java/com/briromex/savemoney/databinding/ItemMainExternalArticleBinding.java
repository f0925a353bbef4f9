/*
 * Holds the views of the item_main_external_article layout and the ExternalArticle bound to them.
 * The fields include the content, source and title TextViews, a RoundedImageView, the
 * ConstraintLayout main layout and two plain Views. The static inflate and bind factories all
 * resolve to ViewDataBinding.inflateInternal or bind with that layout id. The abstract setArticle
 * is implemented by the concrete subclass, which updates the text, the image and the image
 * visibility.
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

public abstract class ItemMainExternalArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View sourceMarkView;

  @NonNull
  public final TextView sourceTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View view;

  /**
   * The article last passed to setArticle, returned as-is by getArticle and read by the subclass
   * during binding.
   */
  @Bindable
  protected ExternalArticle mArticle;

  /**
   * Each view argument is stored unchanged in its matching final field; the subclass supplies them
   * from its bindings array in a fixed slot order.
   */
  protected ItemMainExternalArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTextView, RoundedImageView imageView,
      ConstraintLayout mainLayout, View sourceMarkView, TextView sourceTextView,
      TextView titleTextView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.imageView = imageView;
    this.mainLayout = mainLayout;
    this.sourceMarkView = sourceMarkView;
    this.sourceTextView = sourceTextView;
    this.titleTextView = titleTextView;
    this.view = view;
  }

  /**
   * Null is accepted and results in empty texts and a hidden image once bindings execute.
   */
  public abstract void setArticle(@Nullable ExternalArticle article);

  @Nullable
  public ExternalArticle getArticle() {
    return mArticle;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ItemMainExternalArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainExternalArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_main_external_article and returns its binding in one step.
    return ViewDataBinding.<ItemMainExternalArticleBinding>inflateInternal(inflater, R.layout.item_main_external_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainExternalArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ItemMainExternalArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainExternalArticleBinding>inflateInternal(inflater, R.layout.item_main_external_article, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_main_external_article.
   */
  public static ItemMainExternalArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainExternalArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_main_external_article.
    return (ItemMainExternalArticleBinding)bind(component, view, R.layout.item_main_external_article);
  }
}
