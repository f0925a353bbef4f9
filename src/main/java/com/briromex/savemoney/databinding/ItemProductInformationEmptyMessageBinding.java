/*
 * Ties the empty message layout to an EmptyMessage model, holding the content and button text
 * views in final fields and the model in a bindable field. Callers get an instance either from
 * inflate, which inflates R.layout.item_product_information_empty_message, or from bind on a view
 * that is already inflated. Both paths build the concrete subclass through ViewDataBinding.
 * setEmptyMessage then stores the model and schedules the rebind that fills the texts and the
 * button's click handler.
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
import com.briromex.savemoney.models.product.detail.EmptyMessage;

public abstract class ItemProductInformationEmptyMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonTextView;

  @NonNull
  public final TextView textView;

  /**
   * Current model, written by the subclass's setter and read back by getEmptyMessage; when it is
   * null the subclass leaves both texts and the click listener null.
   */
  @Bindable
  protected EmptyMessage mEmptyMessage;

  /**
   * The subclass supplies both views from its mapped bindings array.
   */
  protected ItemProductInformationEmptyMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonTextView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTextView = buttonTextView;
    this.textView = textView;
  }

  /**
   * An implementation must store the value in mEmptyMessage and mark it dirty, so that the next
   * rebind reads it.
   */
  public abstract void setEmptyMessage(@Nullable EmptyMessage emptyMessage);

  @Nullable
  public EmptyMessage getEmptyMessage() {
    return mEmptyMessage;
  }

  @NonNull
  public static ItemProductInformationEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInformationEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it.
    return ViewDataBinding.<ItemProductInformationEmptyMessageBinding>inflateInternal(inflater, R.layout.item_product_information_empty_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductInformationEmptyMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductInformationEmptyMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductInformationEmptyMessageBinding>inflateInternal(inflater, R.layout.item_product_information_empty_message, null, false, component);
  }

  public static ItemProductInformationEmptyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductInformationEmptyMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding class is built for the view.
    return (ItemProductInformationEmptyMessageBinding)bind(component, view, R.layout.item_product_information_empty_message);
  }
}
