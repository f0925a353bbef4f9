/*
 * Shows the fragment_search_product empty-results panel only when the SearchResult in the view
 * model's LiveData holds no products. setViewModel and changes in that LiveData set bits in
 * mDirtyFlag and request a rebind. executeBindings takes those bits under the lock, re-reads
 * viewModel, searchResult, its value and productList, and sets the panel's visibility. A null
 * model, LiveData, value or list each count as no products, and the message text is written only
 * on a full rebind.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.product.Product;
import com.briromex.savemoney.models.search.SearchResult;
import com.briromex.savemoney.viewmodels.search.SearchViewModel;

import java.util.List;

public class FragmentSearchProductBindingImpl extends FragmentSearchProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Routes the raw id to slot 3, read as the RecyclerView, and imageView to slot 4; slots 0 to 2
    // are read as the root, the panel and the text view.
    sViewsWithIds.put(2131231252, 3);
    sViewsWithIds.put(R.id.imageView, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  // bit 0x1: viewModel.searchResult, bit 0x2: viewModel, bit 0x4: full rebind
  private long mDirtyFlag;

  public FragmentSearchProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The five-slot array matches the indices 0 to 4 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSearchProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @Nullable Object[] bindings) {
    super(bindingComponent, root,
         1
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mDirtyFlag = -1;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Queues the first pass, so visibility and message are set before any variable arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone is enough for every block to run, as each tests 0x7 or 0x4.
        mDirtyFlag = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlag != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 62 is accepted; other ids return false.
    if (62 == variableId) {
      setViewModel((SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchViewModel ViewModel) {
    // The model is stored before the bit is set, so the queued pass sees it; notifyPropertyChanged
    // reports id 62 to this binding's listeners.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlag |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the searchResult LiveData registered during executeBindings.
        return onChangeViewModelSearchResult((LiveData<SearchResult>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSearchResult(LiveData<SearchResult> ViewModelSearchResult, int fieldId) {
    // Field id 0 sets bit 0x1 and returns true; any other id is ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlag |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock lets changes that land mid-pass set new bits and trigger
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlag;
      mDirtyFlag = 0;
    }
    SearchViewModel viewModel = mViewModel;
    SearchResult viewModelSearchResultGetValue = null;
    LiveData<SearchResult> viewModelSearchResult = null;
    List<Product> viewModelSearchResultGetValueGetProductList = null;
    boolean viewModelSearchResultGetValueGetProductListNull = false;
    boolean viewModelSearchResultGetValueGetProductListSizeInt0 = false;
    boolean productListEmpty = false;
    int mboundView1Visibility = View.VISIBLE;

    // Bits 0x8 to 0x40 are set only on this local copy, to record which branch each test took.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.searchResult
            viewModelSearchResult = viewModel.getSearchResult();
        }
        // Points slot 0 at the current LiveData, even when it is null, so later values reach
        // onFieldChange.
        updateLiveDataRegistration(0, viewModelSearchResult);


        if (viewModelSearchResult != null) {
            // read viewModel.searchResult.getValue()
            viewModelSearchResultGetValue = viewModelSearchResult.getValue();
        }


        if (viewModelSearchResultGetValue != null) {
            // read viewModel.searchResult.getValue().productList
            viewModelSearchResultGetValueGetProductList = viewModelSearchResultGetValue.getProductList();
        }


        // read viewModel.searchResult.getValue().productList == null
        viewModelSearchResultGetValueGetProductListNull = (viewModelSearchResultGetValueGetProductList) == (null);
        // 0x40 marks a null list and 0x20 a non-null one; only 0x20 leads to the size test, so
        // size() never runs on null.
        if(viewModelSearchResultGetValueGetProductListNull) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // read viewModel.searchResult.getValue().productList.size() == 0
        viewModelSearchResultGetValueGetProductListSizeInt0 = ((viewModelSearchResultGetValueGetProductList != null) ? (viewModelSearchResultGetValueGetProductList.size()) : (0)) == (0);
    }

    if ((dirtyFlags & 0x7L) != 0) {
        // the empty view is shown when there are no products
        productListEmpty = (viewModelSearchResultGetValueGetProductListNull) ? (true) : (viewModelSearchResultGetValueGetProductListSizeInt0);
        // For example, five products take 0x20, fail the size test, leave productListEmpty false,
        // set 0x8 and hide the panel; an empty or null list leaves it VISIBLE.
        if(productListEmpty) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
        if (!productListEmpty) {
                mboundView1Visibility = View.GONE;
        }
    }
    // Any input bit refreshes visibility, whether it comes from a new model, a new value or a full
    // rebind.
    if ((dirtyFlags & 0x7L) != 0) {
        this.mboundView1.setVisibility(mboundView1Visibility);
    }
    // The message reads no variable, so only a full rebind writes it, with the emoji from the text
    // view's resources.
    if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.textView, "\u627e\u4e0d\u5230\u76f8\u95dc\u5546\u54c1\n\u8abf\u6574\u95dc\u9375\u5b57\u770b\u66f4\u591a\u7d50\u679c" + this.textView.getResources().getString(R.string.emoji_relieved));
    }
  }
}
