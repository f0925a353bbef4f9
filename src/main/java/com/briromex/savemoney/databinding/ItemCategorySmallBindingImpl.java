/*
 * Shows a category's name in the small category item. setCategory and invalidateAll set dirty bits
 * and schedule a rebind. executeBindings clears the bits and writes the name into categoryTextView
 * when either bit is set. The root LinearLayout is itself a public field, and no observable values
 * are tracked.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCategorySmallBindingImpl extends ItemCategorySmallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // No id table: the root sits at slot 0 and the text view at slot 1 without lookup by id.
    sViewsWithIds = null;
  }

  // 0x1: category, 0x2: initial binding
  private long mDirtyFlags = -1L ;

  public ItemCategorySmallBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots cover the root layout and the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemCategorySmallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The LinearLayout handed over is bindings[0], the root itself, so linearLayout and the
    // binding root are the same view.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.LinearLayout) bindings[0]
      );
    this.categoryTextView.setTag(null);
    this.linearLayout.setTag(null);
    setRootTag(root);
    // The first pass writes the text even when no category has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone is enough to pass the 0x3 check, so invalidation always rewrites the name.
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
    // Only the category's variable id is handled; for any other id the method returns false.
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
    // Nothing is observed, so there is never a field change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read-and-clear under the lock keeps a concurrent setCategory from being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String categoryName = null;
    com.briromex.savemoney.models.category.Category category = mCategory;

    // A null category leaves the name null, and that null is passed to setText.
    if ((dirtyFlags & 0x3L) != 0) {
        if (category != null) {
          // read category.name
          categoryName = category.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTextView, categoryName);
    }
  }
}
