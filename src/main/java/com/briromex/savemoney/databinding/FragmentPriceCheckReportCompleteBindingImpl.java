/*
 * Binds a PriceCheckReportViewModel to the price-check completion layout: product name, barcode,
 * channel image, promotion text, report picture, per-set price and a price label. The views come
 * from a 19-slot index array; two observable fields, report info in slot 0 and promotion type in
 * slot 1, are watched for changes. mDirtyFlags has one bit per source: 0x1 report info, 0x2
 * promotion type, 0x4 view model, 0x8 full invalidation. executeBindings turns those bits into
 * three masks, each of which reads one group of values and updates one group of views. Mission
 * data is not observed, so it refreshes only when the view model is replaced or everything is
 * invalidated.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

public class FragmentPriceCheckReportCompleteBindingImpl extends FragmentPriceCheckReportCompleteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views that are referenced by id are listed here, in slots 9 to 18; slots 0 to 8 are
        // filled by mapBindings from the views' binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.left_guideline, 9);
        sViewsWithIds.put(R.id.right_guideline, 10);
        sViewsWithIds.put(R.id.product_name_guideline, 11);
        sViewsWithIds.put(R.id.info_constraintLayout, 12);
        sViewsWithIds.put(R.id.promotion, 13);
        sViewsWithIds.put(R.id.channel, 14);
        sViewsWithIds.put(R.id.button_constraintLayout, 15);
        sViewsWithIds.put(R.id.button_guideline, 16);
        sViewsWithIds.put(R.id.confirm_button, 17);
        sViewsWithIds.put(com.facebook.R.id.cancel_button, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView barcodeTextView;
    @NonNull
    private final android.widget.TextView promotionTextView;
    @NonNull
    private final android.widget.ImageView channelImageView;

    public FragmentPriceCheckReportCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPriceCheckReportCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: 0 for report info and 1 for promotion type.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.briromex.savemoney.customviews.roundimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        this.barcode.setTag(null);
        this.pricePictureImageView.setTag(null);
        this.price.setTag(null);
        this.priceTextView.setTag(null);
        this.productNameTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 4, 7 and 8 hold views that the base class does not expose, so they stay private to
        // this binding and are reached only through executeBindings.
        this.barcodeTextView = (android.widget.TextView) bindings[4];
        this.barcodeTextView.setTag(null);
        this.promotionTextView = (android.widget.TextView) bindings[7];
        this.promotionTextView.setTag(null);
        this.channelImageView = (android.widget.ImageView) bindings[8];
        this.channelImageView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, and every mask used in executeBindings includes it, so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone satisfies the 0xc, 0xd and 0xe masks.
                mDirtyFlags = 0x8L;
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
        // 62 is the variable id matched for viewModel; any other id returns false and nothing is
        // stored.
        if (62 == variableId) {
            setViewModel((com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, since a new view model can change every value read
            // from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots passed to updateRegistration: 0 for report info and 1
        // for promotion type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceCheckReportInfo((androidx.databinding.ObservableField<com.briromex.savemoney.models.report.check.PriceCheckReportInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelPromotionType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPriceCheckReportInfo(androidx.databinding.ObservableField<com.briromex.savemoney.models.report.check.PriceCheckReportInfo> ViewModelPriceCheckReportInfo, int fieldId) {
        // Only field id 0, a change of the whole observed value, counts; other ids return false
        // and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromotionType(androidx.databinding.ObservableInt ViewModelPromotionType, int fieldId) {
        // Same rule as for report info: only field id 0 sets bit 0x2, the bit that drives the
        // price label.
        if (fieldId == 0) {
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
            // Taking and clearing the bits under the lock lets a change made during this pass
            // schedule a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPromotionTypeGet = 0;
        double viewModelPriceCheckReportInfoPricePerSet = 0.0;
        java.lang.String viewModelPriceCheckMissionBarcode = null;
        com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.briromex.savemoney.models.report.check.PriceCheckReportInfo> viewModelPriceCheckReportInfo = null;
        java.lang.String viewModelPriceCheckReportInfoPromotionText = null;
        com.briromex.savemoney.models.report.check.PriceCheckReportInfo viewModelPriceCheckReportInfoGet = null;
        java.lang.String viewModelPriceText = null;
        android.net.Uri viewModelPriceCheckReportInfoPictureUri = null;
        java.lang.String viewModelPriceCheckMissionProductName = null;
        int viewModelPriceCheckMissionBarcodeEqualsBarcodeNoneViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelPromotionType = null;
        com.briromex.savemoney.models.report.check.PriceCheckMission viewModelPriceCheckMission = null;
        java.lang.String viewModelPriceCheckMissionChannelImageUrl = null;

        // Mask 0xc means view model or full invalidation; it drives the barcode, product name and
        // channel image, which are read without any listener.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.priceCheckMission
                    viewModelPriceCheckMission = viewModel.getPriceCheckMission();
                }


                // With no mission, barcode, name and image URL all stay null, which sets empty
                // text, loads a null image and hides the barcode view.
                if (viewModelPriceCheckMission != null) {
                    // read viewModel.priceCheckMission.barcode
                    viewModelPriceCheckMissionBarcode = viewModelPriceCheckMission.getBarcode();
                    // read viewModel.priceCheckMission.productName
                    viewModelPriceCheckMissionProductName = viewModelPriceCheckMission.getProductName();
                    // read viewModel.priceCheckMission.channelImageUrl
                    viewModelPriceCheckMissionChannelImageUrl = viewModelPriceCheckMission.getChannelImageUrl();
                }


                // read (viewModel.priceCheckMission.barcode) == (null) | viewModel.priceCheckMission.barcode.equals("")
                boolean viewModelPriceCheckMissionBarcodeEqualsBarcodeNone = (viewModelPriceCheckMissionBarcode) == (null) | (viewModelPriceCheckMissionBarcode != null ? viewModelPriceCheckMissionBarcode.equals("") : false);
                // The barcode test uses a non-short-circuit OR, but the equals call is guarded, so
                // a null barcode yields true and does not throw. Example: null or "" gives true
                // and GONE; "4710" gives false and VISIBLE.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelPriceCheckMissionBarcodeEqualsBarcodeNone) {
                            // Records in the local copy of the flags which side of the barcode
                            // condition was taken.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // a missing or empty barcode hides the barcode view
                viewModelPriceCheckMissionBarcodeEqualsBarcodeNoneViewGONEViewVISIBLE = ((viewModelPriceCheckMissionBarcodeEqualsBarcodeNone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xe means promotion type, view model or full invalidation, so changing the
        // promotion type alone updates only the price label.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.promotionType
                    viewModelPromotionType = viewModel.getPromotionType();
                }
                // Keeps slot 1 listening to the current promotion-type field, or drops it when
                // there is none, so later set() calls come back through onFieldChange.
                updateRegistration(1, viewModelPromotionType);


                // A missing field leaves the value at its default of 0, which picks the first of
                // the two label strings.
                if (viewModelPromotionType != null) {
                    // read viewModel.promotionType.get()
                    viewModelPromotionTypeGet = viewModelPromotionType.get();
                }


                // read viewModel.promotionType.get() == 0
                boolean viewModelPromotionTypeGetBoolean0Int0 = (viewModelPromotionTypeGet) == (0);
            // Example: a promotion type of 0 picks the first label string; 2, or any other
            // non-zero value, picks the second.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelPromotionTypeGetBoolean0Int0) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.promotionType.get() == 0 ? "平均商品價格：" : "商品特價價格："
                viewModelPriceText = ((viewModelPromotionTypeGet) == (0)) ? ("平均商品價格：") : ("商品特價價格：");
        }
        // Mask 0xd means report info, view model or full invalidation, and covers promotion text,
        // picture URI and per-set price.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.priceCheckReportInfo
                    viewModelPriceCheckReportInfo = viewModel.getPriceCheckReportInfo();
                }
                // Registers slot 0 on the current report-info field so replacing its value brings
                // a new pass through onFieldChange.
                updateRegistration(0, viewModelPriceCheckReportInfo);


                if (viewModelPriceCheckReportInfo != null) {
                    // read viewModel.priceCheckReportInfo.get()
                    viewModelPriceCheckReportInfoGet = viewModelPriceCheckReportInfo.get();
                }


                // With no report info, the price stays at its default of 0.0 and the text and URI
                // stay null, and these defaults are still sent to the views below.
                if (viewModelPriceCheckReportInfoGet != null) {
                    // read viewModel.priceCheckReportInfo.get().pricePerSet
                    viewModelPriceCheckReportInfoPricePerSet = viewModelPriceCheckReportInfoGet.getPricePerSet();
                    // read viewModel.priceCheckReportInfo.get().promotionText
                    viewModelPriceCheckReportInfoPromotionText = viewModelPriceCheckReportInfoGet.getPromotionText();
                    // read viewModel.priceCheckReportInfo.get().pictureUri
                    viewModelPriceCheckReportInfoPictureUri = viewModelPriceCheckReportInfoGet.getPictureUri();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility goes to the view in slot 3 (barcode), while the barcode text itself goes
            // to the separate view in slot 4.
            this.barcode.setVisibility(viewModelPriceCheckMissionBarcodeEqualsBarcodeNoneViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeTextView, viewModelPriceCheckMissionBarcode);
            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.channelImageView, viewModelPriceCheckMissionChannelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, viewModelPriceCheckMissionProductName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read block above it, so these views are written only in
            // passes where their values were just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionTextView, viewModelPriceCheckReportInfoPromotionText);
            com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.pricePictureImageView, viewModelPriceCheckReportInfoPictureUri);
            // The per-set price is handed over as a raw double; turning it into text is left to
            // MyBindingAdapter.doubleTrailingZeroText.
            com.briromex.savemoney.adapters.MyBindingAdapter.doubleTrailingZeroText(this.priceTextView, viewModelPriceCheckReportInfoPricePerSet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only the label text changes with the promotion type; the price number itself is
            // written by the 0xd block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceCheckReportInfo
        flag 1 (0x2L): viewModel.promotionType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.promotionType.get() == 0 ? "平均商品價格：" : "商品特價價格："
        flag 5 (0x20L): viewModel.promotionType.get() == 0 ? "平均商品價格：" : "商品特價價格："
        flag 6 (0x40L): (viewModel.priceCheckMission.barcode) == (null) | viewModel.priceCheckMission.barcode.equals("") ? View.GONE : View.VISIBLE
        flag 7 (0x80L): (viewModel.priceCheckMission.barcode) == (null) | viewModel.priceCheckMission.barcode.equals("") ? View.GONE : View.VISIBLE
    flag mapping end*/
}
