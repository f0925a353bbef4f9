/*
 * Holds the views of the member-center logout layout plus the profile and title variables, and
 * provides factory methods that inflate or bind that layout. The constructor stores the views and
 * registers the included toolbar as a contained binding, so it updates together with this one.
 * Subclasses implement setProfile and setTitle, which store the values read by the getters.
 */
package com.briromex.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.personal.Profile;

public abstract class ActivityMemberCenterLogoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView email;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Button logout;
    @NonNull
    public final TextView logoutNotice;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ToolbarCommonBinding toolbar;
    /**
     * Backing field returned by getProfile; the subclass setter writes it.
     */
    @Bindable
    protected Profile mProfile;
    @Bindable
    protected String mTitle;
    /**
     * _localFieldCount tells the base class how many observed slots to reserve; the subclass in
     * this package passes 2, one for the profile and one for the toolbar.
     */
    protected ActivityMemberCenterLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView email
        , FrameLayout frameLayout
        , Guideline leftGuideline
        , Button logout
        , TextView logoutNotice
        , Guideline rightGuideline
        , TextView textView
        , ToolbarCommonBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.frameLayout = frameLayout;
        this.leftGuideline = leftGuideline;
        this.logout = logout;
        this.logoutNotice = logoutNotice;
        this.rightGuideline = rightGuideline;
        this.textView = textView;
        this.toolbar = toolbar;
        // Links the toolbar binding to this one, so its rebind requests are handled in this
        // binding's pass.
        setContainedBinding(this.toolbar);
    }
    public abstract void setProfile(@Nullable Profile profile);
    @Nullable
    public Profile getProfile() {
        return mProfile;
    }

    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Uses DataBindingUtil's default component; with attachToRoot true, the inflated tree is added
     * to root.
     */
    @NonNull
    public static ActivityMemberCenterLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMemberCenterLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
        return ViewDataBinding.<ActivityMemberCenterLogoutBinding>inflateInternal(inflater, R.layout.activity_member_center_logout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMemberCenterLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMemberCenterLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMemberCenterLogoutBinding>inflateInternal(inflater, R.layout.activity_member_center_logout, null, false, component);
    }
    /**
     * Wraps an existing view tree of the logout layout instead of inflating a new one.
     */
    public static ActivityMemberCenterLogoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMemberCenterLogoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMemberCenterLogoutBinding)bind(component, view, R.layout.activity_member_center_logout);
    }
}
