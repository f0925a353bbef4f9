/*
 * Fills the review sort row from the bound ReviewSort. Each refresh writes every count, in
 * parentheses, into its TextView, and a full refresh also puts a click listener on each row. State
 * is shared through mDirtyFlags, guarded by synchronized(this): setters set bits and request a
 * rebind, and executeBindings takes and clears the bits before doing work. The eight click
 * listeners carry ids 1 to 8 and all call back into _internalCallbackOnClick, which turns the id
 * into a fixed label passed to ReviewSort.onSortButtonClick.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener interface so the shared OnClickListener instances can route
 * clicks back to this binding by source id.
 */
public class ItemProductReviewSortBindingImpl extends ItemProductReviewSortBinding implements com.briromex.savemoney.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views mapped by id alone, so mapBindings fills the
     * slots without either table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback field's number is one above the source id it is built with; for example,
     * mCallback2 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // dirty flags, guarded by synchronized(this)
    private long mDirtyFlags = -1L;

    /**
     * Maps the root's views into an array of 17 slots (the root at 0, then the sixteen row and
     * count views) and hands it to the private constructor.
     */
    public ItemProductReviewSortBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order follows the layout: for example, slot 7 is the five-star row and slot 8 its count
     * text, while slot 0 is the root LinearLayout, kept privately as mboundView0.
     */
    private ItemProductReviewSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Resets each view's tag once the view has been located and stored in its field.
        this.fiveStar.setTag(null);
        this.fiveStarLinearLayout.setTag(null);
        this.fourStar.setTag(null);
        this.fourStarLinearLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oneStar.setTag(null);
        this.oneStarLinearLayout.setTag(null);
        this.threeStar.setTag(null);
        this.threeStarLinearLayout.setTag(null);
        this.total.setTag(null);
        this.totalLinearLayout.setTag(null);
        this.twoStar.setTag(null);
        this.twoStarLinearLayout.setTag(null);
        this.withComment.setTag(null);
        this.withCommentLinearLayout.setTag(null);
        this.withPicture.setTag(null);
        this.withPictureLinearLayout.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.briromex.savemoney.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.briromex.savemoney.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.briromex.savemoney.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.briromex.savemoney.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.briromex.savemoney.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.briromex.savemoney.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.briromex.savemoney.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.briromex.savemoney.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first refresh sets both the texts and the click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the full-refresh bit; executeBindings tests 0x3 for the texts
     * and 0x2 for the listeners, so both run. The initial -1L also has both bits set, so bindings
     * are pending from construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; executeBindings resets the flags to 0 when it
     * starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 53 is recognised, and it is routed to setReviewSort; any other id returns
     * false and leaves the binding unchanged. The cast throws ClassCastException if a non-null
     * value is not a ReviewSort.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setReviewSort((com.briromex.savemoney.models.product.ReviewSort) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewSort(@Nullable com.briromex.savemoney.models.product.ReviewSort ReviewSort) {
        this.mReviewSort = ReviewSort;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 53 before requesting the rebind, so observers of this binding learn of
        // the change.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so a field change notification never
     * marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during the refresh
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewSortOneStarCountInParenthesis = null;
        int reviewSortFourStarCount = 0;
        int reviewSortTwoStarCount = 0;
        int reviewSortFiveStarCount = 0;
        java.lang.String reviewSortTwoStarCountInParenthesis = null;
        java.lang.String reviewSortFiveStarCountInParenthesis = null;
        java.lang.String reviewSortFourStarCountInParenthesis = null;
        // The model is read once into a local, so all eight texts come from the same object even
        // if setReviewSort runs meanwhile.
        com.briromex.savemoney.models.product.ReviewSort reviewSort = mReviewSort;
        java.lang.String reviewSortTotalCountInParenthesis = null;
        int reviewSortThreeStarCount = 0;
        java.lang.String reviewSortThreeStarCountInParenthesis = null;
        java.lang.String reviewSortWithCommentCountInParenthesis = null;
        int reviewSortWithCommentCount = 0;
        java.lang.String reviewSortWithPictureCountInParenthesis = null;
        int reviewSortWithPictureCount = 0;
        int reviewSortOneStarCount = 0;
        int reviewSortAllCount = 0;

        // Bit 0x1 (model changed) or 0x2 (full refresh) triggers recomputing all eight strings.
        // Each is "(" + count + ")", so a fiveStarCount of 12 gives "(12)".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every count stays 0, so each TextView shows "(0)" rather than
                // being emptied.
                if (reviewSort != null) {
                    // read reviewSort.fiveStarCount
                    reviewSortFiveStarCount = reviewSort.getFiveStarCount();
                    // read reviewSort.oneStarCount
                    reviewSortOneStarCount = reviewSort.getOneStarCount();
                    // read reviewSort.allCount
                    reviewSortAllCount = reviewSort.getAllCount();
                    // read reviewSort.withPictureCount
                    reviewSortWithPictureCount = reviewSort.getWithPictureCount();
                    // read reviewSort.twoStarCount
                    reviewSortTwoStarCount = reviewSort.getTwoStarCount();
                    // read reviewSort.threeStarCount
                    reviewSortThreeStarCount = reviewSort.getThreeStarCount();
                    // read reviewSort.fourStarCount
                    reviewSortFourStarCount = reviewSort.getFourStarCount();
                    // read reviewSort.withCommentCount
                    reviewSortWithCommentCount = reviewSort.getWithCommentCount();
                }


                // read ("(" + reviewSort.fiveStarCount) + ")"
                reviewSortFiveStarCountInParenthesis = ("(" + (reviewSortFiveStarCount)) + (")");
                // read ("(" + reviewSort.oneStarCount) + ")"
                reviewSortOneStarCountInParenthesis = ("(" + (reviewSortOneStarCount)) + (")");
                // read ("(" + reviewSort.allCount) + ")"
                reviewSortTotalCountInParenthesis = ("(" + (reviewSortAllCount)) + (")");
                // read ("(" + reviewSort.withPictureCount) + ")"
                reviewSortWithPictureCountInParenthesis = ("(" + (reviewSortWithPictureCount)) + (")");
                // read ("(" + reviewSort.twoStarCount) + ")"
                reviewSortTwoStarCountInParenthesis = ("(" + (reviewSortTwoStarCount)) + (")");
                // read ("(" + reviewSort.threeStarCount) + ")"
                reviewSortThreeStarCountInParenthesis = ("(" + (reviewSortThreeStarCount)) + (")");
                // read ("(" + reviewSort.fourStarCount) + ")"
                reviewSortFourStarCountInParenthesis = ("(" + (reviewSortFourStarCount)) + (")");
                // read ("(" + reviewSort.withCommentCount) + ")"
                reviewSortWithCommentCountInParenthesis = ("(" + (reviewSortWithCommentCount)) + (")");
        }
        // Writes the eight strings under the same condition that computed them, so no TextView
        // receives the null initial value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fiveStar, reviewSortFiveStarCountInParenthesis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourStar, reviewSortFourStarCountInParenthesis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneStar, reviewSortOneStarCountInParenthesis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.threeStar, reviewSortThreeStarCountInParenthesis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, reviewSortTotalCountInParenthesis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twoStar, reviewSortTwoStarCountInParenthesis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withComment, reviewSortWithCommentCountInParenthesis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withPicture, reviewSortWithPictureCountInParenthesis);
        }
        // Listeners are attached only on a full refresh. Rows pair with ids as follows: total 1,
        // with comment 2, with picture 3, five star 4, four star 5, three star 6, two star 7, one
        // star 8.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fiveStarLinearLayout.setOnClickListener(mCallback5);
            this.fourStarLinearLayout.setOnClickListener(mCallback6);
            this.oneStarLinearLayout.setOnClickListener(mCallback9);
            this.threeStarLinearLayout.setOnClickListener(mCallback7);
            this.totalLinearLayout.setOnClickListener(mCallback2);
            this.twoStarLinearLayout.setOnClickListener(mCallback8);
            this.withCommentLinearLayout.setOnClickListener(mCallback3);
            this.withPictureLinearLayout.setOnClickListener(mCallback4);
        }
    }

    /**
     * Receives the source id of the clicked row and passes the matching label to the model. The
     * model is read at click time, so when it is null the click does nothing; ids outside 1 to 8
     * match no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // local copy of the bound variable
        // reviewSort
        com.briromex.savemoney.models.product.ReviewSort reviewSort = mReviewSort;
        // reviewSort != null
        boolean reviewSortJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 1 comes from the total row; the label string is exactly what onSortButtonClick
            // receives, so changing it changes what the model sees.
            case 1: {
                // reviewSort != null
                reviewSortJavaLangObjectNull = (reviewSort) != (null);
                if (reviewSortJavaLangObjectNull) {


                    reviewSort.onSortButtonClick("All reviews");
                }
                break;
            }
            case 2: {
                // reviewSort != null
                reviewSortJavaLangObjectNull = (reviewSort) != (null);
                if (reviewSortJavaLangObjectNull) {


                    reviewSort.onSortButtonClick("Reviews with comment");
                }
                break;
            }
            case 3: {
                // reviewSort != null
                reviewSortJavaLangObjectNull = (reviewSort) != (null);
                if (reviewSortJavaLangObjectNull) {


                    reviewSort.onSortButtonClick("Reviews with pictures");
                }
                break;
            }
            case 4: {
                // reviewSort != null
                reviewSortJavaLangObjectNull = (reviewSort) != (null);
                if (reviewSortJavaLangObjectNull) {


                    reviewSort.onSortButtonClick("Reviews five star rating");
                }
                break;
            }
            case 5: {
                // reviewSort != null
                reviewSortJavaLangObjectNull = (reviewSort) != (null);
                if (reviewSortJavaLangObjectNull) {


                    reviewSort.onSortButtonClick("Reviews four star rating");
                }
                break;
            }
            case 6: {
                // reviewSort != null
                reviewSortJavaLangObjectNull = (reviewSort) != (null);
                if (reviewSortJavaLangObjectNull) {


                    reviewSort.onSortButtonClick("Reviews three star rating");
                }
                break;
            }
            case 7: {
                // reviewSort != null
                reviewSortJavaLangObjectNull = (reviewSort) != (null);
                if (reviewSortJavaLangObjectNull) {


                    reviewSort.onSortButtonClick("Reviews two star rating");
                }
                break;
            }
            // Id 8 comes from the one-star row, the last of the star rows.
            case 8: {
                // reviewSort != null
                reviewSortJavaLangObjectNull = (reviewSort) != (null);
                if (reviewSortJavaLangObjectNull) {


                    reviewSort.onSortButtonClick("Reviews one star rating");
                }
                break;
            }
        }
    }
}
