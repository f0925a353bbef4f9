/*
 * A spinner that calls its item-selected listener even when the chosen position is already
 * selected, which the stock spinner skips. It also keeps a public flag that performClick sets when
 * the user opens the drop-down.
 */
package com.briromex.savemoney.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class ReSpinner extends AppCompatSpinner {
    /**
     * Only performClick sets this to true; nothing here sets it back to false, so callers reset it
     * through setDropDownMenuShown.
     */
    public boolean isDropDownMenuShown = false;

    public ReSpinner(Context context) {
        super(context);
    }

    public ReSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        // The comparison is made before the super call, because afterwards the positions always
        // match. For example, choosing 2 while 2 is selected makes this code call the listener
        // itself once.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(),
                    position, getSelectedItemId());
        }
    }

    @Override
    public boolean performClick() {
        // The flag is set before super.performClick opens the popup, so it is already true when
        // the popup appears.
        this.setDropDownMenuShown(true);
        return super.performClick();
    }

    public boolean isDropDownMenuShown() {
        return isDropDownMenuShown;
    }

    public void setDropDownMenuShown(boolean dropDownMenuShown) {
        isDropDownMenuShown = dropDownMenuShown;
    }

    @Override
    public void setSelection(int position) {
        // Same before-and-after check as the two-argument overload, so both entry points report a
        // repeated selection.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(),
                    position, getSelectedItemId());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
