/*
 * Fills one personal notification row. The body goes to contentTextView, the title to
 * productNameTextView, and the createdAt long goes to MyBindingAdapter.notificationTime for
 * dateTextView. setNotification sets dirty bit 0x1 and invalidateAll sets 0x2, and both request a
 * rebind. executeBindings then takes and clears the mask under the instance lock and rewrites all
 * three views when either bit was set. The picture ImageView and divider are found by id only and
 * receive nothing here.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class ItemPersonalNotificationBindingImpl extends ItemPersonalNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are reserved for views without expressions, which are located through
        // their ids.
        sViewsWithIds.put(R.id.picture_imageView, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPersonalNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are collected: 0 is the root ConstraintLayout, 1 is productNameTextView, 2 is
        // contentTextView, 3 is dateTextView, and 4 and 5 are the id-mapped picture and divider.
        // The casts in the private constructor rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPersonalNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags are cleared only on the root and the three text views that carry
        // expressions.
        this.contentTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productNameTextView.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the row starts from the notification state, even if it is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the invalidate-all bit, discarding the initial all-ones value.
                mDirtyFlags = 0x2L;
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
        // Only id 36 is recognised, the same id passed to notifyPropertyChanged in
        // setNotification.
        if (36 == variableId) {
            setNotification((com.briromex.savemoney.models.personal.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.briromex.savemoney.models.personal.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // Bit 0x1 marks a new notification; the lock keeps this from interleaving with the
            // snapshot in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so it always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then reset, so any update made during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationBody = null;
        com.briromex.savemoney.models.personal.Notification notification = mNotification;
        long notificationCreatedAt = 0;
        java.lang.String notificationTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the notification is null, the strings stay null and createdAt stays at its
                // default 0, which is what notificationTime then receives.
                if (notification != null) {
                    // read notification.body
                    notificationBody = notification.getBody();
                    // read notification.createdAt
                    notificationCreatedAt = notification.getCreatedAt();
                    // read notification.title
                    notificationTitle = notification.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTextView, notificationBody);
            // The raw epoch-style long is passed through unformatted; its conversion to display
            // text is done inside notificationTime.
            com.briromex.savemoney.adapters.MyBindingAdapter.notificationTime(this.dateTextView, notificationCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, notificationTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
