/*
 * Binds the image viewer screen, where the title is an ObservableField rather than a plain string.
 * setTitle swaps the observed field into local field 0 and flags 0x1. Later set calls on that
 * field reach onChangeTitle, which flags 0x1 again and makes the base class schedule a rebind.
 * executeBindings reads the field's current value, hands it to the toolbar binding, then flushes
 * the toolbar, which is observed as local field 1.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

/**
 * Binds activity_image_viewer. The title is an ObservableField observed in local field 0, so
 * each page change that sets it reaches the toolbar. Dirty bits: 0x1 title, 0x2 toolbar, 0x4
 * full rebind.
 */
@SuppressWarnings("unchecked")
public class ActivityImageViewerBindingImpl extends ActivityImageViewerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_viewPager, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImageViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 the root, 1 the included toolbar, 2 the image pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityImageViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the observed title field, 1 for the toolbar binding;
        // onFieldChange dispatches on these numbers.
        super(bindingComponent, root, 2
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.briromex.savemoney.databinding.ToolbarCommonBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: the title bit is dropped, but 0x4 is inside the 0x5 mask, so
                // the title is still read and pushed.
                mDirtyFlags = 0x4L;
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
        if (59 == variableId) {
            setTitle((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable androidx.databinding.ObservableField<java.lang.String> Title) {
        // Replaces the listener in slot 0 before storing the field: the previous field stops
        // notifying this binding, and a null title leaves the slot with nothing observed.
        updateRegistration(0, Title);
        this.mTitle = Title;
        synchronized(this) {
            // Set even when the same field is passed again, so its value is re-read on the next
            // pass.
            mDirtyFlags |= 0x1L;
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
                // Unchecked cast, covered by the class's SuppressWarnings; slot 0 only holds what
                // setTitle registered.
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.briromex.savemoney.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // An ObservableField announces a new value as an all-fields change, so this is the path
        // taken when the page title is set; other ids return false.
        if (fieldId == com.briromex.savemoney.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.briromex.savemoney.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Mirrors onChangeTitle but on bit 0x2, which executeBindings leaves to the toolbar's own
        // flush.
        if (fieldId == com.briromex.savemoney.BR._all) {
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
        androidx.databinding.ObservableField<java.lang.String> title = mTitle;
        java.lang.String titleGet = null;

        // Example: field.set("3") flags 0x1; 0x1 & 0x5 is non-zero, so get() yields "3" for the
        // toolbar. A toolbar-only change, 0x2, masks to 0 and skips the read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no field set, titleGet stays null and the toolbar's title is set to null.
                if (title != null) {
                    // read title.get()
                    titleGet = title.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Pushed before executeBindingsOn, so the toolbar flush in this same pass shows the
            // value.
            this.toolbar.setTitle(titleGet);
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
