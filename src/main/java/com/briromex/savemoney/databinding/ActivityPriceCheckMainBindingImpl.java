/*
 * Binds the price-check main screen's views to a PriceCheckMainViewModel. The constructor first
 * resolves 33 view slots from the inflated layout. Six observables on the view model are
 * registered under local field ids 0, 1, 2, 4, 5 and 6, and each maps to one bit in mDirtyFlags. A
 * change callback, setViewModel or invalidateAll sets bits and requests a rebind. executeBindings
 * then takes and clears the flags under the lock, re-reads only the observables whose bits are
 * set, and pushes text and visibility to the views. The included toolbar binding is invalidated,
 * given the lifecycle owner and executed alongside this one.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class ActivityPriceCheckMainBindingImpl extends ActivityPriceCheckMainBinding {

    /**
     * Describes one include. The root slot 0 holds the toolbar_no_title layout, and that layout's
     * binding is placed in slot 12, which the private constructor passes on as the toolbar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_no_title"},
            new int[] {12},
            new int[] {R.layout.toolbar_no_title});
        // Maps layout ids to slot indices 13 to 32, so mapBindings can place views that have ids
        // but no expressions. Views in slots 0 to 11 are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 13);
        sViewsWithIds.put(R.id.background_bottom, 14);
        sViewsWithIds.put(R.id.left_guideline, 15);
        sViewsWithIds.put(R.id.right_guideline, 16);
        sViewsWithIds.put(R.id.check_title, 17);
        sViewsWithIds.put(R.id.check_sub_title, 18);
        sViewsWithIds.put(R.id.mission_history_imageView, 19);
        sViewsWithIds.put(R.id.mission_history_number_view, 20);
        sViewsWithIds.put(R.id.mission_history, 21);
        sViewsWithIds.put(R.id.mission_history_card_view_container, 22);
        sViewsWithIds.put(R.id.oh_my_god, 23);
        sViewsWithIds.put(R.id.mission, 24);
        sViewsWithIds.put(R.id.textView, 25);
        sViewsWithIds.put(R.id.change_channel_button, 26);
        sViewsWithIds.put(R.id.heart, 27);
        sViewsWithIds.put(R.id.complete, 28);
        sViewsWithIds.put(R.id.thanks, 29);
        sViewsWithIds.put(R.id.channel_spinner, 30);
        sViewsWithIds.put(R.id.fake_spinner_constraintLayout, 31);
        sViewsWithIds.put(R.id.choice_channel_textView, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 11 is the FrameLayout whose visibility follows isLoading.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * Slots 2, 4, 6 and 8 are containers whose visibility is driven by hasMission and
     * hasChannelMission. The root mboundView0 is only kept and untagged.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root once and fills a 33-element array indexed by slot, which the
     * private constructor then unpacks.
     */
    public ActivityPriceCheckMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 is the local field count and covers ids 0 to 6 as used in onFieldChange. Each cast
     * must match the slot's view type, and the argument order must match the base constructor's
     * parameters, or the wrong view lands in a field.
     */
    private ActivityPriceCheckMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (com.briromex.savemoney.databinding.ToolbarNoTitleBinding) bindings[12]
            );
        // Views that were located through binding tags have those tags reset to null once they are
        // captured.
        this.channelChosenTextView.setTag(null);
        this.channelTextView.setTag(null);
        this.guideArrowImageView.setTag(null);
        this.guideMaskView.setTag(null);
        this.guideTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.missionHistoryNumberTextView.setTag(null);
        // Associates this binding with the root view, so a later bind or lookup on that view finds
        // this instance.
        setRootTag(root);
        // Schedules a full first pass, so every bound view gets a value even before any observable
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and flag 8 alone suffices. Every group mask in
                // executeBindings (0x181, 0x182, 0x184, 0x190, 0x1a0, 0x1c0) contains 0x100, so
                // all groups run; for example, 0x100 & 0x181 = 0x100, which is not 0.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar has its own flags, so it must be invalidated separately to get a
        // full rebind as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or if the toolbar still has unbound
        // changes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 62 is accepted, and any other id returns false so the caller knows this
        // binding does not own it. A value of the wrong type for id 62 fails at the cast.
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((com.briromex.savemoney.viewmodels.report.check.PriceCheckMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.briromex.savemoney.viewmodels.report.check.PriceCheckMainViewModel ViewModel) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        // Flag 0x80 appears in every group mask, so a new view model causes all six observables to
        // be re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies property listeners of this binding, using the same id 62 that setVariable
        // accepts.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included toolbar binding follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids passed to updateRegistration in executeBindings (0, 1, 2,
        // 4, 5 and 6), plus 3 for the toolbar. A true result means a bit was set and a rebind is
        // needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasChannelMission((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedChannel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeToolbar((com.briromex.savemoney.databinding.ToolbarNoTitleBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsGuideViewShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMissionHistoryCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelHasMission((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasChannelMission(androidx.databinding.ObservableBoolean ViewModelHasChannelMission, int fieldId) {
        // A fieldId of 0 is the whole-object change that ObservableBoolean and ObservableField
        // raise on set. Any other property id is ignored here and in the sibling handlers.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedChannel(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is not part of any group mask in executeBindings. It only causes a rebind, whose
     * last step runs the toolbar's own bindings.
     */
    private boolean onChangeToolbar(com.briromex.savemoney.databinding.ToolbarNoTitleBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGuideViewShown(androidx.databinding.ObservableBoolean ViewModelIsGuideViewShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMissionHistoryCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMissionHistoryCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMission(androidx.databinding.ObservableBoolean ViewModelHasMission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedChannelGet = null;
        com.briromex.savemoney.viewmodels.report.check.PriceCheckMainViewModel viewModel = mViewModel;
        java.lang.Integer viewModelMissionHistoryCountGet = null;
        boolean viewModelHasChannelMissionGet = false;
        androidx.databinding.ObservableBoolean viewModelIsGuideViewShown = null;
        int viewModelHasChannelMissionViewGONEViewVISIBLE = 0;
        int viewModelHasChannelMissionViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedChannel = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMissionHistoryCountGetInt1 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMissionHistoryCount = null;
        java.lang.String javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxViewModelMissionHistoryCountGet = null;
        int viewModelIsGuideViewShownViewVISIBLEViewGONE = 0;
        int viewModelHasMissionViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelHasMission = null;
        androidx.databinding.ObservableBoolean viewModelHasChannelMission = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // 0x1f7 is the union of all six group masks, covering bits 0, 1, 2, 4, 5, 6, 7 and 8. When
        // only the toolbar bit 0x8 is set, every read is skipped and just the toolbar is executed.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // Each group mask is its own observable bit plus 0x80 (view model replaced) plus 0x100
            // (invalidate all). For example, 0x181 = 0x100 + 0x80 + 0x1.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasChannelMission
                        viewModelHasChannelMission = viewModel.getHasChannelMission();
                    }
                    // Re-points listener slot 0 at the current observable, which is null when
                    // there is no view model. Swapping view models therefore moves the listener
                    // instead of leaving it on the old one.
                    updateRegistration(0, viewModelHasChannelMission);


                    // With a null view model or a null observable the value stays false. The pass
                    // then shows the containers for the no-channel-mission state.
                    if (viewModelHasChannelMission != null) {
                        // read viewModel.hasChannelMission.get()
                        viewModelHasChannelMissionGet = viewModelHasChannelMission.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelHasChannelMissionGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read viewModel.hasChannelMission ? View.GONE : View.VISIBLE
                    viewModelHasChannelMissionViewGONEViewVISIBLE = ((viewModelHasChannelMissionGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.hasChannelMission ? View.VISIBLE : View.GONE
                    viewModelHasChannelMissionViewVISIBLEViewGONE = ((viewModelHasChannelMissionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedChannel
                        viewModelSelectedChannel = viewModel.getSelectedChannel();
                    }
                    updateRegistration(1, viewModelSelectedChannel);


                    // A null field or null value leaves the text null, and both channel text views
                    // receive null.
                    if (viewModelSelectedChannel != null) {
                        // read viewModel.selectedChannel.get()
                        viewModelSelectedChannelGet = viewModelSelectedChannel.get();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.isLoading ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isGuideViewShown
                        viewModelIsGuideViewShown = viewModel.isGuideViewShown();
                    }
                    // Registration slot 4 is used because slot 3 belongs to the toolbar, which is
                    // why the ids skip a number.
                    updateRegistration(4, viewModelIsGuideViewShown);

                boolean viewModelIsGuideViewShownGet = false;

                    if (viewModelIsGuideViewShown != null) {
                        // read viewModel.isGuideViewShown.get()
                        viewModelIsGuideViewShownGet = viewModelIsGuideViewShown.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsGuideViewShownGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.isGuideViewShown ? View.VISIBLE : View.GONE
                    viewModelIsGuideViewShownViewVISIBLEViewGONE = ((viewModelIsGuideViewShownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.missionHistoryCount
                        viewModelMissionHistoryCount = viewModel.getMissionHistoryCount();
                    }
                    updateRegistration(5, viewModelMissionHistoryCount);


                    // A null field or a null Integer yields 0 through safeUnbox on the next step.
                    // For example, null becomes 0 and then "0", while 7 becomes "7", so the
                    // counter text is never "null".
                    if (viewModelMissionHistoryCount != null) {
                        // read viewModel.missionHistoryCount.get()
                        viewModelMissionHistoryCountGet = viewModelMissionHistoryCount.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.missionHistoryCount.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMissionHistoryCountGetInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMissionHistoryCountGet);


                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.missionHistoryCount.get()))
                javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxViewModelMissionHistoryCountGet = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelMissionHistoryCountGetInt1);
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasMission
                        viewModelHasMission = viewModel.getHasMission();
                    }
                    updateRegistration(6, viewModelHasMission);

                // A missing hasMission value counts as false, which leaves mboundView2 visible.
                boolean viewModelHasMissionGet = false;

                    if (viewModelHasMission != null) {
                        // read viewModel.hasMission.get()
                        viewModelHasMissionGet = viewModelHasMission.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelHasMissionGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read viewModel.hasMission ? View.GONE : View.VISIBLE
                    viewModelHasMissionViewGONEViewVISIBLE = ((viewModelHasMissionGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x182L) != 0) {

            // Both text views show the same selected channel string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelChosenTextView, viewModelSelectedChannelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelTextView, viewModelSelectedChannelGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The arrow, mask and text of the guide share one visibility, so they appear and
            // disappear together.
            this.guideArrowImageView.setVisibility(viewModelIsGuideViewShownViewVISIBLEViewGONE);
            this.guideMaskView.setVisibility(viewModelIsGuideViewShownViewVISIBLEViewGONE);
            this.guideTextView.setVisibility(viewModelIsGuideViewShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // VISIBLE while loading and GONE otherwise, with no INVISIBLE state, so the frame
            // takes no layout space when hidden.
            this.mboundView11.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Uses the inverse sense: a true hasMission hides this container.
            this.mboundView2.setVisibility(viewModelHasMissionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The values are complementary. When hasChannelMission is true, slots 4 and 8 are GONE
            // and slot 6 is VISIBLE; when it is false, the reverse holds. Exactly one side is
            // shown at a time.
            this.mboundView4.setVisibility(viewModelHasChannelMissionViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelHasChannelMissionViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelHasChannelMissionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.missionHistoryNumberTextView, javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxViewModelMissionHistoryCountGet);
        }
        // Runs on every pass regardless of the local bits, so the toolbar applies whatever changes
        // it has pending.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasChannelMission
        flag 1 (0x2L): viewModel.selectedChannel
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): viewModel.isGuideViewShown
        flag 5 (0x20L): viewModel.missionHistoryCount
        flag 6 (0x40L): viewModel.hasMission
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.hasChannelMission ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.hasChannelMission ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.isLoading ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isLoading ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isGuideViewShown ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isGuideViewShown ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.hasMission ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): viewModel.hasMission ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): viewModel.hasChannelMission ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.hasChannelMission ? View.VISIBLE : View.GONE
    flag mapping end*/
}
