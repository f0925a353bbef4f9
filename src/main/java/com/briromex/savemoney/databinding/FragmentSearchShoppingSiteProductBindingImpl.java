/*
 * Drives the search-results fragment from the view model's searchResult LiveData, showing the
 * empty-result container and its message when no products came back. setViewModel, onFieldChange
 * and invalidateAll only set bits in mDirtyFlags, each followed by a rebind request.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The view model is read fresh on every pass, and its LiveData is registered
 * again each time, so value changes of the current model come back through onFieldChange.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class FragmentSearchShoppingSiteProductBindingImpl extends FragmentSearchShoppingSiteProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps views that carry no expressions to their slots in the bindings array: the RecyclerView
   * goes to index 3 and the ImageView to index 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.imageView, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  // 0x1: viewModel.searchResult, 0x2: viewModel, 0x4: constant text
  private long mDirtyFlags = -1L ;

  public FragmentSearchShoppingSiteProductBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 5 covers indices 0 to 4, all of which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSearchShoppingSiteProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single local field is the slot that executeBindings fills with the searchResult
    // LiveData.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Schedules the first pass even if no view model is ever set, so the message text and
    // visibility are filled from the start.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x4 still refreshes every view, because the visibility step runs for any of
      // the three bits and the text step runs for 0x4.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work; the flags return to zero only when it
      // runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the id this binding recognises for the view model is accepted; any other id returns
    // false, so the caller knows the variable belongs elsewhere.
    if (62 == variableId) {
      setViewModel((com.briromex.savemoney.viewmodels.search.SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.briromex.savemoney.viewmodels.search.SearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Listeners hear of the property change before the rebind that will read the new model is
    // scheduled.
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the LiveData registered in executeBindings; changes on any other slot are
      // ignored.
      case 0 :
        return onChangeViewModelSearchResult((androidx.lifecycle.LiveData<com.briromex.savemoney.models.search.SearchResult>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSearchResult(androidx.lifecycle.LiveData<com.briromex.savemoney.models.search.SearchResult> ViewModelSearchResult, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true; other ids leave the flags as they were.
    if (fieldId == 0) {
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
      // Copying and clearing inside one lock means a change arriving mid-pass sets fresh bits and
      // causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelSearchResultShoppingSiteProductListIsNullOrEmpty = false;
    java.lang.String textViewAndroidStringEmojiRelieved = null;
    com.briromex.savemoney.viewmodels.search.SearchViewModel viewModel = mViewModel;
    com.briromex.savemoney.models.search.SearchResult viewModelSearchResultValue = null;
    androidx.lifecycle.LiveData<com.briromex.savemoney.models.search.SearchResult> viewModelSearchResult = null;
    java.lang.String textViewText = null;
    java.util.List<com.briromex.savemoney.models.product.ShoppingSiteProduct> viewModelSearchResultShoppingSiteProductList = null;
    int mboundView1Visibility = 0;

    // Example: a LiveData update sets only 0x1; 0x1 & 0x7 is nonzero, so visibility is recomputed,
    // while 0x1 & 0x4 is zero, so the text is left alone.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.searchResult
        viewModelSearchResult = viewModel.getSearchResult();
      }
      // Runs even with a null view model, so slot 0 always follows whatever LiveData the current
      // model exposes.
      updateLiveDataRegistration(0, viewModelSearchResult);

      if (viewModelSearchResult != null) {
        // read viewModel.searchResult.value
        viewModelSearchResultValue = viewModelSearchResult.getValue();
      }

      // A null model, LiveData, value or list all leave the list null, which counts as empty and
      // makes the empty-result container visible.
      if (viewModelSearchResultValue != null) {
        // read viewModel.searchResult.value.shoppingSiteProductList
        viewModelSearchResultShoppingSiteProductList = viewModelSearchResultValue.getShoppingSiteProductList();
      }

      // read viewModel.searchResult.value.shoppingSiteProductList.isNullOrEmpty()
      viewModelSearchResultShoppingSiteProductListIsNullOrEmpty = viewModelSearchResultShoppingSiteProductList == null || viewModelSearchResultShoppingSiteProductList.size() == 0;
      // the empty-result layout is shown only when there are no products
      mboundView1Visibility = viewModelSearchResultShoppingSiteProductListIsNullOrEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.mboundView1.setVisibility(mboundView1Visibility);
    }
    // The text depends on no variable, so it is written only on the pass that follows
    // invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      // read R.string.emoji_relieved
      textViewAndroidStringEmojiRelieved = textView.getResources().getString(R.string.emoji_relieved);
      // Builds the message from the fixed literal followed by the emoji_relieved string, read
      // through the text view's own resources.
      textViewText = ("找不到相關商品\n調整關鍵字看更多結果") + (textViewAndroidStringEmojiRelieved);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewText);
    }
  }
}
