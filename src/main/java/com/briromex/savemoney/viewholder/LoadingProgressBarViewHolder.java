/*
 * Shows a loading indicator row. The Factory inflates item_loading_progress_bar as a plain view
 * rather than a data binding, and bind reads nothing from the item.
 */
package com.briromex.savemoney.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briromex.savemoney.R;
import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.models.LoadingProgressBar;

public class LoadingProgressBarViewHolder extends BaseViewHolder<LoadingProgressBar> {

    protected LoadingProgressBarViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Left empty because the row looks the same for every item, so rebinding a recycled holder has
     * nothing to change.
     */
    @Override
    public void bind(LoadingProgressBar item) {

    }

    public static class Factory extends BaseViewHolder.Factory {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_progress_bar, parent, false);
            return new LoadingProgressBarViewHolder(itemView);
        }

        @Override
        public String getType() {
            return "Loading progress bar";
        }
    }
}
