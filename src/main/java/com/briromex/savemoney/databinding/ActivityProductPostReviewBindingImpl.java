/*
 * Binds the post review screen: the avatar and name views show the user variable, and the included
 * toolbar_single_activity receives backButtonText and title. Each setter stores its value, raises
 * its own dirty bit and asks for a rebind. executeBindings later snapshots the bits, applies only
 * the groups whose bit or the full-rebind bit is set, and then runs the toolbar's pass. The other
 * views are found by id and bound by no expression here.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

/**
 * Binds activity_product_post_review. The user's avatar and name are shown beside the rating;
 * backButtonText and title go on to the included toolbar_single_activity. Dirty bits: 0x1
 * toolbar, 0x2 user, 0x4 backButtonText, 0x8 title, 0x10 full rebind.
 */
public class ActivityProductPostReviewBindingImpl extends ActivityProductPostReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Index 0 puts the include directly in the root; its binding goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_single_activity"},
            new int[] {3},
            new int[] {R.layout.toolbar_single_activity});
        // Views found only by id fill slots 4 to 17 and take part in no expression below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_shadow, 4);
        sViewsWithIds.put(R.id.left_guideline, 5);
        sViewsWithIds.put(R.id.right_guideline, 6);
        sViewsWithIds.put(R.id.rating_constraintLayout, 7);
        sViewsWithIds.put(R.id.rating_top_guideline, 8);
        sViewsWithIds.put(R.id.rating_hint_textView, 9);
        sViewsWithIds.put(R.id.rating_bar, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.content_editText, 12);
        sViewsWithIds.put(R.id.inputbox_top_line, 13);
        sViewsWithIds.put(R.id.picture_recyclerView, 14);
        sViewsWithIds.put(R.id.inputbox_bottom_line, 15);
        sViewsWithIds.put(R.id.post_button, 16);
        sViewsWithIds.put(R.id.frameLayout, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProductPostReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 the root, 1 and 2 the avatar and name, 3 the toolbar, 4 to 17 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityProductPostReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order, e.g. bindings[12],
        // the EditText, comes second; the 1 is the local field count, for the toolbar watched as
        // field 0.
        super(bindingComponent, root, 1
            , (com.briromex.savemoney.customviews.roundimageview.RoundedImageView) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.FrameLayout) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Button) bindings[16]
            , (com.briromex.savemoney.customviews.CustomRatingBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.briromex.savemoney.databinding.ToolbarSingleActivityBinding) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[11]
            );
        // Only the avatar, the name and the root were found by binding tag, since they are the
        // bound views; those tags are cleared once the references are held.
        this.avatarImageView.setTag(null);
        this.nameTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass applies all three groups even if no setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10 alone; 0x10 lies inside every mask in
                // executeBindings, so no group is skipped.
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
        // Id 61 is user, 5 backButtonText and 59 title, the same ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (61 == variableId) {
            setUser((com.briromex.savemoney.models.personal.SimpleUser) variable);
        }
        else if (5 == variableId) {
            setBackButtonText((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.briromex.savemoney.models.personal.SimpleUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that user changed, then schedules the pass that
        // reads mUser.
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setBackButtonText(@Nullable java.lang.String BackButtonText) {
        this.mBackButtonText = BackButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The title is not sent to the toolbar here; executeBindings forwards it when bit 0x8 is
        // set.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
                return onChangeToolbar((com.briromex.savemoney.databinding.ToolbarSingleActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.briromex.savemoney.databinding.ToolbarSingleActivityBinding Toolbar, int fieldId) {
        // A BR._all change from the toolbar sets 0x1; no mask in executeBindings tests that bit,
        // so it only leads to a pass that runs the toolbar's own bindings.
        if (fieldId == com.briromex.savemoney.BR._all) {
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
            // Cleared under the lock; a setter that runs after this raises its bit again, so its
            // value is applied on the next pass even if it was already read in this one.
            mDirtyFlags = 0;
        }
        java.lang.String userImageUrl = null;
        java.lang.String backButtonText = mBackButtonText;
        com.briromex.savemoney.models.personal.SimpleUser user = mUser;
        java.lang.String title = mTitle;
        java.lang.String userName = null;

        // 0x12 is user (0x2) or full rebind (0x10). For example, after only setTitle the flags are
        // 0x8: 0x8 & 0x12 and 0x8 & 0x14 are 0 while 0x8 & 0x18 is 0x8, so only the toolbar title
        // is set.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null user both locals stay null, and null is handed to the image loader
                // and to setText.
                if (user != null) {
                    // read user.imageUrl
                    userImageUrl = user.getImageUrl();
                    // read user.name
                    userName = user.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // The avatar and name share one mask, so any user change refreshes both together.
            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.avatarImageView, userImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, userName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolbar.setBackButtonText(backButtonText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setTitle(title);
        }
        // Runs the toolbar's own pass after its variables are set above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): user
        flag 2 (0x4L): backButtonText
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
