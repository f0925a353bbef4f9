/*
 * Decides whether the fragment_search_all empty-results panel is shown, from the SearchResult held
 * in the view model's LiveData. setViewModel or a change in that LiveData sets a bit in mDirtyFlag
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock,
 * re-reads viewModel, searchResult, its value and the lists, and sets the panel's visibility.
 * Lists are checked in the order articles, products, shopping-site products, and a later list is
 * read only if every earlier one was null or empty. The message text is written only on a full
 * rebind.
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
import com.briromex.savemoney.models.article.ExternalArticle;
import com.briromex.savemoney.models.product.Product;
import com.briromex.savemoney.models.product.ShoppingSiteProduct;
import com.briromex.savemoney.models.search.SearchResult;
import com.briromex.savemoney.viewmodels.search.SearchViewModel;

import java.util.List;

public class FragmentSearchAllBindingImpl extends FragmentSearchAllBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots of the bindings array: the raw id to slot 3, read as the
    // RecyclerView, and imageView to slot 4; the constructor reads slots 0 to 2 as the root, the
    // panel and the text view.
    sViewsWithIds = new SparseIntArray();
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

  public FragmentSearchAllBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a five-slot array, matching the indices 0 to 4 the
    // private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSearchAllBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @Nullable Object[] bindings) {
    // The local field count of 1 covers the one observed LiveData, which executeBindings registers
    // as slot 0.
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
    // Schedules the first pass, so the panel visibility and message are set before any variable or
    // field changes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 0x4 alone already makes executeBindings recompute
        // everything: each branch tests the mask 0x7.
        mDirtyFlag = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setViewModel or LiveData change until executeBindings clears the
        // flags.
        if (mDirtyFlag != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 62 is taken; any other id returns false so the caller knows it was not
    // handled, and a non-SearchViewModel value for 62 fails the cast.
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
    // The field is written before the bit is set, so the pass that follows reads the new model;
    // notifyPropertyChanged then reports id 62 to this binding's own listeners.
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
    // Slot 0 is the searchResult LiveData; the return value tells the library whether the change
    // dirtied the binding.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSearchResult((LiveData<SearchResult>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSearchResult(LiveData<SearchResult> ViewModelSearchResult, int fieldId) {
    // Only field id 0 sets bit 0x1; any other id leaves the flags alone and returns false.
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
    // Taking and clearing the flags in one locked step means a change that arrives during this
    // pass sets fresh bits and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlag;
      mDirtyFlag = 0;
    }
    SearchViewModel viewModel = mViewModel;
    SearchResult viewModelSearchResultGetValue = null;
    LiveData<SearchResult> viewModelSearchResult = null;
    List<Product> viewModelSearchResultGetValueGetProductList = null;
    List<ShoppingSiteProduct> viewModelSearchResultGetValueGetShoppingSiteProductList = null;
    List<ExternalArticle> viewModelSearchResultGetValueGetArticleList = null;
    boolean viewModelSearchResultGetValueGetArticleListNull = false;
    boolean viewModelSearchResultGetValueGetArticleListSizeInt0 = false;
    boolean articleListEmpty = false;
    boolean productListEmpty = false;
    boolean articleAndProductListEmpty = false;
    boolean shoppingSiteProductListEmpty = false;
    boolean allListsEmpty = false;
    int mboundView1Visibility = View.VISIBLE;

    // Bits above 0x4 are set only on this local copy, to record which way each test went so that
    // later blocks read a list only when the result still depends on it.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.searchResult
            viewModelSearchResult = viewModel.getSearchResult();
        }
        // Ties slot 0 to the LiveData just read, so its next value reaches onFieldChange; this
        // runs even when the model is null.
        updateLiveDataRegistration(0, viewModelSearchResult);


        if (viewModelSearchResult != null) {
            // read viewModel.searchResult.getValue()
            viewModelSearchResultGetValue = viewModelSearchResult.getValue();
        }


        if (viewModelSearchResultGetValue != null) {
            // read viewModel.searchResult.getValue().articleList
            viewModelSearchResultGetValueGetArticleList = viewModelSearchResultGetValue.getArticleList();
        }


        // read viewModel.searchResult.getValue().articleList == null
        viewModelSearchResultGetValueGetArticleListNull = (viewModelSearchResultGetValueGetArticleList) == (null);
        // 0x10 marks a null article list and 0x8 a non-null one; the size test below runs only
        // under 0x8.
        if(viewModelSearchResultGetValueGetArticleListNull) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // read viewModel.searchResult.getValue().articleList.size() == 0
        viewModelSearchResultGetValueGetArticleListSizeInt0 = ((viewModelSearchResultGetValueGetArticleList != null) ? (viewModelSearchResultGetValueGetArticleList.size()) : (0)) == (0);
    }

    if ((dirtyFlags & 0x7L) != 0) {
        // A null list counts as empty, otherwise the size test decides; for example an article
        // list of two items takes 0x8, fails the size test, gives articleListEmpty false and sets
        // 0x80.
        articleListEmpty = (viewModelSearchResultGetValueGetArticleListNull) ? (true) : (viewModelSearchResultGetValueGetArticleListSizeInt0);
        if(articleListEmpty) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
    }
    // Bit 0x100 exists only when articles are empty, so with articles present the product list is
    // never read and productListEmpty stays false.
    if ((dirtyFlags & 0x100L) != 0) {
        if (viewModelSearchResultGetValue != null) {
            // read viewModel.searchResult.getValue().productList
            viewModelSearchResultGetValueGetProductList = viewModelSearchResultGetValue.getProductList();
        }
        productListEmpty = ((viewModelSearchResultGetValueGetProductList) == (null)) | (((viewModelSearchResultGetValueGetProductList != null) ? (viewModelSearchResultGetValueGetProductList.size()) : (0)) == (0));
    }

    if ((dirtyFlags & 0x7L) != 0) {
        // Works as articleListEmpty and productListEmpty both true; its bit 0x40 then gates the
        // shopping-site read the same way.
        articleAndProductListEmpty = (articleListEmpty) ? (productListEmpty) : (false);
        if(articleAndProductListEmpty) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {
        if (viewModelSearchResultGetValue != null) {
            // read viewModel.searchResult.getValue().shoppingSiteProductList
            viewModelSearchResultGetValueGetShoppingSiteProductList = viewModelSearchResultGetValue.getShoppingSiteProductList();
        }
        shoppingSiteProductListEmpty = ((viewModelSearchResultGetValueGetShoppingSiteProductList) == (null)) | (((viewModelSearchResultGetValueGetShoppingSiteProductList != null) ? (viewModelSearchResultGetValueGetShoppingSiteProductList.size()) : (0)) == (0));
    }

    if ((dirtyFlags & 0x7L) != 0) {
        // the empty view is shown only when articles, products and shopping site products are all empty
        allListsEmpty = (articleAndProductListEmpty) ? (shoppingSiteProductListEmpty) : (false);
        if(allListsEmpty) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
        // The panel starts VISIBLE and is hidden once any of the three lists has items, so in the
        // two-article example it becomes GONE.
        if (!allListsEmpty) {
                mboundView1Visibility = View.GONE;
        }
    }
    // Any of the three input bits refreshes the panel, so a new model, a new LiveData value or a
    // full rebind all recompute it.
    if ((dirtyFlags & 0x7L) != 0) {
        this.mboundView1.setVisibility(mboundView1Visibility);
    }
    // The message depends on no variable, so only a full rebind writes it; the emoji part comes
    // from the text view's own resources.
    if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.textView, "\u627e\u4e0d\u5230\u76f8\u95dc\u5546\u54c1\u3001\u6587\u7ae0\n\u8abf\u6574\u95dc\u9375\u5b57\u770b\u66f4\u591a\u7d50\u679c" + this.textView.getResources().getString(R.string.emoji_relieved));
    }
  }
}
