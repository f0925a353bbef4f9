package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import com.briromex.savemoney.R;

/**
 * Binding for fragment_history_price_chart: the price line chart and the hasData flag, which shows
 * the chart when there is data and a no-data message otherwise.
 */
public abstract class FragmentHistoryPriceChartBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  /**
   * Observed: setting it true or false later redraws the chart and message visibility.
   */
  @Bindable
  protected ObservableBoolean mHasData;

  /**
   * _localFieldCount is 1 in the subclass, for the observed hasData.
   */
  protected FragmentHistoryPriceChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart lineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
  }

  public abstract void setHasData(@Nullable ObservableBoolean hasData);

  @Nullable
  public ObservableBoolean getHasData() {
    return mHasData;
  }

  @NonNull
  public static FragmentHistoryPriceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryPriceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryPriceChartBinding>inflateInternal(inflater, R.layout.fragment_history_price_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryPriceChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryPriceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the layout's root are not applied.
    return ViewDataBinding.<FragmentHistoryPriceChartBinding>inflateInternal(inflater, R.layout.fragment_history_price_chart, null, false, component);
  }

  public static FragmentHistoryPriceChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryPriceChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from fragment_history_price_chart.
    return (FragmentHistoryPriceChartBinding)bind(component, view, R.layout.fragment_history_price_chart);
  }
}
