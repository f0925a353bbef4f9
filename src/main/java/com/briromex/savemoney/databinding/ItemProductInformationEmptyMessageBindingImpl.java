/*
 * Backs the empty message binding: it maps three tagged views, tracks pending changes in a bit
 * mask, and on rebind copies the model's content text and button text into the views and wires the
 * button to the model's onButtonClick. setEmptyMessage, or setVariable with id 18, sets bit 0x1;
 * invalidateAll sets bit 0x2. Both request a rebind that runs executeBindings. A single
 * OnSingleClickListenerImpl is created on first use and then pointed at each new model, so the
 * listener object is reused across rebinds.
 */
package com.briromex.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.adapters.MyBindingAdapter;

public class ItemProductInformationEmptyMessageBindingImpl extends ItemProductInformationEmptyMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No map of view ids is needed, because every view the binding uses is found through its
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProductInformationEmptyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root, the content text and the button text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductInformationEmptyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: slot 2 is the button text and
        // slot 1 is the content text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests mask 0x3, so this bit alone makes it refresh every view.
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
        // 18 is the id of the emptyMessage variable; any other id returns false and stores
        // nothing.
        if (18 == variableId) {
            setEmptyMessage((com.briromex.savemoney.models.product.detail.EmptyMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyMessage(@Nullable com.briromex.savemoney.models.product.detail.EmptyMessage EmptyMessage) {
        this.mEmptyMessage = EmptyMessage;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses, so the change cannot be
            // lost while the mask is being cleared.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyMessageButtonText = null;
        java.lang.String emptyMessageContentText = null;
        com.briromex.savemoney.models.product.detail.EmptyMessage emptyMessage = mEmptyMessage;
        OnSingleClickListenerImpl emptyMessageOnButtonClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both texts and the listener stay null, and those nulls are
                // passed to the adapters.
                if (emptyMessage != null) {
                    // read emptyMessage.buttonText
                    emptyMessageButtonText = emptyMessage.getButtonText();
                    // read emptyMessage.contentText
                    emptyMessageContentText = emptyMessage.getContentText();
                    // read (emptyMessage)::onButtonClick, reusing the cached listener
                    emptyMessageOnButtonClickListener = (((mEmptyMessageOnButtonClickListener == null) ? (mEmptyMessageOnButtonClickListener = new OnSingleClickListenerImpl()) : (mEmptyMessageOnButtonClickListener)).setValue(emptyMessage));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The button text, the click listener and the content text are applied together
            // whenever bit 0x1 or 0x2 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTextView, emptyMessageButtonText);
            MyBindingAdapter.onSingleClick(this.buttonTextView, emptyMessageOnButtonClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, emptyMessageContentText);
        }
    }
    /**
     * Forwards each click that OnSingleClickListener passes on to the model's onButtonClick.
     */
    public static class OnSingleClickListenerImpl extends com.briromex.savemoney.handler.OnSingleClickListener    {
        private com.briromex.savemoney.models.product.detail.EmptyMessage value;
        public OnSingleClickListenerImpl setValue(com.briromex.savemoney.models.product.detail.EmptyMessage value) {
            this.value = value;
            // Returning null for a null model means no listener is handed to the adapter.
            return value == null ? null : this;
        }
        @Override
        public void onSingleClick(android.view.View view) { 
            // value is the model from the most recent setValue.
            this.value.onButtonClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Cached listener; it is created on first use and then retargeted on each rebind.
     */
    private OnSingleClickListenerImpl mEmptyMessageOnButtonClickListener;
    /* flag mapping
        flag 0 (0x1L): emptyMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
