/*
 * Binds the member settings layout to a profile, three ObservableBoolean flags and a title. The
 * constructor maps the inflated view tree into a 32-slot array using sIncludes and sViewsWithIds,
 * passes those views to the superclass, keeps three extra views and calls invalidateAll. Setters
 * and onFieldChange record which inputs changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and touches only the
 * views whose inputs changed. The title is pushed into the included toolbar binding, whose own
 * bindings run at the end of every pass.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

/**
 * Visibility rules applied here: a verified state shows the avatar, edit pen, name views and the
 * view at index 3, hides the login button, and makes the view at index 2 invisible. The
 * reset-password card shows only when the user is verified and the not-third-party flag is also
 * true. The email card follows isLogin alone.
 */
public class ActivityMainMemberSettingBindingImpl extends ActivityMainMemberSettingBinding  {

    /**
     * Slot table for mapBindings with 32 entries; the root at index 0 includes the toolbar_common
     * layout, which lands at index 11 and is cast to the toolbar binding in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no expressions, mapped to indices 12 to 31; indices 0 to 10 are the views
     * whose tags the constructor clears, and 11 is the toolbar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {11},
            new int[] {com.briromex.savemoney.R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_cardView, 12);
        sViewsWithIds.put(R.id.login_email, 13);
        sViewsWithIds.put(R.id.email_path_imageView, 14);
        sViewsWithIds.put(R.id.reset_password, 15);
        sViewsWithIds.put(R.id.notification_setting_cardView, 16);
        sViewsWithIds.put(R.id.notification_setting, 17);
        sViewsWithIds.put(R.id.link_cardView, 18);
        sViewsWithIds.put(R.id.facebook_link_button, 19);
        sViewsWithIds.put(R.id.instagram_link_button, 20);
        sViewsWithIds.put(R.id.official_web_link_button, 21);
        sViewsWithIds.put(R.id.email_link_button, 22);
        sViewsWithIds.put(R.id.share_cardView, 23);
        sViewsWithIds.put(R.id.share, 24);
        sViewsWithIds.put(R.id.rating_us_cardView, 25);
        sViewsWithIds.put(R.id.rating_us, 26);
        sViewsWithIds.put(R.id.privacy_policy_cardView, 27);
        sViewsWithIds.put(R.id.privacy_policy, 28);
        sViewsWithIds.put(R.id.version_textView, 29);
        sViewsWithIds.put(R.id.privacy_policy_path_imageView, 30);
        sViewsWithIds.put(R.id.frameLayout, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held only here because it is passed to no superclass parameter; executeBindings makes it
     * INVISIBLE when verified and VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Follows the same rule as the edit pen: VISIBLE when verified, GONE otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * mapBindings walks root once and fills the 32 slots by the two tables above, so every index
     * cast below must lie in 0..31.
     */
    public ActivityMainMemberSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 is the number of observed local fields, ids 0 to 4 as used by updateRegistration and
     * onFieldChange; the casts must follow the superclass constructor's parameter order.
     */
    private ActivityMainMemberSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.briromex.savemoney.customviews.roundimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (com.briromex.savemoney.databinding.ToolbarCommonBinding) bindings[11]
            , (android.widget.TextView) bindings[29]
            );
        // Tags are cleared once the views are mapped; setRootTag then stores this binding on the
        // root view.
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
        // Without this call, nothing would be filled on the first pass. invalidateAll replaces the
        // all-ones start value with the single bit 0x200, and every change mask tested in
        // executeBindings includes that bit.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, since 0x200 alone already selects every block. The
     * toolbar is invalidated too, because its bindings run separately through executeBindingsOn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the toolbar still has pending
     * work; the lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 45 profile, 26 isLogin, 28 isVerified, 27
     * isNotThirdPartyLogin, 59 title. An unknown id returns false and changes nothing, while a
     * value of the wrong type throws ClassCastException at the cast.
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
        else if (59 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) observes the new profile, so its property changes reach
     * onFieldChange as local field 0. Bit 0x1 then makes executeBindings reread the image URL,
     * email and name; a null profile leaves all three null.
     */
    public void setProfile(@Nullable com.briromex.savemoney.models.personal.Profile Profile) {
        updateRegistration(0, Profile);
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Observed as local field 1; bit 0x2 recomputes only the email card's visibility.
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
     * Observed as local field 2; bit 0x4 drives both the verified visibility group and the
     * reset-password check.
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
     * Registered as local field 4, because 3 belongs to the toolbar in onFieldChange; bit 0x10
     * reaches only the reset-password block.
     */
    public void setIsNotThirdPartyLogin(@Nullable androidx.databinding.ObservableBoolean IsNotThirdPartyLogin) {
        updateRegistration(4, IsNotThirdPartyLogin);
        this.mIsNotThirdPartyLogin = IsNotThirdPartyLogin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * The title is a plain String and is not registered for observation, so only a call to this
     * setter refreshes it; bit 0x20 forwards it to the toolbar.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Forwarded to the included toolbar binding so that both bindings share one lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives the local field id of the observable that fired; returning true asks for a rebind.
     * The ids follow the updateRegistration calls, with 3 being the toolbar binding.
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
                return onChangeToolbar((com.briromex.savemoney.databinding.ToolbarCommonBinding) object, fieldId);
            case 4 :
                return onChangeIsNotThirdPartyLogin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole profile changed and sets bit 0x1, which every profile block reads;
     * 24, 35 and 15 set the narrower bits 0x40, 0x80 and 0x100. Example: a change with id 15 sets
     * 0x100, so only the 0x301 blocks reread the email and set emailTextView, and the image and
     * name stay untouched.
     */
    private boolean onChangeProfile(com.briromex.savemoney.models.personal.Profile Profile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any field id other than 0 is ignored and returns false, so no rebind is requested.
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
    private boolean onChangeToolbar(com.briromex.savemoney.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNotThirdPartyLogin(androidx.databinding.ObservableBoolean IsNotThirdPartyLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared under the lock, so a change arriving during the pass
     * sets fresh bits for the next pass. Everything after this works on the local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileImageUrl = null;
        // Fields are copied into locals once, so the whole pass uses one consistent set of inputs
        // even if a setter runs meanwhile.
        com.briromex.savemoney.models.personal.Profile profile = mProfile;
        androidx.databinding.ObservableBoolean isLogin = mIsLogin;
        boolean isLoginGet = false;
        int isLoginGetViewVisibleViewGone = 0;
        boolean isVerifiedGet = false;
        int isVerifiedGetViewVisibleViewGone = 0;
        int isVerifiedGetViewVisibleViewInvisible = 0;
        int isVerifiedGetViewInvisibleViewVisible = 0;
        int isVerifiedGetViewGoneViewVisible = 0;
        boolean isNotThirdPartyLoginGet = false;
        int resetPasswordCardViewVisibility = 0;
        java.lang.String profileEmail = null;
        java.lang.String title = mTitle;
        java.lang.String profileName = null;
        androidx.databinding.ObservableBoolean isVerified = mIsVerified;
        androidx.databinding.ObservableBoolean isNotThirdPartyLogin = mIsNotThirdPartyLogin;

        // 0x3c1 joins the full refresh, profile replacement and the three profile property bits.
        // Each inner mask then picks one property; for example, 0x281 = 0x200|0x80|0x1 selects the
        // name.
        if ((dirtyFlags & 0x3c1L) != 0) {
            if ((dirtyFlags & 0x241L) != 0) {
                // A null profile leaves these strings null, and the views then receive null text
                // and a null image URL.
                if (profile != null) {
                    // read profile.imageUrl
                    profileImageUrl = profile.getImageUrl();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (profile != null) {
                    // read profile.email
                    profileEmail = profile.getEmail();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (profile != null) {
                    // read profile.name
                    profileName = profile.getName();
                }
            }
        }
        // A null isLogin counts as false, so the email card becomes GONE.
        if ((dirtyFlags & 0x202L) != 0) {


                // read IsLogin.get()
                isLoginGet = ((isLogin != null) ? isLogin.get() : false);
            if((dirtyFlags & 0x202L) != 0) {
                if(isLoginGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read IsLogin.get() ? View.VISIBLE : View.GONE
                isLoginGetViewVisibleViewGone = ((isLoginGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The verified value is needed either by the verified view group (bit 0x4) or by the
        // reset-password check (bit 0x10); a null isVerified counts as false.
        if ((dirtyFlags & 0x214L) != 0) {


                // read IsVerified.get()
                isVerifiedGet = ((isVerified != null) ? isVerified.get() : false);
            // These branch bits are ORed only into the local copy and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x204L) != 0) {
                    if(isVerifiedGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
            // Bit 0x20000 is set only when verified, and it gates the read of isNotThirdPartyLogin
            // below, so that value is read only when it can change the result.
            if((dirtyFlags & 0x214L) != 0) {
                if(isVerifiedGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // The four values differ in whether hidden means GONE (space released) or INVISIBLE
            // (space kept). When verified, they come out in order as VISIBLE, VISIBLE, INVISIBLE
            // and GONE.
            if((dirtyFlags & 0x204L) != 0) {

                // read IsVerified.get() ? View.VISIBLE : View.GONE
                isVerifiedGetViewVisibleViewGone = ((isVerifiedGet) ? android.view.View.VISIBLE : android.view.View.GONE);

                // read IsVerified.get() ? View.VISIBLE : View.INVISIBLE
                isVerifiedGetViewVisibleViewInvisible = ((isVerifiedGet) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);

                // read IsVerified.get() ? View.INVISIBLE : View.VISIBLE
                isVerifiedGetViewInvisibleViewVisible = ((isVerifiedGet) ? android.view.View.INVISIBLE : android.view.View.VISIBLE);

                // read IsVerified.get() ? View.GONE : View.VISIBLE
                isVerifiedGetViewGoneViewVisible = ((isVerifiedGet) ? android.view.View.GONE : android.view.View.VISIBLE);
            }
        }
        // Example: only 0x10 is dirty and verified is true. The 0x214 test matches and 0x20000
        // gets set, so the third-party flag is read here and only resetPasswordCardView changes;
        // the 0x204 group is skipped because 0x4 and 0x200 are clear.
        if ((dirtyFlags & 0x20000L) != 0) {
                // If isNotThirdPartyLogin is null, the value stays false and the reset-password
                // card ends up GONE.
                if (isNotThirdPartyLogin != null) {
                    // read IsNotThirdPartyLogin.get()
                    isNotThirdPartyLoginGet = isNotThirdPartyLogin.get();
                }
        }
        // The same variable now holds verified AND not-third-party; when not verified it becomes
        // false without the third-party value ever having been read.
        if ((dirtyFlags & 0x214L) != 0) {


                // read IsVerified.get() ? IsNotThirdPartyLogin.get() : false
                isNotThirdPartyLoginGet = ((isVerifiedGet) ? (isNotThirdPartyLoginGet) : (false));
            if((dirtyFlags & 0x214L) != 0) {
                if(isNotThirdPartyLoginGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read (IsVerified.get() && IsNotThirdPartyLogin.get()) ? View.VISIBLE : View.GONE
                resetPasswordCardViewVisibility = isNotThirdPartyLoginGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Views are written only after all values are computed; this group needs bit 0x4 or 0x200,
        // so a change to isNotThirdPartyLogin alone leaves it unchanged.
        if ((dirtyFlags & 0x204L) != 0) {

            this.avatarImageView.setVisibility(isVerifiedGetViewVisibleViewInvisible);
            this.editPen.setVisibility(isVerifiedGetViewVisibleViewGone);
            this.loginButton.setVisibility(isVerifiedGetViewGoneViewVisible);
            this.mboundView2.setVisibility(isVerifiedGetViewInvisibleViewVisible);
            this.mboundView3.setVisibility(isVerifiedGetViewVisibleViewGone);
            this.nameLayout.setVisibility(isVerifiedGetViewVisibleViewGone);
            this.nameTextView.setVisibility(isVerifiedGetViewVisibleViewGone);
        }
        // Runs on a profile replacement, an image URL change or a full refresh.
        if ((dirtyFlags & 0x241L) != 0) {

            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.avatarImageView, profileImageUrl);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.emailCardView.setVisibility(isLoginGetViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTextView, profileEmail);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, profileName);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            this.resetPasswordCardView.setVisibility(resetPasswordCardViewVisibility);
        }
        // Runs only for a title change or a full refresh.
        if ((dirtyFlags & 0x220L) != 0) {

            this.toolbar.setTitle(title);
        }
        // Runs on every pass, so pending toolbar changes are applied together with this layout's.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): isLogin
        flag 2 (0x4L): isVerified
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): isNotThirdPartyLogin
        flag 5 (0x20L): title
        flag 6 (0x40L): profile.imageUrl
        flag 7 (0x80L): profile.name
        flag 8 (0x100L): profile.email
        flag 9 (0x200L): null
        flag 10 (0x400L): IsVerified.get() false
        flag 11 (0x800L): IsVerified.get() true
        flag 12 (0x1000L): IsVerified.get() false
        flag 13 (0x2000L): IsVerified.get() true
        flag 14 (0x4000L): IsVerified.get() && IsNotThirdPartyLogin.get() false
        flag 15 (0x8000L): IsVerified.get() && IsNotThirdPartyLogin.get() true
        flag 16 (0x10000L): IsVerified.get() false
        flag 17 (0x20000L): IsVerified.get() true, IsNotThirdPartyLogin.get() is read
        flag 18 (0x40000L): IsLogin.get() false
        flag 19 (0x80000L): IsLogin.get() true
        flag 20 (0x100000L): IsVerified.get() false
        flag 21 (0x200000L): IsVerified.get() true
        flag 22 (0x400000L): IsVerified.get() false
        flag 23 (0x800000L): IsVerified.get() true
    flag mapping end*/
}
