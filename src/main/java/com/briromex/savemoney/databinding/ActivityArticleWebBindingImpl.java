/*
 * Keeps the article web screen's loading frame and bookmark in step with an ArticleWebViewModel.
 * Setting the view model, or a change in either of its two observed LiveData values, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock, re-registers the LiveData it reads, and writes only the views whose inputs
 * changed. The constructor ends with invalidateAll, so the first pass writes both views even
 * before any view model is set.
 */
package com.briromex.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briromex.savemoney.R;

/**
 * Binds activity_article_web. The view model's hasBeenCollected LiveData (local field 1)
 * tints the bookmark through MyBindingAdapter.isCollected, and its isLoading LiveData (local
 * field 0) shows the loading frame. The toolbar is a plain Toolbar, not an include.
 */
@SuppressWarnings("unchecked")
public class ActivityArticleWebBindingImpl extends ActivityArticleWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must agree with the indexes the private constructor casts; for
        // example, webView is put at 9 and read back as bindings[9] for the WebView parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.collection_button, 6);
        sViewsWithIds.put(R.id.add_to_favorite_textView, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.webView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityArticleWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 the root, 1 and 2 the tagged bookmark and loading frame, 3 to 9 the views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityArticleWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields this binding observes: isLoading as field 0 and
        // hasBeenCollected as field 1, the same numbers onFieldChange switches on. The parent
        // takes the views in its own parameter order, not in slot order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.webkit.WebView) bindings[9]
            );
        // The bookmark, loading frame and root were found through their layout tags; those tags
        // are cleared once the views are held in fields.
        this.bookmarkImageView.setTag(null);
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings hides the loading frame and calls
        // isCollected with false until a view model supplies real values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, and 0x8 alone is enough because the
                // masks for both views include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit left by invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the same variable id that setViewModel reports through notifyPropertyChanged; any
        // other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (62 == variableId) {
            setViewModel((com.briromex.savemoney.viewmodels.article.ArticleWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.briromex.savemoney.viewmodels.article.ArticleWebViewModel ViewModel) {
        // The field is written before the bit is set, so a rebind that sees 0x4 also reads the new
        // view model; the old view model's LiveData are let go when executeBindings re-registers
        // fields 0 and 1.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for isLoading, 1 for
        // hasBeenCollected; any other slot is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasBeenCollected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks isLoading dirty; returning true tells the base
        // class a rebind is needed.
        if (fieldId == com.briromex.savemoney.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasBeenCollected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasBeenCollected, int fieldId) {
        // Same rule as for isLoading, but for bit 0x2.
        if (fieldId == com.briromex.savemoney.BR._all) {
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
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasBeenCollected = null;
        java.lang.Boolean viewModelHasBeenCollectedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasBeenCollectedGetValue = false;
        com.briromex.savemoney.viewmodels.article.ArticleWebViewModel viewModel = mViewModel;

        // 0xd: isLoading (0x1), viewModel (0x4) or full rebind (0x8). 0xe: the same with
        // hasBeenCollected (0x2). A null view model or value counts as false.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a new isLoading value sets only 0x1; 0x1 & 0xd is non-zero but 0x1 & 0xe is
            // zero, so only the loading frame's visibility is recomputed and written.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Registering even a null LiveData replaces whatever was registered at slot 0,
                    // so a previous view model's isLoading stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasBeenCollected
                        viewModelHasBeenCollected = viewModel.getHasBeenCollected();
                    }
                    // Slot 1 is kept pointing at the current view model's hasBeenCollected in the
                    // same way.
                    updateLiveDataRegistration(1, viewModelHasBeenCollected);


                    if (viewModelHasBeenCollected != null) {
                        // read viewModel.hasBeenCollected.getValue()
                        viewModelHasBeenCollectedGetValue = viewModelHasBeenCollected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBeenCollected.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasBeenCollectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasBeenCollectedGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Tints the bookmark's background with the theme's main colour while collected.
            com.briromex.savemoney.adapters.MyBindingAdapter.isCollected(this.bookmarkImageView, androidxDatabindingViewDataBindingSafeUnboxViewModelHasBeenCollectedGetValue);
        }
        // When only 0x2 is dirty this block is skipped and the loading frame keeps its current
        // visibility.
        if ((dirtyFlags & 0xdL) != 0) {

            this.frameLayout.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.hasBeenCollected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
