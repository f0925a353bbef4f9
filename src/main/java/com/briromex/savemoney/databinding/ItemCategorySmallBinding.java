/*
 * Wraps the item_category_small layout in a typed handle exposing a category text view, its
 * LinearLayout root and a bindable Category. The inflate overloads and bind all go through
 * ViewDataBinding with this layout id. The concrete subclass implements setCategory and writes the
 * category name into the text view.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.category.Category;

public abstract class ItemCategorySmallBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Last category passed to setCategory; getCategory returns it unchanged.
   */
  @Bindable
  protected Category mCategory;

  /**
   * Both views come from the subclass, which has already looked them up in the layout.
   */
  protected ItemCategorySmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryTextView, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTextView = categoryTextView;
    this.linearLayout = linearLayout;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static ItemCategorySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, so most callers use this shorter form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins the parent or only borrows its layout
    // parameters.
    return ViewDataBinding.<ItemCategorySmallBinding>inflateInternal(inflater, R.layout.item_category_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategorySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent container.
    return ViewDataBinding.<ItemCategorySmallBinding>inflateInternal(inflater, R.layout.item_category_small, null, false, component);
  }

  public static ItemCategorySmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategorySmallBinding bind(@NonNull View view, @Nullable Object component) {
    // For views inflated from item_category_small; the cast assumes the binding found for the view
    // is this type.
    return (ItemCategorySmallBinding)bind(component, view, R.layout.item_category_small);
  }
}
