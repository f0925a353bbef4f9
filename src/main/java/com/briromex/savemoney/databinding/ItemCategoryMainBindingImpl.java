/*
 * Binds the main category item, whose LinearLayout root holds one image, by handing the category's
 * image URL to MyBindingAdapter.loadImage. setCategory and invalidateAll both set dirty bits and
 * request a rebind. executeBindings consumes the bits and refreshes the image when either is set.
 * No view ids need mapping, and no observables are registered.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCategoryMainBindingImpl extends ItemCategoryMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // No table is needed, because both bound views are found without id lookup: the root at slot 0
    // and the image at slot 1.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // 0x1: category, 0x2: initial binding
  private long mDirtyFlags = -1L ;

  public ItemCategoryMainBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 for the root layout and index 1 for the image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemCategoryMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since Category is not observed; onFieldChange therefore always returns
    // false.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      );
    this.imageView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs the first binding pass so the image adapter is called even with no category set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks the initial or forced pass; it passes the 0x3 test just as a category change
      // does.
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
    // Any id other than the category's is rejected with false.
    if (8 == variableId) {
      setCategory((com.briromex.savemoney.models.category.Category) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCategory(@Nullable com.briromex.savemoney.models.category.Category Category) {
    this.mCategory = Category;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told first; the rebind that reads the new category is queued afterwards.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are cleared together with the read, so changes made during this pass are kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String categoryImageUrl = null;
    com.briromex.savemoney.models.category.Category category = mCategory;

    // With a null category the URL stays null and loadImage is still called with it.
    if ((dirtyFlags & 0x3L) != 0) {
        if (category != null) {
          // read category.imageUrl
          categoryImageUrl = category.getImageUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.imageView, categoryImageUrl);
    }
  }
}
