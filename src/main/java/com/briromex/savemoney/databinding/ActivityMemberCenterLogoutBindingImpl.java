/*
 * Binds the member-center logout layout to a profile and a title. The constructor maps nine views
 * through sIncludes and sViewsWithIds, clears their tags and forces a full first pass with
 * invalidateAll. setProfile, setTitle and the profile listener set bits in mDirtyFlags.
 * executeBindings takes those bits, writes the profile's email into the email text view and the
 * title into the included toolbar, then runs the toolbar's own bindings.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class ActivityMemberCenterLogoutBindingImpl extends ActivityMemberCenterLogoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the included toolbar_common layout fills index 2, the email view sits at 1,
        // and the views with ids only occupy 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {2},
            new int[] {com.briromex.savemoney.R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 3);
        sViewsWithIds.put(R.id.right_guideline, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.logout_notice, 6);
        sViewsWithIds.put(R.id.logout, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMemberCenterLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMemberCenterLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the profile and 1 for the toolbar binding.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.briromex.savemoney.databinding.ToolbarCommonBinding) bindings[2]
            );
        this.email.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Needed so the first pass fills the email and title, since bit 0x10 appears in every mask
        // tested by executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; assigning it replaces the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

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
     * 45 maps to the profile and 59 to the title; any other id returns false without changing
     * state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setProfile((com.briromex.savemoney.models.personal.Profile) variable);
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
     * Observing the profile as local field 0 lets its property changes reach onChangeProfile. Bit
     * 0x1 falls inside mask 0x19, so the email is reread; a null profile sets the email text to
     * null.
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
     * The title is not observed, so only this setter refreshes it, through bit 0x4.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((com.briromex.savemoney.models.personal.Profile) object, fieldId);
            case 1 :
                return onChangeToolbar((com.briromex.savemoney.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1 and fieldId 15 sets 0x8, and both land in mask 0x19, so a profile swap
     * and that property change take the same path; other ids return false and no rebind follows.
     */
    private boolean onChangeProfile(com.briromex.savemoney.models.personal.Profile Profile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.briromex.savemoney.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.briromex.savemoney.models.personal.Profile profile = mProfile;
        java.lang.String title = mTitle;
        java.lang.String profileEmail = null;

        // 0x19 = 0x10|0x8|0x1: full refresh, email property change or profile replacement.
        // Example: only 0x8 set means 0x19 matches and the email is reread, while 0x14 does not
        // match, so the toolbar title is left as it was.
        if ((dirtyFlags & 0x19L) != 0) {


                if (profile != null) {
                    // read profile.email
                    profileEmail = profile.getEmail();
                }
        }
        // Uses the same mask as the read above, so the view is written only on a pass that
        // actually reread the email.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, profileEmail);
        }
        // 0x14 = 0x10|0x4: a full refresh or a title change.
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolbar.setTitle(title);
        }
        // Runs on every pass, so the toolbar's pending changes are applied together with this
        // layout's.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): title
        flag 3 (0x8L): profile.email
        flag 4 (0x10L): null
    flag mapping end*/
}
