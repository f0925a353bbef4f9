/*
 * Binds a price check mission history model into its item layout through data binding. The nested
 * Factory inflates that layout against the parent and wraps the binding in a holder. bind then
 * hands each model to the layout's variable.
 */
package com.briromex.savemoney.viewholder.report.check;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemPriceCheckHistoryBinding;
import com.briromex.savemoney.models.report.check.PriceCheckMissionHistory;

public class PriceCheckMissionHistoryViewHolder extends BaseViewHolder<PriceCheckMissionHistory> {


    protected PriceCheckMissionHistoryViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(PriceCheckMissionHistory model) {
        // The instanceof check makes bind do nothing, rather than fail on a cast, when the holder
        // was built with any other binding type.
        if (binding instanceof ItemPriceCheckHistoryBinding){
            ((ItemPriceCheckHistoryBinding) binding).setPriceCheckMissionHistory(model);
        }
    }

    public static class Factory extends BaseViewHolder.Factory{

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemPriceCheckHistoryBinding binding = ItemPriceCheckHistoryBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PriceCheckMissionHistoryViewHolder(binding);
        }

        @Override
        public String getType() {
            return "Price check mission history model";
        }
    }

}
