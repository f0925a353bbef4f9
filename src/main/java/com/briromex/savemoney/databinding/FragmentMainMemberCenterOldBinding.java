/*
 * Declares the typed view handles and bindable variables for the fragment_main_member_center_old
 * layout, together with static factories that inflate or bind it. The inflate and bind methods
 * delegate to ViewDataBinding and DataBindingUtil with that layout's resource id and cast the
 * result to this type. A subclass supplies the four abstract setters. The constructor only stores
 * each view it receives, and each getter returns whatever its field currently holds.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.roundimageview.RoundedImageView;
import com.briromex.savemoney.models.personal.Profile;

public abstract class FragmentMainMemberCenterOldBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so a handle always refers to
     * the same view object for the life of the binding.
     */
    @NonNull
    public final CardView avatarCardView;

    @NonNull
    public final RoundedImageView avatarImageView;

    @NonNull
    public final ImageView editPen;

    @NonNull
    public final CardView emailCardView;

    @NonNull
    public final ImageView emailLinkButton;

    @NonNull
    public final ImageView emailPathImageView;

    @NonNull
    public final TextView emailTextView;

    @NonNull
    public final ImageView facebookLinkButton;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView instagramLinkButton;

    @NonNull
    public final CardView linkCardView;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView loginEmail;

    @NonNull
    public final ConstraintLayout nameLayout;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView notificationSetting;

    @NonNull
    public final CardView notificationSettingCardView;

    @NonNull
    public final ImageView officialWebLinkButton;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final CardView privacyPolicyCardView;

    @NonNull
    public final ImageView privacyPolicyPathImageView;

    @NonNull
    public final TextView ratingUs;

    @NonNull
    public final CardView ratingUsCardView;

    @NonNull
    public final TextView resetPassword;

    @NonNull
    public final CardView resetPasswordCardView;

    @NonNull
    public final TextView searchButtonPlaceholder;

    @NonNull
    public final TextView share;

    @NonNull
    public final CardView shareCardView;

    @NonNull
    public final TextView versionTextView;

    /**
     * These fields are protected so that a subclass setter can write them. The getters below
     * return null until a value has been set.
     */
    @Bindable
    protected Profile mProfile;

    @Bindable
    protected ObservableBoolean mIsLogin;

    @Bindable
    protected ObservableBoolean mIsVerified;

    @Bindable
    protected ObservableBoolean mIsNotThirdPartyLogin;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observer slots. The views
     * are stored strictly by parameter position, so a caller that swaps two arguments of the same
     * type, such as two of the CardViews, still compiles but attaches the wrong view to a field.
     */
    protected FragmentMainMemberCenterOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView avatarCardView, RoundedImageView avatarImageView, ImageView editPen, CardView emailCardView,
        ImageView emailLinkButton, ImageView emailPathImageView, TextView emailTextView,
        ImageView facebookLinkButton, FrameLayout frameLayout, ImageView instagramLinkButton,
        CardView linkCardView, TextView loginButton, TextView loginEmail, ConstraintLayout nameLayout,
        TextView nameTextView, TextView notificationSetting, CardView notificationSettingCardView,
        ImageView officialWebLinkButton, TextView privacyPolicy, CardView privacyPolicyCardView,
        ImageView privacyPolicyPathImageView, TextView ratingUs, CardView ratingUsCardView,
        TextView resetPassword, CardView resetPasswordCardView, TextView searchButtonPlaceholder,
        TextView share, CardView shareCardView, TextView versionTextView) {
        // The superclass constructor must run before any field assignment, as Java requires of a
        // super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarCardView = avatarCardView;
        this.avatarImageView = avatarImageView;
        this.editPen = editPen;
        this.emailCardView = emailCardView;
        this.emailLinkButton = emailLinkButton;
        this.emailPathImageView = emailPathImageView;
        this.emailTextView = emailTextView;
        this.facebookLinkButton = facebookLinkButton;
        this.frameLayout = frameLayout;
        this.instagramLinkButton = instagramLinkButton;
        this.linkCardView = linkCardView;
        this.loginButton = loginButton;
        this.loginEmail = loginEmail;
        this.nameLayout = nameLayout;
        this.nameTextView = nameTextView;
        this.notificationSetting = notificationSetting;
        this.notificationSettingCardView = notificationSettingCardView;
        this.officialWebLinkButton = officialWebLinkButton;
        this.privacyPolicy = privacyPolicy;
        this.privacyPolicyCardView = privacyPolicyCardView;
        this.privacyPolicyPathImageView = privacyPolicyPathImageView;
        this.ratingUs = ratingUs;
        this.ratingUsCardView = ratingUsCardView;
        this.resetPassword = resetPassword;
        this.resetPasswordCardView = resetPasswordCardView;
        this.searchButtonPlaceholder = searchButtonPlaceholder;
        this.share = share;
        this.shareCardView = shareCardView;
        this.versionTextView = versionTextView;
    }

    /**
     * Each abstract setter pairs with the getter below it. Because the getter only reads the
     * field, it reflects whatever the setter implementation stored.
     */
    public abstract void setProfile(@Nullable Profile profile);
    @Nullable
    public Profile getProfile() {
        return mProfile;
    }

    public abstract void setIsLogin(@Nullable ObservableBoolean isLogin);
    @Nullable
    public ObservableBoolean getIsLogin() {
        return mIsLogin;
    }

    public abstract void setIsVerified(@Nullable ObservableBoolean isVerified);
    @Nullable
    public ObservableBoolean getIsVerified() {
        return mIsVerified;
    }

    public abstract void setIsNotThirdPartyLogin(@Nullable ObservableBoolean isNotThirdPartyLogin);
    @Nullable
    public ObservableBoolean getIsNotThirdPartyLogin() {
        return mIsNotThirdPartyLogin;
    }

    /**
     * Uses the default binding component. root and attachToRoot carry the same meaning as for
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentMainMemberCenterOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainMemberCenterOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource id is fixed here, so every binding built by these methods is tied to
        // fragment_main_member_center_old.
        return (FragmentMainMemberCenterOldBinding)ViewDataBinding.<FragmentMainMemberCenterOldBinding>inflateInternal(inflater, R.layout.fragment_main_member_center_old, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the result is not attached anywhere.
     */
    @NonNull
    public static FragmentMainMemberCenterOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainMemberCenterOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, LayoutInflater ignores the layout parameters
        // of the layout's root element; a caller that needs them should use the overload that
        // takes a ViewGroup.
        return (FragmentMainMemberCenterOldBinding)ViewDataBinding.<FragmentMainMemberCenterOldBinding>inflateInternal(inflater, R.layout.fragment_main_member_center_old, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default binding
     * component.
     */
    public static FragmentMainMemberCenterOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainMemberCenterOldBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Looks the binding up by the layout id and casts the result to this type.
        return (FragmentMainMemberCenterOldBinding)bind(bindingComponent, view, R.layout.fragment_main_member_center_old);
    }
}
