/*
 * Writes the default keyword of a RecommendedKeyword into the search card's textView. It passes
 * the guidelines, card, icons, popular-search label, RecyclerView and divider to the base class
 * unbound. setRecommendedKeyword and invalidateAll mark bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings takes and clears those bits together, and it rewrites the
 * text only when bit 0x1 or 0x2 is set.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

/**
 * Shows RecommendedKeyword.defaultKeyword in the search card's textView (slot 1). The other
 * views have ids but no expressions.
 */
public class ItemSearchBarBindingImpl extends ItemSearchBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings returns. A wrong
        // slot number would hand a view to the wrong base-class field or make its cast fail.
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 2 to 10 in layout order, after the bound root (0) and
        // textView (1).
        sViewsWithIds.put(R.id.left_guideline, 2);
        sViewsWithIds.put(R.id.right_guideline, 3);
        sViewsWithIds.put(R.id.search_cardView, 4);
        sViewsWithIds.put(R.id.search_bar_constraintLayout, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.scan_imageView, 7);
        sViewsWithIds.put(R.id.popular_search, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, textView and the nine id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order, each cast to its view type: the divider in slot
        // 10 comes first and textView's slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // textView's tag is cleared too, because it is the one bound view besides the root.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x2 is left pending, overwriting the all-ones start
                // value.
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
        // Only id 48 matches. Other ids return false, and a value that is not a RecommendedKeyword
        // throws ClassCastException.
        if (48 == variableId) {
            setRecommendedKeyword((com.briromex.savemoney.models.search.RecommendedKeyword) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendedKeyword(@Nullable com.briromex.savemoney.models.search.RecommendedKeyword RecommendedKeyword) {
        // The value is stored before the flag is raised, so the pass that the flag triggers sees
        // the new object.
        this.mRecommendedKeyword = RecommendedKeyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setter running meanwhile leaves its bit
            // for the next pass instead of losing it. For example, a new keyword gives 0x1, and
            // 0x1 & 0x3 = 0x1, so the text is refreshed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briromex.savemoney.models.search.RecommendedKeyword recommendedKeyword = mRecommendedKeyword;
        java.lang.String recommendedKeywordDefaultKeyword = null;

        // 0x3 means a new recommendedKeyword or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null recommendedKeyword leaves the string null, so textView gets null text.
                if (recommendedKeyword != null) {
                    // read recommendedKeyword.defaultKeyword
                    recommendedKeywordDefaultKeyword = recommendedKeyword.getDefaultKeyword();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, recommendedKeywordDefaultKeyword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendedKeyword
        flag 1 (0x2L): null
    flag mapping end*/
}
