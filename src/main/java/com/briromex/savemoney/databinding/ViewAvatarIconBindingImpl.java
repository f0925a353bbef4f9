/*
 * Shows a user's avatar and name and switches the name label between visible and gone. Setting
 * user or showName stores the value, raises its dirty bit, notifies listeners and requests a
 * rebind. executeBindings takes the bits under a lock, derives the image URL, name and visibility
 * for the bits that changed, then applies them. A third bit, set by invalidateAll and so also by
 * the constructor, refreshes everything.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class ViewAvatarIconBindingImpl extends ViewAvatarIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by ID go to slots 3 to 7. Slots 1 and 2, the avatar and name views, and slot
        // 0, the root, are found by the layout's binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_left_guideline, 3);
        sViewsWithIds.put(R.id.image_constraintLayout, 4);
        sViewsWithIds.put(R.id.avatar_right_guideline, 5);
        sViewsWithIds.put(R.id.decoration_imageView, 6);
        sViewsWithIds.put(R.id.decoration_size_guideline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAvatarIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewAvatarIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.briromex.savemoney.customviews.roundimageview.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImageView.setTag(null);
        // The root ConstraintLayout is kept in its own field because no parent field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Routes by variable ID: 61 goes to setUser and 58 to setShowName. Any other ID returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 61: user, 58: showName
        if (61 == variableId) {
            setUser((com.briromex.savemoney.models.personal.SimpleUser) variable);
        }
        else if (58 == variableId) {
            setShowName((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.briromex.savemoney.models.personal.SimpleUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setShowName(@Nullable Boolean ShowName) {
        this.mShowName = ShowName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briromex.savemoney.models.personal.SimpleUser user = mUser;
        // These defaults stay in place when the matching bits are clear, and they are never
        // applied, since the later writes test the same masks.
        java.lang.String userImageUrl = null;
        java.lang.Boolean showName = mShowName;
        java.lang.String userName = null;
        int showNameViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null user leaves both URL and name null, and these nulls are still passed on
                // to the image loader and the text view.
                if (user != null) {
                    // read user.imageUrl
                    userImageUrl = user.getImageUrl();
                    // read user.name
                    userName = user.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read ShowName ? View.VISIBLE : View.GONE
                showNameViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(showName)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x5 is the user bit plus invalidate-all. After setShowName alone the flags are 0x2, so
        // 0x2 & 0x5 is 0 and the image is not reloaded, while 0x2 & 0x6 updates only the
        // visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.avatarImageView, userImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, userName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.nameTextView.setVisibility(showNameViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): showName
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
