/*
 * Binds the product price-history screen's views to three string values: a product name, a toolbar
 * title and a product image URL. Static tables map the root layout's views and its included
 * toolbar layout to slots of a 13-entry array, which the constructor casts and passes to the
 * parent. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock, then updates only the
 * views whose bits (or the full-refresh bit 0x10) are set. It finishes by running the toolbar's
 * own pending bindings.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class ActivityProductHistoryPriceBindingImpl extends ActivityProductHistoryPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in total: 0 is the root, 3 is the included toolbar, 4 to 12 are the views
        // located by id below, and 1 and 2 are the picture and name views that are found by their
        // binding tags instead.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root layout (index 0) includes toolbar_common, whose binding object is placed in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {3},
            new int[] {R.layout.toolbar_common});
        // Each id maps to its slot in the bindings array, so these views can be reached through
        // fields even though no expression writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_shadow, 4);
        sViewsWithIds.put(R.id.picture_guideline, 5);
        sViewsWithIds.put(R.id.lowest_price_textView, 6);
        sViewsWithIds.put(R.id.promotion_textView, 7);
        sViewsWithIds.put(R.id.price_textView, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.frameLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProductHistoryPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 13-slot array using both static
        // tables; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityProductHistoryPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the toolbar binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.briromex.savemoney.databinding.ToolbarCommonBinding) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Clearing the binding tags on the root and on the two expression-bound views, then
        // tagging the root with this binding, completes the lookup; invalidateAll schedules the
        // first full bind.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productNameTextView.setTag(null);
        this.productPictureImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0x10 is needed because every mask tested in executeBindings (0x12, 0x18, 0x14)
     * contains it, so all three views refresh. The toolbar is invalidated too so its own values
     * are reapplied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any local bit is set or if the included toolbar still has unapplied
     * bindings.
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
     * Routes generic variable ids to typed setters: 44 to the product name, 59 to the title, 43 to
     * the image URL. Any other id returns false so the caller knows this layout has no such
     * variable. A non-String value throws ClassCastException in the cast, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setProductName((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setProductImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view is not touched here: the value is stored, bit 0x2 marks it dirty, observers of
     * property 44 are notified, and the text is applied on the next executeBindings pass.
     */
    @Override
    public void setProductName(@Nullable java.lang.String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setProductImageUrl(@Nullable java.lang.String ProductImageUrl) {
        this.mProductImageUrl = ProductImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included toolbar so its bindings follow the screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar binding, is observed; returning true means the change was
     * recorded and a rebind should follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.briromex.savemoney.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For fieldId 0 this sets bit 0x1; that bit is in none of the masks below, so the effect is
     * only that executeBindingsOn(toolbar) runs again.
     */
    private boolean onChangeToolbar(com.briromex.savemoney.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a setter called during this pass sets its
     * bit for the next pass instead of being lost. Example: after only setProductName, dirtyFlags
     * is 0x2. The mask 0x12 matches, so the name text is set, while 0x18 and 0x14 do not match and
     * the picture and toolbar title are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = mProductName;
        java.lang.String title = mTitle;
        java.lang.String productImageUrl = mProductImageUrl;

        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, productName);
        }
        // Image loading goes through the app's custom adapter and runs only when the URL changed
        // or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.productPictureImageView, productImageUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolbar.setTitle(title);
        }
        // Runs the toolbar's own pending bindings on every pass, including the title set just
        // above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): productName
        flag 2 (0x4L): title
        flag 3 (0x8L): productImageUrl
        flag 4 (0x10L): null
    flag mapping end*/
}
