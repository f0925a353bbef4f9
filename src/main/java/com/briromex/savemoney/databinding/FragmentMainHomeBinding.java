/*
 * Gives typed access to the views of the fragment_main_home layout and holds the HomeViewModel the
 * layout binds to. The static inflate and bind factories go through ViewDataBinding, which builds
 * the concrete subclass for this layout. That subclass locates every view once and hands each one
 * to the constructor, which keeps it in a final field. setViewModel is abstract so the subclass
 * can mark the variable as changed and schedule a rebind. getViewModel returns the last value
 * stored by that setter, or null before any call.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.briromex.savemoney.R;
import com.briromex.savemoney.viewmodels.mainpage.home.HomeViewModel;

public abstract class FragmentMainHomeBinding extends ViewDataBinding {

  /**
   * Each view field is filled once in the constructor and never reassigned, so references taken
   * from it stay valid for the life of this binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final Toolbar backgroundToolbar;

  @NonNull
  public final ImageView checkMissionButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView keywordRecyclerView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView noticeButton;

  @NonNull
  public final TextView popularSearch;

  @NonNull
  public final FrameLayout priceCheckLoadingFrameLayout;

  @NonNull
  public final RecyclerView productSortRecyclerView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView scanImageView;

  @NonNull
  public final ConstraintLayout searchBarConstraintLayout;

  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final TextView subtitle;

  /**
   * In the concrete subclass this is slot 0 of the bindings array, the layout's root view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View toolbarArea;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; it stays null until
   * a view model is set, and the layout's expressions must cope with that.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. Every
   * view argument is stored in the field of the same name, in parameter order, so the subclass
   * must pass them in exactly this order.
   */
  protected FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout backgroundLayout, Toolbar backgroundToolbar,
      ImageView checkMissionButton, CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout constraintLayout, View divider, FrameLayout frameLayout, ImageView imageView,
      RecyclerView keywordRecyclerView, Guideline leftGuideline, ImageView noticeButton,
      TextView popularSearch, FrameLayout priceCheckLoadingFrameLayout,
      RecyclerView productSortRecyclerView, Guideline rightGuideline, ImageView scanImageView,
      ConstraintLayout searchBarConstraintLayout, CardView searchCardView, TextView subtitle,
      SwipeRefreshLayout swipeRefreshLayout, TextView textView, TextView title, View toolbarArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    this.backgroundToolbar = backgroundToolbar;
    this.checkMissionButton = checkMissionButton;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.keywordRecyclerView = keywordRecyclerView;
    this.leftGuideline = leftGuideline;
    this.noticeButton = noticeButton;
    this.popularSearch = popularSearch;
    this.priceCheckLoadingFrameLayout = priceCheckLoadingFrameLayout;
    this.productSortRecyclerView = productSortRecyclerView;
    this.rightGuideline = rightGuideline;
    this.scanImageView = scanImageView;
    this.searchBarConstraintLayout = searchBarConstraintLayout;
    this.searchCardView = searchCardView;
    this.subtitle = subtitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.title = title;
    this.toolbarArea = toolbarArea;
  }

  /**
   * Implementations store the value in mViewModel and request a rebind; null is accepted and
   * clears the binding's data.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot has the same meaning as in LayoutInflater.inflate. The default
   * DataBindingComponent is used so any binding adapters set globally still apply.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_home and returns the binding created for
    // that layout. The generic type argument types the returned binding.
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so a caller such as a fragment can attach the
   * root itself.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against any container
    // until the root is added to one.
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one. The view must be the root of
   * a fragment_main_home layout.
   */
  public static FragmentMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast is safe only when the view came from
    // R.layout.fragment_main_home.
    return (FragmentMainHomeBinding)bind(component, view, R.layout.fragment_main_home);
  }
}
