/*
 * Gives typed access to the title text view and the plain view of the product information article
 * list layout. Unlike the other item bindings it declares no bound variable. Any title text must
 * therefore be set directly on titleTextView after getting an instance from inflate or bind.
 * Overloads without a component argument pass the default binding component.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public abstract class ItemProductInformationArticleListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View view;

  /**
   * Stores the two resolved views. The fields are final and stay fixed for the life of the
   * binding.
   */
  protected ItemProductInformationArticleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTextView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.view = view;
  }

  /**
   * Inflates using root for layout params and attaches only when attachToRoot is true, with the
   * default binding component.
   */
  @NonNull
  public static ItemProductInformationArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInformationArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed list layout and returns its binding, typed as this class.
    return ViewDataBinding.<ItemProductInformationArticleListBinding>inflateInternal(inflater, R.layout.item_product_information_article_list, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static ItemProductInformationArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInformationArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductInformationArticleListBinding>inflateInternal(inflater, R.layout.item_product_information_article_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from the list layout rather than inflating a new one.
   */
  @NonNull
  public static ItemProductInformationArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInformationArticleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductInformationArticleListBinding)bind(component, view, R.layout.item_product_information_article_list);
  }
}
