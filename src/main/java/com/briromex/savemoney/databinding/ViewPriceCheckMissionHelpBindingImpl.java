/*
 * Backs the price-check mission help layout with a binding that has no variables. The public
 * constructor walks the inflated view tree once with mapBindings, collecting 22 views into an
 * array indexed by the slot numbers registered in sViewsWithIds. The private constructor then
 * hands those views to the superclass as typed fields. Since nothing is bound to data, the
 * dirty-flag cycle only sets one bit in invalidateAll and clears it in executeBindings without
 * touching any view, and hasPendingBindings reads that bit under the same lock.
 */
package com.briromex.savemoney.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

public class ViewPriceCheckMissionHelpBindingImpl extends ViewPriceCheckMissionHelpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put maps a layout view id to its slot in the bindings array. Slot 0 is left for the
        // root, so these slots run 1 to 21. Adding a view means giving it the next slot and
        // raising the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 1);
        sViewsWithIds.put(R.id.right_guideline, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.text_left_guideline, 4);
        sViewsWithIds.put(R.id.text_right_guideline, 5);
        sViewsWithIds.put(R.id.title_textView, 6);
        sViewsWithIds.put(R.id.subtitle_textView, 7);
        sViewsWithIds.put(R.id.three_step_textView, 8);
        sViewsWithIds.put(R.id.step_left_guideline, 9);
        sViewsWithIds.put(R.id.step_right_guideline, 10);
        sViewsWithIds.put(R.id.step_constraintLayout, 11);
        sViewsWithIds.put(R.id.step_text_left_guideline, 12);
        sViewsWithIds.put(R.id.step_text_right_guideline, 13);
        sViewsWithIds.put(R.id.step_one_title_textView, 14);
        sViewsWithIds.put(R.id.step_one_textView, 15);
        sViewsWithIds.put(R.id.step_two_title_textView, 16);
        sViewsWithIds.put(R.id.step_two_textView, 17);
        sViewsWithIds.put(R.id.step_three_textView, 18);
        sViewsWithIds.put(R.id.review_hint_textView, 19);
        sViewsWithIds.put(R.id.thanks_textView, 20);
        // This id is taken from the Facebook SDK's R class rather than the app's own, so the
        // lookup only finds the view if the layout uses that same id.
        sViewsWithIds.put(com.facebook.R.id.cancel_button, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPriceCheckMissionHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 22 is the root slot plus the 21 slots registered above. sIncludes is null because the
        // layout includes no other bound layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewPriceCheckMissionHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the superclass
        // constructor's parameter order, not slot order, so each index must match the id
        // registered for it; for example slot 21 is the cancel ImageView and slot 3 the outer
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag data binding used to find the root during mapping, then setRootTag stores
        // this binding on the root so a later bind on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first, empty, binding pass; without it mDirtyFlags would keep its all-ones
        // start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for everything being invalid, since the layout has no
                // variables that would need bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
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
            // The layout declares no variables, so nothing is stored, and the method returns true
            // for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }





    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass because no view carries a binding expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
