/*
 * Binds a price-check mission to a product row. The product and channel image URLs go to an image
 * loader, the product name and the peopleWantToKnow count go to text views, and the mission's
 * isCompleted flag drives a Lottie animation and the visibility of the animation and a frame.
 * setPriceCheckMission stores the mission and sets bit 0x2. Its ObservableBoolean is registered as
 * observed field 0, so flipping it sets bit 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings refreshes the completion views on any of the three bits, but refreshes the text
 * and images only on 0x2 or 0x4.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class ItemPriceCheckMissionProductBindingImpl extends ItemPriceCheckMissionProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight id-only views, seven guidelines and the report button, take slots 7 to 14 after the
     * root and the six bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_left_guideline, 7);
        sViewsWithIds.put(R.id.image_right_guideline, 8);
        sViewsWithIds.put(R.id.text_left_guideline, 9);
        sViewsWithIds.put(R.id.text_right_guideline, 10);
        sViewsWithIds.put(R.id.channel_tag_right_guideline, 11);
        sViewsWithIds.put(R.id.button_left_guideline, 12);
        sViewsWithIds.put(R.id.button_right_guideline, 13);
        sViewsWithIds.put(R.id.price_report_button, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public ItemPriceCheckMissionProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, the bound views at 1 to 6 and the id-only views at 7 to
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemPriceCheckMissionProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the mission's isCompleted ObservableBoolean, at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        this.beCollectedNumberTextView.setTag(null);
        this.channelTagImageView.setTag(null);
        this.imageView.setTag(null);
        this.itemConstraintLayout.setTag(null);
        this.lottieAnimationView.setTag(null);
        // The FrameLayout in slot 5 has no public field; it is kept here only so that its
        // visibility can follow isCompleted.
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.productNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both the 0x7 and 0x6 masks, so a full invalidation refreshes every
                // view.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only variable id 39 is accepted. Other ids return false and leave the mission unchanged.
        if (39 == variableId) {
            setPriceCheckMission((com.briromex.savemoney.models.report.check.PriceCheckMission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceCheckMission(@Nullable com.briromex.savemoney.models.report.check.PriceCheckMission PriceCheckMission) {
        this.mPriceCheckMission = PriceCheckMission;
        synchronized(this) {
            // Bit 0x2 falls in both the 0x6 text-and-image mask and the 0x7 completion mask, so a
            // new mission updates the whole row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered observable, so any other index falls
                // through to false and triggers no rebind.
                return onChangePriceCheckMissionIsCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceCheckMissionIsCompleted(androidx.databinding.ObservableBoolean PriceCheckMissionIsCompleted, int fieldId) {
        // fieldId 0 is the change the observable reports. It sets 0x1 and returns true so the
        // change leads to a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briromex.savemoney.models.report.check.PriceCheckMission priceCheckMission = mPriceCheckMission;
        java.lang.String priceCheckMissionChannelImageUrlJavaLangObjectNullChannelImageUrl = null;
        java.lang.String priceCheckMissionProductName = null;
        java.lang.String priceCheckMissionPeopleWantToKnowJavaLangObjectNullPeopleWantToKnow = null;
        boolean priceCheckMissionIsCompletedGet = false;
        int priceCheckMissionIsCompletedVisibility = 0;
        java.lang.String priceCheckMissionProductImageUrlJavaLangObjectNullProductImageUrl = null;
        int priceCheckMissionPeopleWantToKnow = 0;
        androidx.databinding.ObservableBoolean priceCheckMissionIsCompleted = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // A null mission leaves the name and URLs null and the count 0, which
                // String.valueOf turns into "0".
                if (priceCheckMission != null) {
                    // read priceCheckMission.channelImageUrl
                    priceCheckMissionChannelImageUrlJavaLangObjectNullChannelImageUrl = priceCheckMission.getChannelImageUrl();
                    // read priceCheckMission.productName
                    priceCheckMissionProductName = priceCheckMission.getProductName();
                    // read priceCheckMission.peopleWantToKnow
                    priceCheckMissionPeopleWantToKnow = priceCheckMission.getPeopleWantToKnow();
                    // read priceCheckMission.productImageUrl
                    priceCheckMissionProductImageUrlJavaLangObjectNullProductImageUrl = priceCheckMission.getProductImageUrl();
                }
                // read String.valueOf(priceCheckMission.peopleWantToKnow)
                priceCheckMissionPeopleWantToKnowJavaLangObjectNullPeopleWantToKnow = java.lang.String.valueOf(priceCheckMissionPeopleWantToKnow);
            }

                // The registration runs on every pass, so after a new mission is set, observed
                // field 0 points at the new mission's ObservableBoolean. When there is no mission
                // it is given null.
                if (priceCheckMission != null) {
                    // read priceCheckMission.isCompleted
                    priceCheckMissionIsCompleted = priceCheckMission.getIsCompleted();
                }
                // observe isCompleted so its changes trigger a rebind
                updateRegistration(0, priceCheckMissionIsCompleted);

                // A null mission or a null observable leaves the flag false, which hides the
                // animation views.
                if (priceCheckMissionIsCompleted != null) {
                    // read priceCheckMission.isCompleted.get()
                    priceCheckMissionIsCompletedGet = priceCheckMissionIsCompleted.get();
                }

            if ((dirtyFlags & 0x7L) != 0) {
                if(priceCheckMissionIsCompletedGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read priceCheckMission.isCompleted.get() ? View.VISIBLE : View.GONE
                priceCheckMissionIsCompletedVisibility = (priceCheckMissionIsCompletedGet) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // This is the only block that reacts to a change of isCompleted alone. For example, true
        // gives VISIBLE to both the animation and the frame and passes true to playAnimation,
        // while false gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            com.briromex.savemoney.adapters.MyBindingAdapter.playAnimation(this.lottieAnimationView, priceCheckMissionIsCompletedGet);
            this.lottieAnimationView.setVisibility(priceCheckMissionIsCompletedVisibility);
            this.mboundView5.setVisibility(priceCheckMissionIsCompletedVisibility);
        }
        // Bit 0x1 is absent from 0x6, so a completion flip does not reload images or rewrite text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beCollectedNumberTextView, priceCheckMissionPeopleWantToKnowJavaLangObjectNullPeopleWantToKnow);
            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.channelTagImageView, priceCheckMissionChannelImageUrlJavaLangObjectNullChannelImageUrl);
            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.imageView, priceCheckMissionProductImageUrlJavaLangObjectNullProductImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, priceCheckMissionProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
