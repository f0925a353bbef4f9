/*
 * Binds one price-check history record to a list row. The record's channel name, product name,
 * promotion description, reported price and mission status go to text views, and its product image
 * URL goes to an image loader. Setting the record, through setVariable or
 * setPriceCheckMissionHistory, stores it, raises dirty bit 0x1 and requests a rebind.
 * invalidateAll raises bit 0x2 instead. Either bit makes the next executeBindings call snapshot
 * and clear the bits under the lock, read every property once and push all six values to the
 * views.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class ItemPriceCheckHistoryBindingImpl extends ItemPriceCheckHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 7 to 9 of the bindings
     * array, after the root and the six bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.channel_title, 7);
        sViewsWithIds.put(R.id.price_title, 8);
        sViewsWithIds.put(R.id.promotion_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPriceCheckHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root (0), the six bound views (1 to 6) and the three id-only title
        // views (7 to 9). The order of this array decides which cast in the private constructor
        // receives which view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPriceCheckHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Once each bound view is held in a field, the tag that was used to locate it is cleared.
        this.channelTextView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTextView.setTag(null);
        this.productNameTextView.setTag(null);
        this.promotionTextView.setTag(null);
        this.statusTextView.setTag(null);
        setRootTag(root);
        // A full invalidation at construction lets the first executeBindings fill every view even
        // before a record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x2 alone already passes the 0x3 checks in
                // executeBindings, so earlier bits add nothing.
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
        // Only variable id 40 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout, and the value is ignored.
        if (40 == variableId) {
            setPriceCheckMissionHistory((com.briromex.savemoney.models.report.check.PriceCheckMissionHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceCheckMissionHistory(@Nullable com.briromex.savemoney.models.report.check.PriceCheckMissionHistory PriceCheckMissionHistory) {
        this.mPriceCheckMissionHistory = PriceCheckMissionHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        // This only schedules the work; the views change later, when executeBindings runs.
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
            // The bits are copied and cleared together under the lock, so a change that arrives
            // during binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briromex.savemoney.models.report.check.PriceCheckMissionHistory priceCheckMissionHistory = mPriceCheckMissionHistory;
        java.lang.String priceCheckMissionHistoryChannelNameJavaLangObjectNullChannelName = null;
        java.lang.String priceCheckMissionHistoryPromotionDescriptionJavaLangObjectNullPromotionDescription = null;
        java.lang.String priceCheckMissionHistoryReportPriceText = null;
        java.lang.String priceCheckMissionHistoryProductImageUrlJavaLangObjectNullProductImageUrl = null;
        int priceCheckMissionHistoryMissionStatus = 0;
        java.lang.String priceCheckMissionHistoryProductName = null;
        float priceCheckMissionHistoryReportPrice = 0f;

        // Both bits lead to a full reread. The price text is the reported price cast to int, which
        // truncates toward zero, so 12.9 shows as "12" and -3.7 as "-3".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every local keeps its default: the texts become null, the
                // status 0 and the price text "0".
                if (priceCheckMissionHistory != null) {
                    // read priceCheckMissionHistory.channelName
                    priceCheckMissionHistoryChannelNameJavaLangObjectNullChannelName = priceCheckMissionHistory.getChannelName();
                    // read priceCheckMissionHistory.promotionDescription
                    priceCheckMissionHistoryPromotionDescriptionJavaLangObjectNullPromotionDescription = priceCheckMissionHistory.getPromotionDescription();
                    // read priceCheckMissionHistory.productImageUrl
                    priceCheckMissionHistoryProductImageUrlJavaLangObjectNullProductImageUrl = priceCheckMissionHistory.getProductImageUrl();
                    // read priceCheckMissionHistory.productName
                    priceCheckMissionHistoryProductName = priceCheckMissionHistory.getProductName();
                    // read priceCheckMissionHistory.missionStatus
                    priceCheckMissionHistoryMissionStatus = priceCheckMissionHistory.getMissionStatus();
                    // read priceCheckMissionHistory.reportPrice
                    priceCheckMissionHistoryReportPrice = priceCheckMissionHistory.getReportPrice();
                }


                // read "" + (int) priceCheckMissionHistory.reportPrice
                priceCheckMissionHistoryReportPriceText = "" + (int) priceCheckMissionHistoryReportPrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views are updated together, since either bit means the whole record may have
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelTextView, priceCheckMissionHistoryChannelNameJavaLangObjectNullChannelName);
            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.imageView, priceCheckMissionHistoryProductImageUrlJavaLangObjectNullProductImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, priceCheckMissionHistoryReportPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, priceCheckMissionHistoryProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionTextView, priceCheckMissionHistoryPromotionDescriptionJavaLangObjectNullPromotionDescription);
            // The int status goes to a project adapter, which decides how the status view presents
            // it.
            com.briromex.savemoney.adapters.MyBindingAdapter.priceCheckMissionHistoryStatus(this.statusTextView, priceCheckMissionHistoryMissionStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
