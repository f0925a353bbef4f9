/*
 * Implements the reset-password binding. mapBindings fills an eight-slot array from the include
 * and id tables, and the constructor casts its slots into the parent's fields. The profile is
 * observed in local slot 0 and the toolbar in slot 1. The setters and observer callbacks each set
 * one bit in mDirtyFlags under the instance lock. executeBindings snapshots and clears those bits,
 * shows the profile's email in emailTextView, passes the title to the toolbar, and flushes the
 * toolbar on every pass.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class ActivityPersonalResetPasswordBindingImpl extends ActivityPersonalResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the toolbar_common include fills slot 2 under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {2},
            new int[] {R.layout.toolbar_common});
        // Slots 3 to 7 are located by view id. Slot 1, emailTextView, is read from bindings[1] and
        // has its tag cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.left_guideline, 4);
        sViewsWithIds.put(R.id.right_guideline, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.reset_password_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonalResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the profile and 1 for the toolbar, as onFieldChange expects.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.briromex.savemoney.databinding.ToolbarCommonBinding) bindings[2]
            );
        this.emailTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit, so the first pass writes both the email and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both 0x19 and 0x14, so a full invalidation refreshes every bound
                // value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those the setters report. setVariable(45, profile) stores the profile and
        // returns true, while an unknown id returns false.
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
        // Moves observer slot 0 to the new profile before storing it, so later changes to the old
        // profile no longer mark this binding dirty.
        updateRegistration(0, Profile);
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
     * Handles whole-object and email changes; other field ids return false, so no rebind is
     * requested for them.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock keeps a change made during the pass for the next one.
            mDirtyFlags = 0;
        }
        com.briromex.savemoney.models.personal.Profile profile = mProfile;
        java.lang.String title = mTitle;
        boolean profileJavaLangObjectNull = false;
        java.lang.String profileEmail1 = null;
        // Bits 0x1, 0x8 or 0x10 each lead here. Example: if only the email changed, the snapshot
        // is 0x8, so the email is re-read while the title step below (0x14) is skipped.
        if ((dirtyFlags & 0x19L) != 0) {


            profileJavaLangObjectNull = (profile) != (null);
            // A null profile leaves the email null, so the text view receives null.
            if (profileJavaLangObjectNull) {


                profileEmail1 = profile.getEmail();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTextView, profileEmail1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolbar.setTitle(title);
        }
        // Called each pass, so the toolbar's own pending changes are applied too.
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
