/*
 * Declares the typed binding for the item_tag layout: one TextView and two bindable variables, a
 * search keyword and a category. The setters are abstract, so a subclass decides how those values
 * reach the text. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.item_tag. The object returned is the binding registered for that layout,
 * cast to this type. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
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
import com.briromex.savemoney.models.category.Category;
import com.briromex.savemoney.models.search.SearchKeywordString;

@SuppressWarnings("unchecked")
public abstract class ItemTagBinding extends ViewDataBinding {
  /**
   * The only view in the layout, handed in by the subclass constructor from its mapped view array
   * and fixed for the binding's lifetime.
   */
  @NonNull
  public final TextView tag;

  /**
   * Backing field that getKeyword returns; only the subclass setter writes it, so reading it does
   * not trigger a rebind.
   */
  @Bindable
  protected SearchKeywordString mKeyword;

  /**
   * Backing field that getCategory returns; it is written alongside mKeyword, and the subclass
   * gives it priority over the keyword when both are set.
   */
  @Bindable
  protected Category mCategory;

  protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tag = tag;
  }

  public abstract void setKeyword(@Nullable SearchKeywordString keyword);

  @Nullable
  public SearchKeywordString getKeyword() {
    return mKeyword;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component before delegating, so callers without a custom
    // component get the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding class mapped to
    // R.layout.item_tag. If attachToRoot is true, the inflated view is also added to root.
    return (ItemTagBinding)ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is left detached for the caller
    // to add.
    return (ItemTagBinding)ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, null, false, component);
  }

  public static ItemTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one; the view is expected to come
    // from the item_tag layout.
    return (ItemTagBinding)bind(component, view, R.layout.item_tag);
  }
}
