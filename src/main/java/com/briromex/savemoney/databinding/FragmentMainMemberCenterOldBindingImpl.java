/*
 * Keeps the member-centre screen's views in step with four inputs: a Profile and three
 * ObservableBoolean flags for login, verification and non-third-party login. Each setter registers
 * its object under its own local field slot, sets a bit in mDirtyFlags and asks for a rebind.
 * Later change events from those objects come back through onFieldChange, which sets finer bits
 * for the profile's image URL, name or email. executeBindings takes and clears the bits under the
 * object lock, recomputes only the values whose bits are set, then writes text, an image and
 * visibilities to the views; mDirtyFlags is the state shared by all these steps.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

@SuppressWarnings("unchecked")
public class FragmentMainMemberCenterOldBindingImpl extends com.briromex.savemoney.databinding.FragmentMainMemberCenterOldBinding    {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot where mapBindings places that view; the highest slot, 31,
        // is why the public constructor asks for 32 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_cardView, 11);
        sViewsWithIds.put(R.id.login_email, 12);
        sViewsWithIds.put(R.id.email_path_imageView, 13);
        sViewsWithIds.put(R.id.reset_password, 14);
        sViewsWithIds.put(R.id.notification_setting_cardView, 15);
        sViewsWithIds.put(R.id.notification_setting, 16);
        sViewsWithIds.put(R.id.link_cardView, 17);
        sViewsWithIds.put(R.id.facebook_link_button, 18);
        sViewsWithIds.put(R.id.instagram_link_button, 19);
        sViewsWithIds.put(R.id.official_web_link_button, 20);
        sViewsWithIds.put(R.id.email_link_button, 21);
        sViewsWithIds.put(R.id.share_cardView, 22);
        sViewsWithIds.put(R.id.share, 23);
        sViewsWithIds.put(R.id.rating_us_cardView, 24);
        sViewsWithIds.put(R.id.rating_us, 25);
        sViewsWithIds.put(R.id.privacy_policy_cardView, 26);
        sViewsWithIds.put(R.id.privacy_policy, 27);
        sViewsWithIds.put(R.id.version_textView, 28);
        sViewsWithIds.put(R.id.privacy_policy_path_imageView, 29);
        sViewsWithIds.put(R.id.search_button_placeholder, 30);
        sViewsWithIds.put(R.id.frameLayout, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The unnamed image views at slots 2 and 3 get opposite visibility rules from isVerified in
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentMainMemberCenterOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentMainMemberCenterOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 gives one slot each to profile, isLogin, isVerified and
        // isNotThirdPartyLogin, matching ids 0 to 3 in updateRegistration and onFieldChange; each
        // cast must match the view type in the layout, or it throws ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.briromex.savemoney.customviews.roundimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[28]
            );
        // mapBindings has already placed these views in the array, so their tags are cleared;
        // setRootTag then ties the root view to this binding.
        this.avatarImageView.setTag(null);
        this.editPen.setTag(null);
        this.emailCardView.setTag(null);
        this.emailTextView.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameLayout.setTag(null);
        this.nameTextView.setTag(null);
        this.resetPasswordCardView.setTag(null);
        setRootTag(root);
        // The field initialiser sets every bit, and invalidateAll replaces that with only the
        // all-bindings bit and schedules the first pass. Views therefore get values even if no
        // variable is ever set: a null isLogin, for example, leaves emailCardView GONE.
        invalidateAll();
    }

    /**
     * Bit 7 (0x80) is part of every mask that guards a view write in executeBindings, so the next
     * pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any remaining dirty bit means a pass is still owed; executeBindings clears them all at its
     * start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to the setter that announces the same id through notifyPropertyChanged.
     * Any other id changes nothing and returns false, and a value of the wrong type throws
     * ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setProfile((com.briromex.savemoney.models.personal.Profile) variable);
        }
        else if (26 == variableId) {
            setIsLogin((androidx.databinding.ObservableBoolean) variable);
        }
        else if (28 == variableId) {
            setIsVerified((androidx.databinding.ObservableBoolean) variable);
        }
        else if (27 == variableId) {
            setIsNotThirdPartyLogin((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable com.briromex.savemoney.models.personal.Profile Profile) {
        // Replaces the object watched in slot 0, so later property changes of this Profile reach
        // onChangeProfile; bit 0x1 then makes the image URL, email and name all be re-read.
        updateRegistration(0, Profile);
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        // requestRebind schedules executeBindings rather than running it here, so several setters
        // in a row share one pass.
        super.requestRebind();
    }
    /**
     * Follows the same steps as setProfile with slot 1 and bit 0x2; only emailCardView depends on
     * this flag.
     */
    public void setIsLogin(@Nullable androidx.databinding.ObservableBoolean IsLogin) {
        updateRegistration(1, IsLogin);
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Uses slot 2 and bit 0x4; this flag drives seven visibilities and, together with
     * isNotThirdPartyLogin, the reset-password card.
     */
    public void setIsVerified(@Nullable androidx.databinding.ObservableBoolean IsVerified) {
        updateRegistration(2, IsVerified);
        this.mIsVerified = IsVerified;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Uses slot 3 and bit 0x8; the value matters only for resetPasswordCardView, and only while
     * isVerified is true.
     */
    public void setIsNotThirdPartyLogin(@Nullable androidx.databinding.ObservableBoolean IsNotThirdPartyLogin) {
        updateRegistration(3, IsNotThirdPartyLogin);
        this.mIsNotThirdPartyLogin = IsNotThirdPartyLogin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateRegistration, so each cast matches the
     * type registered there; true means the change affects the views, and other slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((com.briromex.savemoney.models.personal.Profile) object, fieldId);
            case 1 :
                return onChangeIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsVerified((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIsNotThirdPartyLogin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole Profile changed, and it dirties all three properties through bit
     * 0x1. Each other listed id sets one property bit: a change with id 15 sets 0x40, so only the
     * email text is rewritten. Unlisted ids are ignored.
     */
    private boolean onChangeProfile(com.briromex.savemoney.models.personal.Profile Profile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the whole-value id 0 counts, and that is how an ObservableBoolean reports a change of
     * its value.
     */
    private boolean onChangeIsLogin(androidx.databinding.ObservableBoolean IsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsVerified(androidx.databinding.ObservableBoolean IsVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNotThirdPartyLogin(androidx.databinding.ObservableBoolean IsNotThirdPartyLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before any variable is read, so a change
        // that arrives mid-pass sets fresh bits for another pass and is not lost. The local copy
        // also gains branch bits as conditions are evaluated, and later checks in the same pass
        // read them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileImageUrl = null;
        com.briromex.savemoney.models.personal.Profile profile = mProfile;
        androidx.databinding.ObservableBoolean isLogin = mIsLogin;
        androidx.databinding.ObservableBoolean isVerified = mIsVerified;
        java.lang.String profileEmail = null;
        boolean isLoginGet = false;
        int isLoginGetAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean isVerifiedGet = false;
        int isVerifiedGetAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int isVerifiedGetAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;
        int isVerifiedGetAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = 0;
        int isVerifiedGetAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean isNotThirdPartyLoginGet = false;
        boolean isVerifiedIsNotThirdPartyLoginGet = false;
        int isVerifiedIsNotThirdPartyLoginGetAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        androidx.databinding.ObservableBoolean isNotThirdPartyLogin = mIsNotThirdPartyLogin;
        java.lang.String profileName = null;

        // 0xf1 joins the profile bit, its three property bits and all-bindings, and each inner
        // mask pairs one property bit with 0x1 and 0x80. Example: an email-only change gives 0x40,
        // which passes 0xc1 but not 0x91 or 0xa1, so only getEmail is called. A null profile
        // leaves all three strings null.
        if ((dirtyFlags & 0xf1L) != 0) {

                if ((dirtyFlags & 0x91L) != 0) {
                        // read profile.imageUrl
                        profileImageUrl = ((profile) != null) ? profile.getImageUrl() : null;
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                        // read profile.email
                        profileEmail = ((profile) != null) ? profile.getEmail() : null;
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                        // read profile.name
                        profileName = ((profile) != null) ? profile.getName() : null;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {

                // The enclosing mask 0x82 is isLogin's bit plus all-bindings; a null isLogin keeps
                // isLoginGet false.
                if (isLogin != null) {
                    // read isLogin.get()
                    isLoginGet = isLogin.get();
                }
            if((dirtyFlags & 0x82L) != 0) {
                if(isLoginGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read isLogin.get() ? View.VISIBLE : View.GONE
                isLoginGetAndroidViewViewVISIBLEAndroidViewViewGONE = ((isLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8cL) != 0) {

                // The block is entered for either flag's bit or all-bindings (0x8c) because the
                // reset-password visibility depends on both flags, so isVerified is re-read even
                // when only isNotThirdPartyLogin changed; a null isVerified counts as false.
                if (isVerified != null) {
                    // read isVerified.get()
                    isVerifiedGet = isVerified.get();
                }
            if((dirtyFlags & 0x84L) != 0) {
                if(isVerifiedGet) {
                        dirtyFlags |= 0x200L|0x800L|0x80000L|0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L|0x400L|0x40000L|0x100000L;
                }
            }
            // 0x8000 is set only when isVerified is true, and the block below reads
            // isNotThirdPartyLogin only then, matching the short-circuit in isVerified ?
            // isNotThirdPartyLogin : false.
            if((dirtyFlags & 0x8cL) != 0) {
                if(isVerifiedGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // These four values depend on isVerified alone, so they are recomputed under 0x84 and
            // not when only bit 0x8 changed.
            if((dirtyFlags & 0x84L) != 0) {
                // read isVerified.get() ? View.VISIBLE : View.GONE
                isVerifiedGetAndroidViewViewVISIBLEAndroidViewViewGONE = ((isVerifiedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isVerified.get() ? View.VISIBLE : View.INVISIBLE
                isVerifiedGetAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = ((isVerifiedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read isVerified.get() ? View.INVISIBLE : View.VISIBLE
                isVerifiedGetAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = ((isVerifiedGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read isVerified.get() ? View.GONE : View.VISIBLE
                isVerifiedGetAndroidViewViewGONEAndroidViewViewVISIBLE = ((isVerifiedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {

                // A null isNotThirdPartyLogin still yields false.
                if (isNotThirdPartyLogin != null) {
                    // read isNotThirdPartyLogin.get()
                    isNotThirdPartyLoginGet = isNotThirdPartyLogin.get();
                }
        }

        // Example: with both flags true the card is VISIBLE. With isVerified false it is GONE
        // whatever the other flag holds, because isNotThirdPartyLoginGet keeps its default false.
        if ((dirtyFlags & 0x8cL) != 0) {

                // read isVerified.get() ? isNotThirdPartyLogin.get() : false
                isVerifiedIsNotThirdPartyLoginGet = ((isVerifiedGet) ? (isNotThirdPartyLoginGet) : false);
            if((dirtyFlags & 0x8cL) != 0) {
                if(isVerifiedIsNotThirdPartyLoginGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read (isVerified.get() ? isNotThirdPartyLogin.get() : false) ? View.VISIBLE : View.GONE
                isVerifiedIsNotThirdPartyLoginGetAndroidViewViewVISIBLEAndroidViewViewGONE = ((isVerifiedIsNotThirdPartyLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x84L) != 0) {

            // When verified, the avatar, edit pen, slot 3 image, name layout and name are shown,
            // the login button is GONE and the slot 2 image is INVISIBLE. When not verified, the
            // avatar becomes INVISIBLE rather than GONE, so it keeps its layout space.
            this.avatarImageView.setVisibility(isVerifiedGetAndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
            this.editPen.setVisibility(isVerifiedGetAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.loginButton.setVisibility(isVerifiedGetAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.mboundView2.setVisibility(isVerifiedGetAndroidViewViewINVISIBLEAndroidViewViewVISIBLE);
            this.mboundView3.setVisibility(isVerifiedGetAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.nameLayout.setVisibility(isVerifiedGetAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.nameTextView.setVisibility(isVerifiedGetAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The URL passed here may be null when there is no profile.
            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.avatarImageView, profileImageUrl);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.emailCardView.setVisibility(isLoginGetAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Email and name are written only under their own masks, so a name change leaves the
            // email text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTextView, profileEmail);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, profileName);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // Written whenever either flag or all-bindings is dirty, using the combined value
            // computed above.
            this.resetPasswordCardView.setVisibility(isVerifiedIsNotThirdPartyLoginGetAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): isLogin
        flag 2 (0x4L): isVerified
        flag 3 (0x8L): isNotThirdPartyLogin
        flag 4 (0x10L): profile.imageUrl
        flag 5 (0x20L): profile.name
        flag 6 (0x40L): profile.email
        flag 7 (0x80L): all bindings
        higher flags: results of the conditional expressions
    flag mapping end*/
}
