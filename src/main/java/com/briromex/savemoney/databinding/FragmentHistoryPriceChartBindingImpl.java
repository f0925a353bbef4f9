package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds hasData, an ObservableBoolean observed in slot 0. With data the chart shows and the
 * no-data message is GONE; without data the chart is INVISIBLE and the message shows.
 */
public class FragmentHistoryPriceChartBindingImpl extends FragmentHistoryPriceChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentHistoryPriceChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the chart (tagged, with an id) and the no-data message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryPriceChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            );
        this.lineChart.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (19 == variableId) {
            setHasData((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasData(@Nullable androidx.databinding.ObservableBoolean HasData) {
        updateRegistration(0, HasData);
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHasData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasData(androidx.databinding.ObservableBoolean HasData, int fieldId) {
        // ObservableBoolean.set notifies BR._all; any other field id is ignored.
        if (fieldId == com.briromex.savemoney.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean hasData = mHasData;
        boolean hasDataGet = false;
        int hasDataViewVISIBLEViewINVISIBLE = 0;
        int hasDataViewGONEViewVISIBLE = 0;

        // 0x3 means hasData was set, changed its value, or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                if (hasData != null) {
                    // read hasData.get()
                    hasDataGet = hasData.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasDataGet) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read hasData.get() ? View.VISIBLE : View.INVISIBLE
                hasDataViewVISIBLEViewINVISIBLE = ((hasDataGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read hasData.get() ? View.GONE : View.VISIBLE
                hasDataViewGONEViewVISIBLE = ((hasDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null hasData counts as false: the chart is hidden and the message shown.
            this.lineChart.setVisibility(hasDataViewVISIBLEViewINVISIBLE);
            this.mboundView2.setVisibility(hasDataViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasData
        flag 1 (0x2L): null
        flag 2 (0x4L): hasData.get() ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): hasData.get() ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): hasData.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): hasData.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
