/*
 * Declares the binding for a product-type row with a card: it holds the CardView and the
 * MoreProduct, leaves setMoreProduct to a subclass, and provides inflate and bind factories. The
 * short overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those use the
 * item_search_more_production layout id.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.search.MoreProduct;

/**
 * Binding for item_search_more_production: a clickable card reading "see more" for one product
 * type, with the MoreProduct as its variable.
 */
public abstract class ItemSearchMoreProductionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps. It is final, so it never changes
   * for this binding.
   */
  @NonNull
  public final CardView cardView;

  /**
   * getMoreProduct returns it as is, or null if nothing has stored a value yet.
   */
  @Bindable
  protected MoreProduct mMoreProduct;

  protected ItemSearchMoreProductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  /**
   * The subclass decides how the new value reaches the views.
   */
  public abstract void setMoreProduct(@Nullable MoreProduct moreProduct);

  @Nullable
  public MoreProduct getMoreProduct() {
    return mMoreProduct;
  }

  @NonNull
  public static ItemSearchMoreProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchMoreProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root. Root also provides its layout params.
    return ViewDataBinding.<ItemSearchMoreProductionBinding>inflateInternal(inflater, R.layout.item_search_more_production, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchMoreProductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchMoreProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root are not applied.
    return ViewDataBinding.<ItemSearchMoreProductionBinding>inflateInternal(inflater, R.layout.item_search_more_production, null, false, component);
  }

  public static ItemSearchMoreProductionBinding bind(@NonNull View view) {
    // Uses the default component, so a DataBindingComponent set through DataBindingUtil applies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchMoreProductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from item_search_more_production.
    return (ItemSearchMoreProductionBinding)bind(component, view, R.layout.item_search_more_production);
  }
}
