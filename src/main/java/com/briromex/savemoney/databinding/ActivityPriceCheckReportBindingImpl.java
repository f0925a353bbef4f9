/*
 * Binds a price-check report screen to a PriceCheckReportViewModel: the view model's process
 * counter fills or empties three progress dots, and its isLoading flag shows or hides a
 * FrameLayout. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock, re-reads only the
 * values behind the bits that were set, and pushes them into the views. The included toolbar
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package com.briromex.savemoney.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.briromex.savemoney.R;
import com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel;

public class ActivityPriceCheckReportBindingImpl extends ActivityPriceCheckReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve view slots in all; slot 0 (the root) includes the toolbar layout into slot 5, and
        // views found by id fill slots 6 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_single_activity"},
            new int[] {5},
            new int[] {R.layout.toolbar_single_activity});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.process_constraintLayout, 6);
        sViewsWithIds.put(R.id.first_guideline, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.dot_scan_barcode, 9);
        sViewsWithIds.put(R.id.last_guideline, 10);
        sViewsWithIds.put(R.id.fragment_container, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public ActivityPriceCheckReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 12-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPriceCheckReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots tracked by onFieldChange: 0 toolbar, 1 process,
        // 2 isLoading.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.briromex.savemoney.databinding.ToolbarSingleActivityBinding) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags that data binding used to find these views leaves them free for other
        // use.
        this.dotComplete.setTag(null);
        this.dotFillInPrice.setTag(null);
        this.dotTakePicture.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the dots and the loading frame reflect the view model even
        // before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means "everything"; it is part of both the 0x1a and 0x1c masks, so the
                // next pass recomputes the dots and the visibility.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that setters and callbacks use to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the id of the viewModel variable
        if (62 == variableId) {
            setViewModel((com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new view model (including null) refreshes the dots
            // and the loading frame.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots; an unknown id returns false and
        // changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.briromex.savemoney.databinding.ToolbarSingleActivityBinding) object, fieldId);
            case 1 :
                return onChangeViewModelProcess((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.briromex.savemoney.databinding.ToolbarSingleActivityBinding Toolbar, int fieldId) {
        // Only field id 0, the whole-object change that an ObservableInt or ObservableBoolean
        // reports on set, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProcess(androidx.databinding.ObservableInt ViewModelProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 refreshes only the dot images, not the loading frame.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 refreshes only the loading frame, not the dots.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelProcessGetValue = 0;
        boolean viewModelIsLoadingGetValue = false;
        ObservableInt viewModelProcess = null;
        ObservableBoolean viewModelIsLoading = null;
        PriceCheckReportViewModel viewModel = mViewModel;
        Drawable dotFillInPriceDrawable = null;
        Drawable dotTakePictureDrawable = null;
        Drawable dotCompleteDrawable = null;
        int mboundView4Visibility = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1e covers every source bit except the toolbar bit 0x1; a toolbar-only change skips
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.process
                        viewModelProcess = viewModel.getProcess();
                    }
                    // Re-registering slot 1 moves the change listener to whatever observable the
                    // view model now returns, or drops it when the model or observable is null.
                    updateRegistration(1, viewModelProcess);


                    // With a null view model or observable the value stays 0, so all three dots
                    // get the empty drawable.
                    if (viewModelProcess != null) {
                        // read viewModel.process.value
                        viewModelProcessGetValue = viewModelProcess.get();
                    }
                // Bits 0x20 to 0x1000 only record which branch was taken; nothing reads them
                // afterwards.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelProcessGetValue > 2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    // Thresholds step through the process value: for example, process 3 fills the
                    // take-picture dot (>0) and the fill-in-price dot (>2) but leaves the complete
                    // dot empty, which needs 4 or more.
                    if(viewModelProcessGetValue > 0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelProcessGetValue > 3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.process.value > 2
                    dotFillInPriceDrawable = ((viewModelProcessGetValue) > (2)) ? getDrawableFromResource(dotFillInPrice, R.drawable.progress_dot_filled) : getDrawableFromResource(dotFillInPrice, R.drawable.progress_dot_empty);
                    // read viewModel.process.value > 0
                    dotTakePictureDrawable = ((viewModelProcessGetValue) > (0)) ? getDrawableFromResource(dotTakePicture, R.drawable.progress_dot_filled) : getDrawableFromResource(dotTakePicture, R.drawable.progress_dot_empty);
                    // read viewModel.process.value > 3
                    dotCompleteDrawable = ((viewModelProcessGetValue) > (3)) ? getDrawableFromResource(dotComplete, R.drawable.progress_dot_filled) : getDrawableFromResource(dotComplete, R.drawable.progress_dot_empty);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // Slot 2 follows the current isLoading observable in the same way slot 1
                    // follows process.
                    updateRegistration(2, viewModelIsLoading);


                    // A missing view model or observable leaves the flag false, which hides the
                    // frame with GONE.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.value
                        viewModelIsLoadingGetValue = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isLoading.value ? VISIBLE : GONE
                    mboundView4Visibility = ((viewModelIsLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // The views are written only when their mask matched, so the drawables computed above are
        // never null when applied.
        if ((dirtyFlags & 0x1aL) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.dotComplete, dotCompleteDrawable);
                ImageViewBindingAdapter.setImageDrawable(this.dotFillInPrice, dotFillInPriceDrawable);
                ImageViewBindingAdapter.setImageDrawable(this.dotTakePicture, dotTakePictureDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                this.mboundView4.setVisibility(mboundView4Visibility);
        }
        // The included toolbar runs its own pending bindings on every pass, whatever bits were set
        // here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
