/*
 * Abstract binding for the under-maintenance layout that exposes its four views as public final
 * fields. The static inflate overloads create the view tree from R.layout.view_under_maintenance
 * through ViewDataBinding.inflateInternal, while bind wraps a view that was already inflated.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). A
 * generated subclass passes the found views to the protected constructor.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public abstract class ViewUnderMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView apology;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView underMaintenance;

  protected ViewUnderMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView apology, TextView description, ImageView imageView, TextView underMaintenance) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.apology = apology;
    this.description = description;
    this.imageView = imageView;
    this.underMaintenance = underMaintenance;
  }

  @NonNull
  public static ViewUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the app-wide default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
 @NonNull
  @Deprecated
  public static ViewUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding generated for this layout id.
    return ((ViewUnderMaintenanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_under_maintenance, parent, attachToParent, component));
  }

  @NonNull
  public static ViewUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewUnderMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the caller receives a detached root and must add it
    // to a container itself.
    return ((ViewUnderMaintenanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_under_maintenance, null, false, component));
  }

  public static ViewUnderMaintenanceBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewUnderMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to create for view.
    return (ViewUnderMaintenanceBinding)bind(component, view, R.layout.view_under_maintenance);
  }
}
