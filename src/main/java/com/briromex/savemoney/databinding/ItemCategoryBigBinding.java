/*
 * Wraps the item_category_big layout in a typed handle holding an image view, two guidelines and a
 * bindable Category. Its static inflate and bind overloads all pass that layout id to
 * ViewDataBinding. The library returns the concrete subclass, which fills the fields and
 * implements setCategory so the image follows the category.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.category.Category;

public abstract class ItemCategoryBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Stores the value last given to setCategory; getCategory just returns it, and the subclass
   * schedules the rebind.
   */
  @Bindable
  protected Category mCategory;

  /**
   * The subclass passes in views it has already looked up, so the fields are final and set once.
   */
  protected ItemCategoryBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Guideline leftGuideline, Guideline rightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static ItemCategoryBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is the usual choice for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; when attachToRoot is false the view is still left
    // unattached.
    return ViewDataBinding.<ItemCategoryBigBinding>inflateInternal(inflater, R.layout.item_category_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters come only from whichever container later adds
    // the view.
    return ViewDataBinding.<ItemCategoryBigBinding>inflateInternal(inflater, R.layout.item_category_big, null, false, component);
  }

  public static ItemCategoryBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBigBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_category_big; the cast assumes the binding found
    // for it is this type.
    return (ItemCategoryBigBinding)bind(component, view, R.layout.item_category_big);
  }
}
