/*
 * Fills the tag TextView from whichever variable applies: the category name when a category is
 * set, otherwise the keyword text. Both setters store the value, mark a dirty bit, notify
 * listeners and request a rebind. executeBindings later reads and clears the bits under the
 * object's lock, then writes the text. Bits 0x1 (keyword), 0x2 (category) and 0x4 (full
 * invalidation) are stored state. Bits 0x8 and 0x10 exist only inside executeBindings, to pick a
 * branch.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.models.category.Category;
import com.briromex.savemoney.models.search.SearchKeywordString;

public class ItemTagBindingImpl extends ItemTagBinding  {

    /**
     * Null here because the layout has no include tags and no views that need an id lookup; the
     * single TextView is found by mapBindings on its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the object counts as pending even before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of one slot; index 0 receives the root TextView that
        // becomes the tag field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the view's tag once it has been mapped, so the view's tag no longer holds a
        // binding marker.
        this.tag.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run the text branch even when no variable has been
        // set, so the text starts out null rather than left as the layout defined it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing, since 0x4 already falls inside the 0x7
                // mask that makes executeBindings recompute the text.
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
        boolean variableSet = true;
        // The variable ids are compared as plain numbers: 29 goes to setKeyword and 8 to
        // setCategory. Any other id returns false without a cast, so a caller can tell the
        // variable does not belong to this layout.
        if (29 == variableId) {
            setKeyword((SearchKeywordString) variable);
        }
        else if (8 == variableId) {
            setCategory((Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable SearchKeywordString Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            // The bit is set inside the lock because executeBindings reads and zeroes mDirtyFlags
            // under the same monitor; without it an update could be lost between the read and the
            // reset.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change at once, although the view itself updates only when the
        // requested rebind runs.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them together means a setter called while the rest of this
        // method runs marks a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchKeywordString keyword = mKeyword;
        Category category = mCategory;
        boolean categoryNull = false;
        java.lang.String keywordKeyword = null;
        java.lang.String categoryName = null;
        java.lang.String categoryNullKeywordKeywordCategoryName = null;

        // Any of keyword, category or full invalidation decides the branch. For example, with only
        // the keyword set, 0x1 & 0x7 is non-zero, the category is null, and 0x10 is added, so the
        // keyword path runs.
        if ((dirtyFlags & 0x7L) != 0) {
                // read category == null
                categoryNull = (category) == (null);
                if (categoryNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        // the keyword text is only read when there is no category
        if ((dirtyFlags & 0x10L) != 0) {
                if (keyword != null) {
                    // read keyword.keyword
                    keywordKeyword = keyword.getKeyword();
                }
        }
        // With a non-null category, only the name is read and the keyword is ignored even when it
        // is set; a category with a null name shows null text.
        if ((dirtyFlags & 0x8L) != 0) {
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }
        // The same mask guards the write, so the text is only touched when one of the three stored
        // bits was dirty. A keyword that is null while category is also null yields null text.
        if ((dirtyFlags & 0x7L) != 0) {
                // read category == null ? keyword.keyword : category.name
                categoryNullKeywordKeywordCategoryName = ((categoryNull) ? (keywordKeyword) : (categoryName));

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, categoryNullKeywordKeywordCategoryName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because this binding observes no observable fields; its local field
        // count is 0.
        return false;
    }
}
