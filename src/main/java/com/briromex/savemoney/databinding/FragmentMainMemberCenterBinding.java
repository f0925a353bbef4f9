/*
 * Gives typed access to the views of the fragment_main_member_center layout and holds three
 * bindable variables: a MemberCenterViewModel, an AccountViewModel and a ReviewViewModel. The
 * static inflate and bind factories go through ViewDataBinding, which builds the concrete subclass
 * for this layout. The constructor receives each view already located and keeps it in a final
 * field. Each setter is abstract so the subclass can record the change and rebind; each getter
 * returns the last value set, or null before any call.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.roundimageview.RoundedImageView;
import com.briromex.savemoney.viewmodels.mainpage.personal.MemberCenterViewModel;
import com.briromex.savemoney.viewmodels.product.review.ReviewViewModel;
import com.briromex.savemoney.viewmodels.user.AccountViewModel;

public abstract class FragmentMainMemberCenterBinding extends ViewDataBinding {

  /**
   * Like every view field here, filled once in the constructor and never reassigned.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView emptyReview;

  @NonNull
  public final CardView emptyReviewCardView;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView post;

  @NonNull
  public final TextView postCountTextView;

  @NonNull
  public final CardView profileCardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView settingButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView titleImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Backing field for the viewModel variable: written by the subclass's setViewModel, read by
   * getViewModel, null until set.
   */
  @Bindable
  protected MemberCenterViewModel mViewModel;

  /**
   * Backing field for accountViewModel, kept apart from mViewModel so the layout can bind to
   * account data separately.
   */
  @Bindable
  protected AccountViewModel mAccountViewModel;

  /**
   * Backing field for reviewViewModel; like the other two, null until its setter runs.
   */
  @Bindable
  protected ReviewViewModel mReviewViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * are stored in parameter order, so the subclass must pass them in exactly that order.
   */
  protected FragmentMainMemberCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RoundedImageView avatarImageView,
      CollapsingToolbarLayout collapsingToolbarLayout, ImageView emptyReview,
      CardView emptyReviewCardView, TextView loginButton, CoordinatorLayout mainLayout,
      TextView nameTextView, TextView post, TextView postCountTextView, CardView profileCardView,
      RecyclerView recyclerView, TextView review, TextView settingButton, TextView textView,
      ImageView titleImageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatarImageView = avatarImageView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.emptyReview = emptyReview;
    this.emptyReviewCardView = emptyReviewCardView;
    this.loginButton = loginButton;
    this.mainLayout = mainLayout;
    this.nameTextView = nameTextView;
    this.post = post;
    this.postCountTextView = postCountTextView;
    this.profileCardView = profileCardView;
    this.recyclerView = recyclerView;
    this.review = review;
    this.settingButton = settingButton;
    this.textView = textView;
    this.titleImageView = titleImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the value in mViewModel and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MemberCenterViewModel viewModel);

  @Nullable
  public MemberCenterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the value in mAccountViewModel; the three setters each touch only their
   * own field.
   */
  public abstract void setAccountViewModel(@Nullable AccountViewModel accountViewModel);

  @Nullable
  public AccountViewModel getAccountViewModel() {
    return mAccountViewModel;
  }

  /**
   * Implementations store the value in mReviewViewModel; null is accepted as for the other
   * variables.
   */
  public abstract void setReviewViewModel(@Nullable ReviewViewModel reviewViewModel);

  @Nullable
  public ReviewViewModel getReviewViewModel() {
    return mReviewViewModel;
  }

  /**
   * attachToRoot behaves as in LayoutInflater.inflate; the default DataBindingComponent is
   * supplied.
   */
  @NonNull
  public static FragmentMainMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_member_center and returns the binding made
    // for that layout.
    return ViewDataBinding.<FragmentMainMemberCenterBinding>inflateInternal(inflater, R.layout.fragment_main_member_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved until it is added to a
    // container.
    return ViewDataBinding.<FragmentMainMemberCenterBinding>inflateInternal(inflater, R.layout.fragment_main_member_center, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of a fragment_main_member_center layout.
   */
  public static FragmentMainMemberCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMemberCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.fragment_main_member_center.
    return (FragmentMainMemberCenterBinding)bind(component, view, R.layout.fragment_main_member_center);
  }
}
