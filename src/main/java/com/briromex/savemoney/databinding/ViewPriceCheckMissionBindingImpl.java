/*
 * Fills the price check mission layout from one PriceCheckMission: product name and barcode as
 * text, channel and product images from URLs, and the visibility of the barcode view.
 * setPriceCheckMission stores the mission, sets dirty flag 0x1 and requests a rebind;
 * invalidateAll sets flag 0x2 instead. executeBindings takes and clears the flags under the object
 * lock. If either flag was set, it reads the four getters once and pushes the values to the views.
 * mDirtyFlags is the shared state: setters add bits, a binding pass consumes them, and
 * hasPendingBindings reports whether any remain.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.report.check.PriceCheckMission;

public class ViewPriceCheckMissionBindingImpl extends ViewPriceCheckMissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 6, and slot 0 is the root, giving the size 18 used below. Slots 1 to 5
        // are not in this table; they hold the five views that receive values, whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.left_guideline, 6);
        sViewsWithIds.put(R.id.right_guideline, 7);
        sViewsWithIds.put(R.id.main_constraintLayout, 8);
        sViewsWithIds.put(R.id.image_left_guideline, 9);
        sViewsWithIds.put(R.id.image_right_guideline, 10);
        sViewsWithIds.put(R.id.content_left_guideline, 11);
        sViewsWithIds.put(R.id.content_right_guideline, 12);
        sViewsWithIds.put(R.id.channel, 13);
        sViewsWithIds.put(R.id.change_button, 14);
        sViewsWithIds.put(R.id.confirm_button, 15);
        sViewsWithIds.put(R.id.close_button, 16);
        sViewsWithIds.put(R.id.view_top, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPriceCheckMissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewPriceCheckMissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[17]
            );
        // Clears the tags of the five value-receiving views and, a few lines down, the root, once
        // all of them sit in the bindings array.
        this.barcode.setTag(null);
        this.barcodeTextView.setTag(null);
        this.channelImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImageVIew.setTag(null);
        this.productNameTextView.setTag(null);
        // Stores this binding as the root's tag, then invalidateAll schedules the first pass,
        // which fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full refresh. It replaces any pending bits because the
                // pass treats 0x1 and 0x2 the same way and re-reads everything for either.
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
        // 39 is the variable id of priceCheckMission
        if (39 == variableId) {
            setPriceCheckMission((PriceCheckMission) variable);
        }
        else {
            // Any other id is refused with false, telling the caller that this layout has no
            // variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceCheckMission(@Nullable PriceCheckMission priceCheckMission) {
        // Stored before the flag is raised, so the next pass reads this mission. Null is accepted
        // and gives null values to every view on that pass.
        this.mPriceCheckMission = priceCheckMission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that variable 39 changed, then
        // super.requestRebind schedules the pass that applies it.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass raises new bits for the next pass and they are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briromex.savemoney.models.report.check.PriceCheckMission priceCheckMission = mPriceCheckMission;
        java.lang.String priceCheckMissionProductName = null;
        java.lang.String priceCheckMissionChannelImageUrl = null;
        boolean priceCheckMissionBarcodeEmptyOrPriceCheckMissionBarcodeNull = false;
        java.lang.String priceCheckMissionBarcode = null;
        java.lang.String priceCheckMissionProductImageUrl = null;
        int priceCheckMissionBarcodeEmptyOrPriceCheckMissionBarcodeNullViewGONEViewVISIBLE = 0;

        // Bits 0x1 (new mission) and 0x2 (full refresh) lead to the same full re-read, because
        // every view here depends on the mission alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null mission leaves all four strings null, so the barcode counts as missing in
                // the test below.
                if (priceCheckMission != null) {
                    // read priceCheckMission.productName
                    priceCheckMissionProductName = priceCheckMission.getProductName();
                    // read priceCheckMission.channelImageUrl
                    priceCheckMissionChannelImageUrl = priceCheckMission.getChannelImageUrl();
                    // read priceCheckMission.barcode
                    priceCheckMissionBarcode = priceCheckMission.getBarcode();
                    // read priceCheckMission.productImageUrl
                    priceCheckMissionProductImageUrl = priceCheckMission.getProductImageUrl();
                }


                // read (priceCheckMission.barcode.equals("")) || (priceCheckMission.barcode == null)
                priceCheckMissionBarcodeEmptyOrPriceCheckMissionBarcodeNull = ((priceCheckMissionBarcode != null) ? priceCheckMissionBarcode.equals("") : false) || priceCheckMissionBarcode == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(priceCheckMissionBarcodeEmptyOrPriceCheckMissionBarcodeNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (priceCheckMission.barcode.equals("")) || (priceCheckMission.barcode == null) ? View.GONE : View.VISIBLE
                priceCheckMissionBarcodeEmptyOrPriceCheckMissionBarcodeNullViewGONEViewVISIBLE = priceCheckMissionBarcodeEmptyOrPriceCheckMissionBarcodeNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Values are applied only when 0x1 or 0x2 was set. A barcode of "123" makes the barcode
        // view VISIBLE, while "" or null makes it GONE; a string of spaces is not empty, so it
        // stays VISIBLE. barcodeTextView receives the barcode text in every case, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            this.barcode.setVisibility(priceCheckMissionBarcodeEmptyOrPriceCheckMissionBarcodeNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeTextView, priceCheckMissionBarcode);
            // Each image view gets its URL, which may be null, through MyBindingAdapter.loadImage.
            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.channelImageView, priceCheckMissionChannelImageUrl);
            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.productImageVIew, priceCheckMissionProductImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, priceCheckMissionProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceCheckMission
        flag 1 (0x2L): null
        flag 2 (0x4L): (priceCheckMission.barcode.equals("")) || (priceCheckMission.barcode == null) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): (priceCheckMission.barcode.equals("")) || (priceCheckMission.barcode == null) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
