/*
 * Renders the row shown when a product has no channel prices but a nonzero original price, with a
 * button to report a price. bind sets the model on the binding and wires the report button. A tap
 * logs the first-report analytics event and opens the price report page for the model's id, the
 * same steps as the empty-message button built in ChannelPriceListViewHolder.
 */
package com.briromex.savemoney.viewholder.product.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.databinding.ItemProductInformationChannelPriceEmptyBinding;
import com.briromex.savemoney.firebase.logevent.ProductInfoAnalyticsHelper;
import com.briromex.savemoney.handler.CommonEventHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.models.product.detail.EmptyChannelPrice;

public class EmptyChannelPriceViewHolder extends BaseViewHolder<EmptyChannelPrice> {
    protected EmptyChannelPriceViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(EmptyChannelPrice baseModel) {
        if (getBinding() instanceof ItemProductInformationChannelPriceEmptyBinding) {
            ItemProductInformationChannelPriceEmptyBinding binding = (ItemProductInformationChannelPriceEmptyBinding) getBinding();
            binding.setEmptyChannelPrice(baseModel);
            binding.reportPrice.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ProductInfoAnalyticsHelper.getInstance().priceFirstReportButtonClicked();
                    // The second argument is null, as in the empty-message path, so only the
                    // model's id says which product to report.
                    CommonEventHandler.intoPriceReportPageEvent(view.getContext(), null, baseModel.getId());
                }
            });
        }
    }

    public static class Factory extends BaseViewHolder.Factory {
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemProductInformationChannelPriceEmptyBinding binding = ItemProductInformationChannelPriceEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new EmptyChannelPriceViewHolder(binding);
        }

        @Override
        public String getType() {
            return "Have no channel on sale price";
        }
    }
}
