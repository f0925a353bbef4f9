/*
 * Binds the price-entry layout to a PriceCheckReportViewModel using the AndroidX data binding
 * library. setViewModel, the observers on three view-model fields and invalidateAll each set bits
 * in mDirtyFlags and request a rebind. executeBindings later consumes those bits and pushes values
 * into the views. Bit 0x1 tracks autoCountPricePerSet, 0x2 promotionType, 0x4 originalPrice, 0x8
 * the view model itself and 0x10 a full refresh, so each view block runs when its own field, the
 * view model or a full refresh changed. The price EditText is two-way: its text watcher writes
 * typed text back into originalPrice, and that write marks bit 0x4 dirty again.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class FragmentPriceCheckReportFillInPriceBindingImpl extends FragmentPriceCheckReportFillInPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 6 through 15 of the
        // bindings array. Slots 0 to 5 hold the root and the tagged views that carry expressions,
        // which is why the constructor clears exactly those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 6);
        sViewsWithIds.put(R.id.right_guideline, 7);
        sViewsWithIds.put(R.id.price_textView, 8);
        sViewsWithIds.put(R.id.promotion_textView, 9);
        sViewsWithIds.put(R.id.promotion_spinner, 10);
        sViewsWithIds.put(R.id.on_sale_price_editText, 11);
        sViewsWithIds.put(R.id.auto_count_price_per_set, 12);
        sViewsWithIds.put(R.id.dollar, 13);
        sViewsWithIds.put(R.id.confirm_button, 14);
        sViewsWithIds.put(com.facebook.R.id.cancel_button, 15);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener priceEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of priceEditText and copies the current text into
        // viewModel.originalPrice. If either the view model or that field is null, the typed text
        // is dropped rather than stored. Setting the field notifies its observer, so
        // onChangeViewModelOriginalPrice marks 0x4 and the next rebind writes the same string back
        // to the EditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.originalPrice.get()
            //         is viewModel.originalPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceEditText);
            // localize variables for thread safety
            // viewModel
            com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.originalPrice
            androidx.databinding.ObservableField<java.lang.String> viewModelOriginalPrice = null;
            // viewModel.originalPrice != null
            boolean viewModelOriginalPriceJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOriginalPrice = viewModel.getOriginalPrice();

                viewModelOriginalPriceJavaLangObjectNull = (viewModelOriginalPrice) != (null);
                if (viewModelOriginalPriceJavaLangObjectNull) {




                    viewModelOriginalPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll at once replaces it with
     * 0x10, the full-refresh bit that every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    public FragmentPriceCheckReportFillInPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15, matching the numbering in sViewsWithIds and the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPriceCheckReportFillInPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2, which onFieldChange
        // dispatches.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.briromex.savemoney.customviews.ReSpinner) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.countPriceConstraintLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onSale.setTag(null);
        this.onSalePriceConstraintLayout.setTag(null);
        this.priceEditText.setTag(null);
        this.pricePerSetTextView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply every view, including installing the text watcher,
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is part of every mask in executeBindings
                // and so already covers any bits that were pending.
                mDirtyFlags = 0x10L;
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
        // Only id 62 is accepted. Any other id leaves the state untouched and returns false,
        // telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 62 is the viewModel variable id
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
            // Bit 0x8 is in all three field masks, so a new view model, or null, causes every
            // observed field to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that the viewModel property changed, then schedules a
        // rebind rather than binding synchronously.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. The return value says whether the change should trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutoCountPricePerSet((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPromotionType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelOriginalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAutoCountPricePerSet(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAutoCountPricePerSet, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other property id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromotionType(androidx.databinding.ObservableInt ViewModelPromotionType, int fieldId) {
        // Same pattern with bit 0x2, the bit that the promotion block's 0x1a mask tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginalPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelOriginalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the pending bits under the lock. A change that arrives while the
        // views are being updated then sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAutoCountPricePerSet = null;
        int viewModelPromotionTypeGetZeroViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelPromotionTypeGetZero = false;
        boolean viewModelPromotionTypeGetOne = false;
        java.lang.String viewModelAutoCountPricePerSetGetValue = null;
        int viewModelPromotionTypeGetZeroViewINVISIBLEViewVISIBLE = 0;
        int viewModelPromotionTypeGet = 0;
        androidx.databinding.ObservableInt viewModelPromotionType = null;
        java.lang.String viewModelOnsaletextview = null;
        java.lang.String viewModelOriginalPriceGet = null;
        com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelOriginalPrice = null;

        // 0x1f is the union of all five tracked bits; when none is set, nothing is read from the
        // view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines autoCountPricePerSet (0x1), the view model (0x8) and a full refresh
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoCountPricePerSet
                        viewModelAutoCountPricePerSet = viewModel.getAutoCountPricePerSet();
                    }
                    // Registering in slot 0 makes the binding observe this LiveData, so later
                    // value changes reach onFieldChange case 0. This also runs when the view model
                    // is null: null is passed, and pricePerSetTextView then gets null text.
                    updateLiveDataRegistration(0, viewModelAutoCountPricePerSet);


                    if (viewModelAutoCountPricePerSet != null) {
                        // read viewModel.autoCountPricePerSet.getValue()
                        viewModelAutoCountPricePerSetGetValue = viewModelAutoCountPricePerSet.getValue();
                    }
            }
            // 0x1a combines promotionType (0x2), the view model and a full refresh. Example:
            // promotionType 0 makes countPriceConstraintLayout VISIBLE and
            // onSalePriceConstraintLayout INVISIBLE and picks the second label literal. Value 1
            // flips both visibilities and picks the first literal. Value 2 gives the same
            // visibilities as 1 but the second literal. A null view model or field leaves the
            // value at 0, so it binds like promotionType 0.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.promotionType
                        viewModelPromotionType = viewModel.getPromotionType();
                    }
                    updateRegistration(1, viewModelPromotionType);


                    if (viewModelPromotionType != null) {
                        // read viewModel.promotionType.get()
                        viewModelPromotionTypeGet = viewModelPromotionType.get();
                    }


                    // read viewModel.promotionType.get() == 0
                    viewModelPromotionTypeGetZero = (viewModelPromotionTypeGet) == (0);
                    // read viewModel.promotionType.get() == 1
                    viewModelPromotionTypeGetOne = (viewModelPromotionTypeGet) == (1);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelPromotionTypeGetZero) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelPromotionTypeGetOne) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.promotionType.get() == 1 ? short on-sale label : label with averaging hint
                    viewModelOnsaletextview = ((viewModelPromotionTypeGetOne) ? ("\u7279\u50f9") : ("\u7279\u50f9\uff08\u8acb\u63db\u7b97\u5e73\u5747\u5546\u54c1\u50f9\u683c\uff09"));
                    // read viewModel.promotionType.get() == 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelPromotionTypeGetZeroViewVISIBLEViewINVISIBLE = ((viewModelPromotionTypeGetZero) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.promotionType.get() == 0 ? View.INVISIBLE : View.VISIBLE
                    viewModelPromotionTypeGetZeroViewINVISIBLEViewVISIBLE = ((viewModelPromotionTypeGetZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x1c combines originalPrice (0x4), the view model and a full refresh. A null view
            // model or field binds null text to priceEditText.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.originalPrice
                        viewModelOriginalPrice = viewModel.getOriginalPrice();
                    }
                    updateRegistration(2, viewModelOriginalPrice);


                    if (viewModelOriginalPrice != null) {
                        // read viewModel.originalPrice.get()
                        viewModelOriginalPriceGet = viewModelOriginalPrice.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            this.countPriceConstraintLayout.setVisibility(viewModelPromotionTypeGetZeroViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onSale, viewModelOnsaletextview);
            this.onSalePriceConstraintLayout.setVisibility(viewModelPromotionTypeGetZeroViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceEditText, viewModelOriginalPriceGet);
        }
        // Only a full refresh (0x10, set by invalidateAll) installs the watcher, so it is attached
        // after construction rather than on every value change. The three null callbacks leave
        // only the inverse listener to run.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceEditTextandroidTextAttrChanged);
        }
        // Uses the same 0x19 mask as the read above, so pricePerSetTextView shows the LiveData's
        // current value, or null when the LiveData or view model is absent.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pricePerSetTextView, viewModelAutoCountPricePerSetGetValue);
        }
    }
}
