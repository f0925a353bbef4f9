/*
 * Keeps the large category item's image in step with its Category. setCategory and invalidateAll
 * set dirty bits and request a rebind. executeBindings then clears the bits and, if either was
 * set, passes the category's image URL to MyBindingAdapter.loadImage. No observable fields are
 * tracked, so nothing apart from those two calls triggers an update.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;

public class ItemCategoryBigBindingImpl extends ItemCategoryBigBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Only the two guidelines are listed by id, at slots 2 and 3; the image view at slot 1 is
    // found without this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_guideline, 2);
    sViewsWithIds.put(R.id.right_guideline, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // 0x1: category, 0x2: initial binding
  private long mDirtyFlags = -1L ;

  public ItemCategoryBigBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 4 matches slots 0 to 3 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCategoryBigBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: the category is read once per pass and never observed, so onFieldChange
    // has nothing to handle.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (androidx.constraintlayout.widget.Guideline) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      );
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures the image adapter runs once at creation, even before any category is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone satisfies the 0x3 test in executeBindings, so a full invalidation reloads
      // the image.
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
    // Returns false for any id other than the category's, leaving such variables for other
    // bindings.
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
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because this binding registers no observable slots.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock lets a setCategory call made during the pass
      // trigger a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String categoryImageUrl = null;
    com.briromex.savemoney.models.category.Category category = mCategory;

    // A null category leaves the URL null, and that null is still passed to loadImage.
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
