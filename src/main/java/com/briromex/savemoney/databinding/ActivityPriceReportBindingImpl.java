/*
 * Binds the price-report screen's layout to six variables and keeps its views in step with them
 * through a bitmask of pending changes. Each setter stores its value, sets one dirty bit and asks
 * for a rebind. The two observable variables are also registered, so their later changes set the
 * same bits through onFieldChange. executeBindings takes and clears the mask under the object
 * lock, then writes only the views whose bits are set: the photo click listener, the price panels
 * and label driven by the promotion type, the photo-dependent text view, and the included
 * toolbar's title and back text. The included toolbar binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this binding.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPriceReportBindingImpl extends ActivityPriceReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total number of binding slots and must equal the count passed to mapBindings
        // in the public constructor. Slot 0, the root, contains one include: the
        // toolbar_single_activity binding, which lands in slot 6 and is handed to the base class
        // as the toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_single_activity"},
            new int[] {6},
            new int[] {com.briromex.savemoney.R.layout.toolbar_single_activity});
        // Maps each view id found in the layout to its slot in the bindings array. Slots 7 to 25
        // are filled this way, slots 0 to 5 come from tagged views and slot 6 comes from the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.briromex.savemoney.R.id.toolbar_shadow, 7);
        sViewsWithIds.put(com.briromex.savemoney.R.id.left_guideline, 8);
        sViewsWithIds.put(com.briromex.savemoney.R.id.right_guideline, 9);
        sViewsWithIds.put(com.briromex.savemoney.R.id.channel_constraintLayout, 10);
        sViewsWithIds.put(com.briromex.savemoney.R.id.store_name_textView, 11);
        sViewsWithIds.put(com.briromex.savemoney.R.id.channel_spinner, 12);
        sViewsWithIds.put(com.briromex.savemoney.R.id.original_price_constraintLayout, 13);
        sViewsWithIds.put(com.briromex.savemoney.R.id.original_price_textView, 14);
        sViewsWithIds.put(com.briromex.savemoney.R.id.original_price_editText, 15);
        sViewsWithIds.put(com.briromex.savemoney.R.id.promotion_constraintLayout, 16);
        sViewsWithIds.put(com.briromex.savemoney.R.id.promotion_textView, 17);
        sViewsWithIds.put(com.briromex.savemoney.R.id.promotion_spinner, 18);
        sViewsWithIds.put(com.briromex.savemoney.R.id.on_sale_price_editText, 19);
        sViewsWithIds.put(com.briromex.savemoney.R.id.auto_count_price_per_set, 20);
        sViewsWithIds.put(com.briromex.savemoney.R.id.price_per_set_textView, 21);
        sViewsWithIds.put(com.briromex.savemoney.R.id.dollar, 22);
        sViewsWithIds.put(com.briromex.savemoney.R.id.shoot_textView, 23);
        sViewsWithIds.put(com.briromex.savemoney.R.id.report_button, 24);
        sViewsWithIds.put(com.briromex.savemoney.R.id.frameLayout, 25);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private OnSingleClickListenerImpl mPriceReportActivityTakePhotoComIcheckSavemoneyHandlerOnSingleClickListener;

    /**
     * Scans the inflated tree once, filling a 26-slot array from the include table and the id map,
     * then delegates to the private constructor, which casts each slot to its view type.
     */
    public ActivityPriceReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPriceReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches the ids used in onFieldChange:
        // 0 is the promotion type, 1 the toolbar and 2 the photo flag.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.briromex.savemoney.customviews.ReSpinner) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (com.briromex.savemoney.customviews.roundimageview.RoundedImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.briromex.savemoney.customviews.ReSpinner) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (com.briromex.savemoney.databinding.ToolbarSingleActivityBinding) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views; the root then gets this
        // binding's own tag so the binding can later be looked up from the view.
        this.constraintLayout.setTag(null);
        this.countPriceConstraintLayout.setTag(null);
        this.enterPriceConstraintLayout.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.onSalePriceTextView.setTag(null);
        this.pricePictureImageView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is the full-refresh bit. Every mask tested in executeBindings (0x90, 0x81, 0x84,
        // 0x88, 0xc0) includes it, so every bound view is rewritten on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's mask is non-zero or when the included toolbar still
     * has bindings to run.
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

    // variable ids: 5 backButtonText, 41 priceReportActivity, 47 promotionType,
    // 14 discountType, 20 hasPhoto, 59 title
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id. An unrecognised id changes nothing and returns
        // false, which tells the caller that the variable does not belong to this layout.
        boolean variableSet = true;
        if (5 == variableId) {
            setBackButtonText((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setPriceReportActivity((com.briromex.savemoney.views.report.pricereport.PriceReportActivity) variable);
        }
        else if (47 == variableId) {
            setPromotionType((androidx.databinding.ObservableInt) variable);
        }
        else if (14 == variableId) {
            setDiscountType((com.briromex.savemoney.models.report.Promotion.DiscountType) variable);
        }
        else if (20 == variableId) {
            setHasPhoto((androidx.databinding.ObservableBoolean) variable);
        }
        else if (59 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackButtonText(@Nullable java.lang.String BackButtonText) {
        // Each plain setter follows the same order: store the value, set its dirty bit under the
        // lock, notify observers of the property, then schedule a rebind. Bit 0x8 is the
        // back-button text.
        this.mBackButtonText = BackButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPriceReportActivity(@Nullable com.briromex.savemoney.views.report.pricereport.PriceReportActivity PriceReportActivity) {
        this.mPriceReportActivity = PriceReportActivity;
        synchronized(this) {
            // Bit 0x10 drives the photo click listener in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setPromotionType(@Nullable androidx.databinding.ObservableInt PromotionType) {
        // Registered as local field 0, so later changes to this ObservableInt arrive through
        // onFieldChange and set bit 0x1 again.
        updateRegistration(0, PromotionType);
        this.mPromotionType = PromotionType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setDiscountType(@Nullable com.briromex.savemoney.models.report.Promotion.DiscountType DiscountType) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mDiscountType = DiscountType;
    }
    @Override
    public void setHasPhoto(@Nullable androidx.databinding.ObservableBoolean HasPhoto) {
        // Registered as local field 2, so later changes to the flag come back through
        // onFieldChange; bit 0x4 marks it dirty.
        updateRegistration(2, HasPhoto);
        this.mHasPhoto = HasPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x40 marks the toolbar title for the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed field to its handler by registration id. Any id outside
        // 0 to 2 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePromotionType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbar((com.briromex.savemoney.databinding.ToolbarSingleActivityBinding) object, fieldId);
            case 2 :
                return onChangeHasPhoto((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromotionType(androidx.databinding.ObservableInt PromotionType, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true to request a rebind.
        // Any other field id returns false and changes nothing.
        if (fieldId == com.briromex.savemoney.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.briromex.savemoney.databinding.ToolbarSingleActivityBinding Toolbar, int fieldId) {
        // Same rule as for the promotion type, here setting bit 0x2 for the included toolbar.
        if (fieldId == com.briromex.savemoney.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasPhoto(androidx.databinding.ObservableBoolean HasPhoto, int fieldId) {
        // Same rule again, setting bit 0x4 for the photo flag.
        if (fieldId == com.briromex.savemoney.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String backButtonText = mBackButtonText;
        com.briromex.savemoney.views.report.pricereport.PriceReportActivity priceReportActivity = mPriceReportActivity;
        androidx.databinding.ObservableInt promotionType = mPromotionType;
        androidx.databinding.ObservableBoolean hasPhoto = mHasPhoto;
        java.lang.String title = mTitle;
        int promotionTypeGet = 0;
        int enterPriceVisibility = 0;
        int countPriceVisibility = 0;
        java.lang.String onSalePriceText = null;
        int hasPhotoVisibility = 0;

        // Stays null unless an activity is set; in that case the click adapter receives a null
        // listener.
        OnSingleClickListenerImpl priceReportActivityTakePhotoComIcheckSavemoneyHandlerOnSingleClickListener = null;

        // Mask 0x90 is the activity bit or a full refresh. The listener object is created once and
        // reused; setValue only swaps the activity it forwards to.
        if ((dirtyFlags & 0x90L) != 0) {
                if (priceReportActivity != null) {
                    // read priceReportActivity::takePhoto
                    if (mPriceReportActivityTakePhotoComIcheckSavemoneyHandlerOnSingleClickListener == null) {
                        mPriceReportActivityTakePhotoComIcheckSavemoneyHandlerOnSingleClickListener = new OnSingleClickListenerImpl();
                    }
                    priceReportActivityTakePhotoComIcheckSavemoneyHandlerOnSingleClickListener = mPriceReportActivityTakePhotoComIcheckSavemoneyHandlerOnSingleClickListener.setValue(priceReportActivity);
                }
        }

        // Mask 0x81 is the promotion-type bit or a full refresh. A null ObservableInt leaves
        // promotionTypeGet at 0, so it is displayed exactly like type 0.
        if ((dirtyFlags & 0x81L) != 0) {
                if (promotionType != null) {
                    // read promotionType.get()
                    promotionTypeGet = promotionType.get();
                }
                boolean promotionTypeNotZero = promotionTypeGet != 0;
                boolean promotionTypeZero = promotionTypeGet == 0;
                boolean promotionTypeOne = promotionTypeGet == 1;

                if((dirtyFlags & 0x81L) != 0) {
                    if(promotionTypeNotZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(promotionTypeZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(promotionTypeOne) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read (promotionType != 0) ? View.VISIBLE : View.INVISIBLE
                enterPriceVisibility = (promotionTypeNotZero) ? ((android.view.View.VISIBLE)) : ((android.view.View.INVISIBLE));
                // read (promotionType == 0) ? View.VISIBLE : View.GONE
                countPriceVisibility = (promotionTypeZero) ? ((android.view.View.VISIBLE)) : ((android.view.View.GONE));
                // read (promotionType == 1) ? "特價" : "特價（請換算平均商品價格）"
                onSalePriceText = (promotionTypeOne) ? ("特價") : ("特價（請換算平均商品價格）");
        }

        // Mask 0x84 is the photo bit or a full refresh. A null ObservableBoolean counts as false,
        // which removes mboundView5 with GONE.
        if ((dirtyFlags & 0x84L) != 0) {
                boolean hasPhotoGet = false;
                if (hasPhoto != null) {
                    // read hasPhoto.get()
                    hasPhotoGet = hasPhoto.get();
                }
                if((dirtyFlags & 0x84L) != 0) {
                    if(hasPhotoGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read hasPhoto ? View.VISIBLE : View.GONE
                hasPhotoVisibility = (hasPhotoGet) ? ((android.view.View.VISIBLE)) : ((android.view.View.GONE));
        }


        // View writes happen only after all values are computed, and each write is guarded by the
        // same mask as its computation.
        if ((dirtyFlags & 0x90L) != 0) {
                // Hands the listener, possibly null, to the project's onSingleClick adapter for
                // the photo image view.
                com.briromex.savemoney.adapters.MyBindingAdapter.onSingleClick(this.pricePictureImageView, priceReportActivityTakePhotoComIcheckSavemoneyHandlerOnSingleClickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {
                this.countPriceConstraintLayout.setVisibility(countPriceVisibility);
                this.enterPriceConstraintLayout.setVisibility(enterPriceVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onSalePriceTextView, onSalePriceText);
        }
        if ((dirtyFlags & 0x84L) != 0) {
                this.mboundView5.setVisibility(hasPhotoVisibility);
        }
        // 0x88 is the back-text bit plus full refresh; the 0xc0 mask below is the title bit plus
        // full refresh.
        if ((dirtyFlags & 0x88L) != 0) {
                this.toolbar.setBackButtonText(backButtonText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                this.toolbar.setTitle(title);
        }
        // Runs the toolbar's own pending bindings after its variables were set above, so it shows
        // the new values in this same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnSingleClickListenerImpl extends com.briromex.savemoney.handler.OnSingleClickListener{
        /**
         * Receives the click: onSingleClick calls takePhoto on it, so it must be set before any
         * click arrives.
         */
        private com.briromex.savemoney.views.report.pricereport.PriceReportActivity value;
        /**
         * Returns null when the activity is null, so a caller can pass the result straight on as
         * "no listener"; otherwise it returns this same instance for reuse.
         */
        public OnSingleClickListenerImpl setValue(com.briromex.savemoney.views.report.pricereport.PriceReportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onSingleClick(android.view.View arg0) { 
            this.value.takePhoto(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
