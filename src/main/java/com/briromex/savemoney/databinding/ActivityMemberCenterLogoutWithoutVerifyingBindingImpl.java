/*
 * Fills in the member-center binding. Static tables tell mapBindings which slot in a ten-element
 * array each included layout and id-bearing view lands in, and the constructor casts those slots
 * into the parent's fields. Every change is recorded as a bit in mDirtyFlags under the instance
 * lock: the setters and the observer callbacks each set one bit, and invalidateAll sets a bit that
 * every update test includes. executeBindings takes and clears the bits in one locked step. It
 * then writes the profile's email into the email view, passes the title to the toolbar, and
 * flushes the toolbar's own pending bindings on each pass.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class ActivityMemberCenterLogoutWithoutVerifyingBindingImpl extends ActivityMemberCenterLogoutWithoutVerifyingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten is the total slot count; the toolbar_common include sits under the root at index 0
        // and fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {2},
            new int[] {R.layout.toolbar_common});
        // Slots 3 to 9 are found by view id. Slot 1, the email view, is absent here; the
        // constructor reads it from bindings[1] and clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 3);
        sViewsWithIds.put(R.id.right_guideline, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.verifying_notice, 6);
        sViewsWithIds.put(R.id.verifying, 7);
        sViewsWithIds.put(R.id.logout, 8);
        sViewsWithIds.put(R.id.frameLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMemberCenterLogoutWithoutVerifyingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMemberCenterLogoutWithoutVerifyingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers the observable slots used below: 0 for the profile and 1 for the
        // toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.briromex.savemoney.databinding.ToolbarCommonBinding) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.email.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. Bit 0x10 is part of both masks in executeBindings (0x19 and
                // 0x14), so one pass refreshes both the email and the title.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any of this binding's bits is set or the nested toolbar still has
        // changes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. For example,
        // setVariable(59, "Account") sets the title and returns true, while an unknown id returns
        // false and changes nothing.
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

    public void setProfile(@Nullable com.briromex.savemoney.models.personal.Profile Profile) {
        // Moves observer slot 0 from the old profile to the new one before storing it, so changes
        // to the old object stop marking this binding dirty; a null profile just drops the
        // registration.
        updateRegistration(0, Profile);
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }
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
     * Returning true tells the base class the change matters and a rebind is needed. Both bits set
     * here fall inside the 0x19 mask, so either kind of change re-reads the email.
     */
    private boolean onChangeProfile(com.briromex.savemoney.models.personal.Profile Profile, int fieldId) {
        // 0: whole object changed, 15: email changed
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
            // Snapshot and reset happen together, so a change arriving mid-pass sets fresh bits
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileEmail = null;
        com.briromex.savemoney.models.personal.Profile profile = mProfile;
        java.lang.String title = mTitle;

        // Example: after only setTitle the snapshot is 0x4, and 0x4 & 0x19 is 0, so the email view
        // is left alone while the 0x14 test below still passes.
        if ((dirtyFlags & 0x19L) != 0) {



                    // read profile != null
                    boolean profileJavaLangObjectNull = false;
                    // read profile.email
                    java.lang.String profileEmail1 = null;



                    profileJavaLangObjectNull = (profile) != (null);
                    // With no profile the email stays null, and the view is given null text.
                    if (profileJavaLangObjectNull) {


                        profileEmail1 = profile.getEmail();
                    }
                profileEmail = profileEmail1;
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, profileEmail);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolbar.setTitle(title);
        }
        // Runs on every pass, even when no bit above matched, so the toolbar's own pending changes
        // are applied now.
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
