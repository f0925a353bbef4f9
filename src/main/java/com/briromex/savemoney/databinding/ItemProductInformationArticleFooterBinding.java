/*
 * Holds the two text views of the article list footer and the ArticleFooter that decides which of
 * them shows. Instances come from the static inflate or bind calls for
 * R.layout.item_product_information_article_footer, using the default binding component when none
 * is given. setArticleFooter, implemented in ItemProductInformationArticleFooterBindingImpl,
 * stores the footer in mArticleFooter. It then switches the two views' visibility from the
 * footer's hasMoreArticle value.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.product.detail.ArticleFooter;

public abstract class ItemProductInformationArticleFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleEndTextView;

  @NonNull
  public final TextView expendMoreArticleButton;

  /**
   * Null until setArticleFooter runs. The implementation treats a null footer as having no more
   * articles.
   */
  @Bindable
  protected ArticleFooter mArticleFooter;

  /**
   * The root layout is not passed here; the implementation keeps its own reference to it.
   */
  protected ItemProductInformationArticleFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView articleEndTextView, TextView expendMoreArticleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleEndTextView = articleEndTextView;
    this.expendMoreArticleButton = expendMoreArticleButton;
  }

  public abstract void setArticleFooter(@Nullable ArticleFooter articleFooter);

  @Nullable
  public ArticleFooter getArticleFooter() {
    return mArticleFooter;
  }

  /**
   * Inflates using root for layout params and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ItemProductInformationArticleFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInformationArticleFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed footer layout and returns its binding, typed as this
    // class.
    return ViewDataBinding.<ItemProductInformationArticleFooterBinding>inflateInternal(inflater, R.layout.item_product_information_article_footer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the root view.
   */
  @NonNull
  public static ItemProductInformationArticleFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInformationArticleFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductInformationArticleFooterBinding>inflateInternal(inflater, R.layout.item_product_information_article_footer, null, false, component);
  }

  /**
   * Binds to a view already inflated from the footer layout rather than inflating a new one.
   */
  @NonNull
  public static ItemProductInformationArticleFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInformationArticleFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductInformationArticleFooterBinding)bind(component, view, R.layout.item_product_information_article_footer);
  }
}
