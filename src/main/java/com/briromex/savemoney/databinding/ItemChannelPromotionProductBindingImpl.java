/*
 * Binds one Product to the promotion item views and updates each view only when the property that
 * feeds it has changed. Pending work is kept in the mDirtyFlags bit mask, which is guarded by
 * synchronized(this). setProduct sets the product bit, onChangeProduct sets one bit per observed
 * property, and invalidateAll sets the full-rebind bit. executeBindings later takes the mask,
 * clears it, and calls only the Product getters whose bits are set. It then pushes the values to
 * TextView setters and MyBindingAdapter methods.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.product.Product;

public class ItemChannelPromotionProductBindingImpl extends ItemChannelPromotionProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // imageView is located by its resource id and placed in slot 8 of the bindings array. The
    // other views are found through tags, which the constructor clears.
    sViewsWithIds.put(R.id.imageView, 8);
  }

  /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): product.id
        flag 2 (0x4L): product.brand
        flag 3 (0x8L): product.name
        flag 4 (0x10L): product.onSalePrice
        flag 5 (0x20L): product.promotionContent
        flag 6 (0x40L): product.reviewCount
        flag 7 (0x80L): product.score
        flag 8 (0x100L): product.imageUrl
        flag 9 (0x200L): full rebind
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public ItemChannelPromotionProductBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills a 9-slot array, with indices 0 to 8 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemChannelPromotionProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes a local field count of 1 because only the product is observed, in local field 0. Each
    // array slot is handed to its field, and slot 0 is the root ConstraintLayout.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the lookup tags on the views found by tag. imageView is left alone because it was
    // found by id.
    this.brandTextView.setTag(null);
    this.mainLayout.setTag(null);
    this.messageNumberTextView.setTag(null);
    this.planTextView.setTag(null);
    this.priceTextView.setTag(null);
    this.productImageView.setTag(null);
    this.productNameTextView.setTag(null);
    this.scoreTextView.setTag(null);
    // Stores this binding on root so that a later bind call on the same view can find it.
    setRootTag(root);
    // Replaces the initial all-ones mask with only the full-rebind bit and requests the first
    // executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so any pending property bits are dropped. That is
      // harmless because 0x200 alone passes every mask test in executeBindings; for example, 0x200
      // & 0x281 is nonzero.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings zeroes the mask, and again after any
      // setProduct call or property change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 42 is accepted, and any other id returns false. A value that is not a
    // Product fails the cast.
    if (42 == variableId) {
      setProduct((Product) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable Product Product) {
    // Moves the registration in local field 0 from the old product to the new one, so the new
    // product's property changes reach onFieldChange.
    updateRegistration(0, Product);
    this.mProduct = Product;
    synchronized(this) {
      // Only bit 0x1 is set, but it appears in all eight view masks, so a new product refreshes
      // every bound view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    // Schedules executeBindings instead of updating the views inside the setter.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProduct((Product) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProduct(Product Product, int fieldId) {
    // fieldId 0 means the whole product changed, so it sets the product bit, which touches all
    // views. Each other id sets the single bit listed in the flag mapping. Returning true makes
    // the base class schedule a rebind, while an unknown id returns false and leaves the mask
    // unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 23) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 6) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 35) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 37) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 46) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 51) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 57) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 24) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock. Bits set while views are being updated
      // therefore survive and lead to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float productScore = 0.0f;
    java.lang.String productBrand = null;
    int productReviewCount = 0;
    java.lang.String stringFormatProduct = null;
    java.lang.String productPromotionContent = null;
    com.briromex.savemoney.models.product.Product product = mProduct;
    java.lang.String productImageUrl = null;
    java.lang.String productName = null;
    java.lang.String productId = null;

    // 0x3ff covers all ten flags. Each inner test combines one property bit with the product and
    // full-rebind bits; for example, 0x281 is score, product and full rebind.
    if ((dirtyFlags & 0x3ffL) != 0) {

      if ((dirtyFlags & 0x281L) != 0) {

        // With a null product, the locals keep their defaults: null strings, score 0 and review
        // count 0.
        if (product != null) {
          // read product.score
          productScore = product.getScore();
        }
      }
      if ((dirtyFlags & 0x209L) != 0) {

        if (product != null) {
          // read product.name
          productName = product.getName();
        }
      }
      if ((dirtyFlags & 0x205L) != 0) {

        if (product != null) {
          // read product.brand
          productBrand = product.getBrand();
        }
      }
      if ((dirtyFlags & 0x203L) != 0) {

        if (product != null) {
          // read product.id
          productId = product.getId();
        }
      }
      if ((dirtyFlags & 0x301L) != 0) {

        if (product != null) {
          // read product.imageUrl
          productImageUrl = product.getImageUrl();
        }
      }
      if ((dirtyFlags & 0x221L) != 0) {

        if (product != null) {
          // read product.promotionContent
          productPromotionContent = product.getPromotionContent();
        }
      }
      // This runs even when the product is null, which gives "$0". A sale price of 12.3 becomes
      // ceil 13.0, then the int 13, giving "$13".
      if ((dirtyFlags & 0x211L) != 0) {

        // "$" followed by the sale price rounded up to a whole number
        stringFormatProduct = "$" + (int) java.lang.Math.ceil(product != null ? product.getOnSalePrice() : 0.0f);
      }
      if ((dirtyFlags & 0x241L) != 0) {

        if (product != null) {
          // read product.reviewCount
          productReviewCount = product.getReviewCount();
        }
      }
    }
    if ((dirtyFlags & 0x205L) != 0) {

      // Each view update uses the same mask as the read that produced its value, so a view is
      // touched only when its value was read in this pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandTextView, productBrand);
    }
    if ((dirtyFlags & 0x203L) != 0) {

      // The id is null when no product is bound, and it is still passed to
      // MyBindingAdapter.setProductItemClick for mainLayout.
      com.briromex.savemoney.adapters.MyBindingAdapter.setProductItemClick(this.mainLayout, productId);
    }
    if ((dirtyFlags & 0x241L) != 0) {

      // The review count is 0 when no product is bound.
      com.briromex.savemoney.adapters.MyBindingAdapter.messageNumberText(this.messageNumberTextView, productReviewCount);
    }
    if ((dirtyFlags & 0x221L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planTextView, productPromotionContent);
    }
    if ((dirtyFlags & 0x211L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, stringFormatProduct);
    }
    if ((dirtyFlags & 0x301L) != 0) {

      com.briromex.savemoney.adapters.MyBindingAdapter.loadImage(this.productImageView, productImageUrl);
    }
    if ((dirtyFlags & 0x209L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, productName);
    }
    if ((dirtyFlags & 0x281L) != 0) {

      // The score is 0.0 when no product is bound. This is the last update, and the mask was
      // already cleared at the start of the pass.
      com.briromex.savemoney.adapters.MyBindingAdapter.ratingText(this.scoreTextView, productScore);
    }
  }
}
