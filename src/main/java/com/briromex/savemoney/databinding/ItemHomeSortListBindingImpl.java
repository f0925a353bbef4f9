/*
 * Shows a HomePageProductSort's title and subtitle in the sort-list header, and hides the subtitle
 * when it is null or empty. setHomePageProductSort and invalidateAll each set a dirty bit and
 * request a rebind. executeBindings clears the bits and, if either bit was set, rewrites both
 * texts and the subtitle visibility together. The sort object is not registered for field-change
 * callbacks, so changes inside it appear only after the setter or invalidateAll is called again.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.home.HomePageProductSort;

public class ItemHomeSortListBindingImpl extends ItemHomeSortListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // see_more_textView and recyclerView have ids but no expressions, so they take slots 3 and
        // 4 after the root, title and subtitle, which makes the five slots passed to mapBindings.
        sViewsWithIds.put(R.id.see_more_textView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeSortListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeSortListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots because nothing is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root ConstraintLayout is bound but has no base class field, so only this class keeps
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks invalidateAll and 0x1 the setter; mask 0x3 covers both, so either one
                // rewrites everything.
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
        // Only variable id 22 is accepted; any other id returns false.
        if (22 == variableId) {
            setHomePageProductSort((HomePageProductSort) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomePageProductSort(@Nullable HomePageProductSort HomePageProductSort) {
        // Unlike the product rows, there is no updateRegistration call, so later changes inside
        // the object trigger nothing.
        this.mHomePageProductSort = HomePageProductSort;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Snapshots and resets the bits under the lock, so a setter call made during binding
            // leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleValue = null;
        int subtitleTextViewAndroidVisibilityIsEmpty = 0;
        boolean subtitleIsEqual = false;
        java.lang.String titleValue = null;
        java.lang.String subtitleIsEmpty = null;
        com.briromex.savemoney.models.home.HomePageProductSort homePageProductSort = mHomePageProductSort;
        boolean subtitleIsEmpty1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null sort leaves the title and subtitle null, so both texts are cleared and
                // the subtitle is hidden.
                if (homePageProductSort != null) {
                    // read homePageProductSort.subtitle
                    subtitleValue = homePageProductSort.getSubtitle();
                    // read homePageProductSort.title
                    titleValue = homePageProductSort.getTitle();
                }


                subtitleIsEmpty = (subtitleValue);
            if((dirtyFlags & 0x3L) != 0) {
                // The null check keeps equals from being called on a null subtitle.
                if(subtitleIsEmpty!= null) {
                    subtitleIsEqual = (subtitleIsEmpty).equals("");
                }
            }
        if((dirtyFlags & 0x3L) != 0) {

                // Both operands are already computed, so using | instead of || gives the same
                // result: a null or "" subtitle gives true and hides the view, while a single
                // space gives false and keeps it visible.
                subtitleIsEmpty1 = (subtitleIsEmpty == null) | (subtitleIsEqual);
            if((dirtyFlags & 0x3L) != 0) {
                if(subtitleIsEmpty1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // a null or empty subtitle hides the subtitle view (View.GONE), otherwise View.VISIBLE
                subtitleTextViewAndroidVisibilityIsEmpty = ((subtitleIsEmpty1) ? (8) : (0));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text and the visibility are written in the same pass, so an empty subtitle is
            // cleared and hidden at once.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, subtitleValue);
            this.subtitleTextView.setVisibility(subtitleTextViewAndroidVisibilityIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
