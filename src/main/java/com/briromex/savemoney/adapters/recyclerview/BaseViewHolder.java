/*
 * Defines what one kind of RecyclerView row needs. A holder wraps either a data-binding object or
 * a plain view. A Factory creates that holder and, through BaseModel, reports the type string it
 * serves. ClickFuncBuilder collects click handlers by child view id, and a factory stores them.
 */
package com.briromex.savemoney.adapters.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * BaseViewHolder is a abstract class that as the base class of view holder.
 */
public abstract class BaseViewHolder<T extends BaseModel> extends RecyclerView.ViewHolder {
    /**
     * Only one of binding and itemView is set, depending on which constructor ran, so the getter
     * for the other one returns null.
     */
    protected ViewDataBinding binding;
    protected View itemView;

    protected BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    protected BaseViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    public abstract void bind(T model);

    public ViewDataBinding getBinding() {
        return binding;
    }

    public View getItemView() {
        return itemView;
    }

    //Abstract of Factory. Every view holder should have a factory to create BaseViewHolder
    public static abstract class Factory implements BaseModel {
        /**
         * Stays null when the factory is built without a builder, so any lookup in it needs a null
         * check.
         */
        protected Map<Integer, ClickHandler> clickFuncMap;

        public Factory() {
            this(null);
        }

        public Factory(ClickFuncBuilder builder) {
            if (builder != null) {
                // The builder's own map is stored, not copied, so later add calls on that builder
                // still change this factory's handlers.
                clickFuncMap = builder.getMap();
            }
        }

        public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
    }

    public interface ClickHandler {
        void onClick(int position);
    }

    public static class ClickFuncBuilder {
        private Map<Integer, ClickHandler> clickFuncMap;

        {
            clickFuncMap = new HashMap<>();
        }

        public ClickFuncBuilder add(Integer childViewId, ClickHandler clickHandler) {
            // Adding the same child view id again replaces the earlier handler.
            clickFuncMap.put(childViewId, clickHandler);
            return this;
        }

        private Map<Integer, ClickHandler> getMap() {
            return clickFuncMap;
        }
    }
}
