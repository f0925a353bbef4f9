/*
 * Binds the member-center screen's views to three view models: MemberCenterViewModel,
 * AccountViewModel and ReviewViewModel. Setters and LiveData callbacks never touch views directly.
 * They only set bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots those
 * bits, reads only the LiveData values whose bits are set, re-points the observers at the current
 * LiveData objects and pushes text, images and visibilities to the views. The account status
 * decides whether the login button or the profile stats are shown, and the frame at slot 9 is
 * visible while any of the three models reports loading.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.BR;
import com.briromex.savemoney.R;

/**
 * Holds the binding logic for FragmentMainMemberCenterBinding; the view fields and the
 * mAccountViewModel, mReviewViewModel and mViewModel fields it writes and reads are inherited from
 * that parent.
 */
public class FragmentMainMemberCenterBindingImpl extends FragmentMainMemberCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 10 to 17 of the bindings array. Views with no binding expression are
     * found by ID this way, while slots 0 to 9 hold the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 11);
        sViewsWithIds.put(R.id.profile_cardView, 12);
        sViewsWithIds.put(R.id.setting_button, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.empty_review_cardView, 15);
        sViewsWithIds.put(R.id.empty_review, 16);
        sViewsWithIds.put(R.id.textView, 17);
    }
    /**
     * Slot 9 is kept only in this class because the parent constructor receives no argument for
     * it. Its visibility follows the combined loading state of all three models.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    public FragmentMainMemberCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 18-element array, slots 0 to 17,
        // which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMainMemberCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData observer slots. It matches localFieldId 0 to 6 in
        // onFieldChange and the indices given to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.briromex.savemoney.customviews.roundimageview.RoundedImageView) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Views that were located through their layout tags have those tags cleared once mapped,
        // and setRootTag then stores this binding on the root view.
        this.avatarImageView.setTag(null);
        this.loginButton.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTextView.setTag(null);
        this.post.setTag(null);
        this.postCountTextView.setTag(null);
        this.review.setTag(null);
        this.titleImageView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Called last, so that the first executeBindings pass computes and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every section mask in executeBindings (0x482, 0x7fd, 0x7b1, 0x604, 0x608, 0x640)
                // includes 0x400, so this single bit forces all sections to run. It is assigned
                // rather than OR-ed, which also replaces the -1 start value.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, 54 and 62, so a caller can tell the layout has no
        // such variable. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setAccountViewModel((com.briromex.savemoney.viewmodels.user.AccountViewModel) variable);
        }
        else if (54 == variableId) {
            setReviewViewModel((com.briromex.savemoney.viewmodels.product.review.ReviewViewModel) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.briromex.savemoney.viewmodels.mainpage.personal.MemberCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 lies in masks 0x482 and 0x7b1, so a new account model recomputes only the
     * login/stats visibility and the loading frame.
     */
    public void setAccountViewModel(@Nullable com.briromex.savemoney.viewmodels.user.AccountViewModel AccountViewModel) {
        this.mAccountViewModel = AccountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x100 lies only in mask 0x7b1, so replacing the review model affects nothing but the
     * loading frame.
     */
    public void setReviewViewModel(@Nullable com.briromex.savemoney.viewmodels.product.review.ReviewViewModel ReviewViewModel) {
        this.mReviewViewModel = ReviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x200 lies in every mask except 0x482, so a new MemberCenterViewModel recomputes every
     * section except the account-status visibility.
     */
    public void setViewModel(@Nullable com.briromex.savemoney.viewmodels.mainpage.personal.MemberCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that executeBindings passed to
        // updateLiveDataRegistration, and each case casts the object to the LiveData type observed
        // in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAccountViewModelAccountStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelReviewCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRank((androidx.lifecycle.LiveData<com.briromex.savemoney.models.personal.Rank>) object, fieldId);
            case 4 :
                return onChangeReviewViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAccountViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSimpleUser((androidx.lifecycle.LiveData<com.briromex.savemoney.models.personal.SimpleUser>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Each handler sets its slot's bit and returns true only when fieldId is BR._all; any
        // other fieldId returns false and leaves the flags untouched. Bits: 0x1 viewModel loading,
        // 0x2 account status, 0x4 review count, 0x8 rank, 0x10 review loading, 0x20 account
        // loading, 0x40 simple user.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountViewModelAccountStatus(androidx.lifecycle.LiveData<java.lang.Integer> AccountViewModelAccountStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelReviewCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRank(androidx.lifecycle.LiveData<com.briromex.savemoney.models.personal.Rank> ViewModelRank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ReviewViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> AccountViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSimpleUser(androidx.lifecycle.LiveData<com.briromex.savemoney.models.personal.SimpleUser> ViewModelSimpleUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits for the next pass instead of being lost. The
        // branch bits 0x800 and above are added only to this local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingValue = false;
        boolean accountViewModelIsLoadingValue = false;
        boolean reviewViewModelIsLoadingValue = false;
        int accountStatusInt2ViewVisibleGone = 0;
        int accountStatusInt2ViewGoneVisible = 0;
        int anyLoadingViewVisibleGone = 0;
        java.lang.String viewModelReviewCountStr = null;
        java.lang.String viewModelRankLevelTitle = null;
        java.lang.String viewModelRankImageUrl = null;
        java.lang.String viewModelSimpleUserName = null;
        java.lang.String viewModelSimpleUserImageUrl = null;
        com.briromex.savemoney.viewmodels.user.AccountViewModel accountViewModel = mAccountViewModel;
        com.briromex.savemoney.viewmodels.product.review.ReviewViewModel reviewViewModel = mReviewViewModel;
        com.briromex.savemoney.viewmodels.mainpage.personal.MemberCenterViewModel viewModel = mViewModel;

        // Runs when the account status LiveData fired (0x2), the account model was replaced
        // (0x80), or everything was invalidated (0x400).
        if ((dirtyFlags & 0x482L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Integer> accountViewModelAccountStatus = null;
            java.lang.Integer accountStatus = null;

                if (accountViewModel != null) {
                    // read accountViewModel.accountStatus
                    accountViewModelAccountStatus = accountViewModel.getAccountStatus();
                }
                // Slot 1 is re-pointed on every run of this block, even when the model is null, so
                // the observer always follows the account model's current LiveData.
                updateLiveDataRegistration(1, accountViewModelAccountStatus);


                // A null model, LiveData or value unboxes to 0 through safeUnbox. For example, a
                // status of null or 1 leaves loginButton GONE and the five stats views VISIBLE;
                // only a status of 2 swaps them.
                if (accountViewModelAccountStatus != null) {
                    // read accountViewModel.accountStatus.getValue()
                    accountStatus = accountViewModelAccountStatus.getValue();
                }

            // read accountViewModel.accountStatus.getValue() == 2
            boolean accountViewModelAccountStatusInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(accountStatus) == 2);
            if((dirtyFlags & 0x482L) != 0) {
                if(accountViewModelAccountStatusInt2) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // read accountViewModel.accountStatus.getValue() == 2 ? View.VISIBLE : View.GONE
            accountStatusInt2ViewVisibleGone = ((accountViewModelAccountStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read accountViewModel.accountStatus.getValue() == 2 ? View.GONE : View.VISIBLE
            accountStatusInt2ViewGoneVisible = ((accountViewModelAccountStatusInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x7fd covers every source except the account status (0x2), so everything computed from
        // viewModel, plus the loading flags, lives under this block.
        if ((dirtyFlags & 0x7fdL) != 0) {

            // 0x7b1 is the loading mask. It covers all three model setters, the three isLoading
            // LiveData slots and full invalidation.
            if ((dirtyFlags & 0x7b1L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
                java.lang.Boolean viewModelIsLoadingGetValue = null;

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }

                // A null model, LiveData or value unboxes to false.
                viewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0x7b1L) != 0) {
                    // When viewModel is loading, 0x80000 stays clear and the account loading block
                    // below is skipped, as a short-circuit OR would do.
                    // accountViewModelIsLoadingValue then stays false, which cannot change the
                    // already true result.
                    if(viewModelIsLoadingValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Runs for a review-count change (0x4), a new viewModel (0x200) or full invalidation.
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelReviewCount = null;
                java.lang.Integer viewModelReviewCountGetValue = null;

                if (viewModel != null) {
                    // read viewModel.reviewCount
                    viewModelReviewCount = viewModel.getReviewCount();
                }
                updateLiveDataRegistration(2, viewModelReviewCount);


                // String.valueOf on a null Integer gives the text "null", so a missing count is
                // shown as "null"; a value of 12 becomes "12".
                if (viewModelReviewCount != null) {
                    // read viewModel.reviewCount.getValue()
                    viewModelReviewCountGetValue = viewModelReviewCount.getValue();
                }

                // read "" + String.valueOf(viewModel.reviewCount.getValue())
                viewModelReviewCountStr = "" + java.lang.String.valueOf(viewModelReviewCountGetValue);
            }
            // Runs for a rank change (0x8), a new viewModel or full invalidation; the title image
            // URL and the level text are both built here.
            if ((dirtyFlags & 0x608L) != 0) {
                androidx.lifecycle.LiveData<com.briromex.savemoney.models.personal.Rank> viewModelRank = null;
                com.briromex.savemoney.models.personal.Rank viewModelRankGetValue = null;
                java.lang.String viewModelRankTitle = null;
                java.lang.Integer viewModelRankLevel = null;

                if (viewModel != null) {
                    // read viewModel.getRank()
                    viewModelRank = viewModel.getRank();
                }
                updateLiveDataRegistration(3, viewModelRank);


                if (viewModelRank != null) {
                    // read viewModel.getRank().getValue()
                    viewModelRankGetValue = viewModelRank.getValue();
                }


                // With level 3 and title "Gold", the text becomes "LV. 3 Gold". A null Rank leaves
                // level, title and image URL null, and the concatenation then yields "LV. null
                // null".
                if (viewModelRankGetValue != null) {
                    // read viewModel.getRank().getValue().getTitle()
                    viewModelRankTitle = viewModelRankGetValue.getTitle();
                    // read viewModel.getRank().getValue().getImageUrl()
                    viewModelRankImageUrl = viewModelRankGetValue.getImageUrl();
                    // read viewModel.getRank().getValue().getLevel()
                    viewModelRankLevel = viewModelRankGetValue.getLevel();
                }

                // read "LV. " + level + " " + title
                viewModelRankLevelTitle = (("LV. " + viewModelRankLevel) + " ") + viewModelRankTitle;
            }
            // Runs for a simple-user change (0x40), a new viewModel or full invalidation.
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.lifecycle.LiveData<com.briromex.savemoney.models.personal.SimpleUser> viewModelSimpleUser = null;
                com.briromex.savemoney.models.personal.SimpleUser viewModelSimpleUserGetValue = null;

                if (viewModel != null) {
                    // read viewModel.simpleUser
                    viewModelSimpleUser = viewModel.getSimpleUser();
                }
                updateLiveDataRegistration(6, viewModelSimpleUser);


                if (viewModelSimpleUser != null) {
                    // read viewModel.simpleUser.getValue()
                    viewModelSimpleUserGetValue = viewModelSimpleUser.getValue();
                }


                // When the user value is absent, the name and image URL stay null and are passed
                // as null to setText and loadImage.
                if (viewModelSimpleUserGetValue != null) {
                    // read viewModel.simpleUser.getValue().getName()
                    viewModelSimpleUserName = viewModelSimpleUserGetValue.getName();
                    // read viewModel.simpleUser.getValue().getImageUrl()
                    viewModelSimpleUserImageUrl = viewModelSimpleUserGetValue.getImageUrl();
                }
            }
        }
        // the account loading state is only read while viewModel is not loading
        if ((dirtyFlags & 0x80000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> accountViewModelIsLoading = null;
            java.lang.Boolean accountViewModelIsLoadingGetValue = null;

                if (accountViewModel != null) {
                    // read accountViewModel.isLoading
                    accountViewModelIsLoading = accountViewModel.isLoading();
                }
                // Slot 5 is re-pointed only on passes that reach this block, that is, when
                // viewModel was not loading.
                updateLiveDataRegistration(5, accountViewModelIsLoading);


                if (accountViewModelIsLoading != null) {
                    // read accountViewModel.isLoading.getValue()
                    accountViewModelIsLoadingGetValue = accountViewModelIsLoading.getValue();
                }

            accountViewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(accountViewModelIsLoadingGetValue);
        }
        boolean viewModelOrAccountLoading = false;
        // The ternary reproduces a short-circuit OR: the account flag is consulted only when
        // viewModel is not loading.
        if ((dirtyFlags & 0x7b1L) != 0) {
            // read viewModel.isLoading.getValue() || accountViewModel.isLoading.getValue()
            viewModelOrAccountLoading = ((viewModelIsLoadingValue) ? (true) : (accountViewModelIsLoadingValue));
            if((dirtyFlags & 0x7b1L) != 0) {
                // 0x8000 is set only when neither viewModel nor the account model is loading. That
                // bit alone lets the review loading block below run.
                if(viewModelOrAccountLoading) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // the review loading state is only read while neither other model is loading
        if ((dirtyFlags & 0x8000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> reviewViewModelIsLoading = null;
            java.lang.Boolean reviewViewModelIsLoadingGetValue = null;

                if (reviewViewModel != null) {
                    // read reviewViewModel.isLoading
                    reviewViewModelIsLoading = reviewViewModel.isLoading();
                }
                // As with slot 5, slot 4 is re-pointed only on passes where both earlier loading
                // flags were false.
                updateLiveDataRegistration(4, reviewViewModelIsLoading);


                if (reviewViewModelIsLoading != null) {
                    // read reviewViewModel.isLoading.getValue()
                    reviewViewModelIsLoadingGetValue = reviewViewModelIsLoading.getValue();
                }

            reviewViewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(reviewViewModelIsLoadingGetValue);
        }
        // For example, viewModel false and account true give anyLoading true without reading the
        // review model, so the frame is VISIBLE; all three false give GONE.
        if ((dirtyFlags & 0x7b1L) != 0) {
            // read viewModel or accountViewModel loading || reviewViewModel.isLoading.getValue()
            boolean anyLoading = ((viewModelOrAccountLoading) ? (true) : (reviewViewModelIsLoadingValue));
            if((dirtyFlags & 0x7b1L) != 0) {
                if(anyLoading) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read anyLoading ? View.VISIBLE : View.GONE
            anyLoadingViewVisibleGone = ((anyLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view update reuses the mask of the values it consumes, so a view is touched only
        // when one of its inputs could have changed.
        if ((dirtyFlags & 0x640L) != 0) {
            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.avatarImageView, viewModelSimpleUserImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, viewModelSimpleUserName);
        }
        // loginButton takes the opposite visibility of post, postCountTextView, review,
        // titleImageView and titleTextView, so exactly one of the two groups is shown.
        if ((dirtyFlags & 0x482L) != 0) {
            this.loginButton.setVisibility(accountStatusInt2ViewVisibleGone);
            this.post.setVisibility(accountStatusInt2ViewGoneVisible);
            this.postCountTextView.setVisibility(accountStatusInt2ViewGoneVisible);
            this.review.setVisibility(accountStatusInt2ViewGoneVisible);
            this.titleImageView.setVisibility(accountStatusInt2ViewGoneVisible);
            this.titleTextView.setVisibility(accountStatusInt2ViewGoneVisible);
        }
        if ((dirtyFlags & 0x7b1L) != 0) {
            // The loading frame is updated whenever any loading input or model changed.
            this.mboundView9.setVisibility(anyLoadingViewVisibleGone);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postCountTextView, viewModelReviewCountStr);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.titleImageView, viewModelRankImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelRankLevelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
