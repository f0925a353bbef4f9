/*
 * Shows a product's prices across sales channels as a nested list, or a single fallback row when
 * there are none. bind builds a fresh CommonAdapter for the inner RecyclerView, with factories for
 * price rows, the empty prompt, the no-channel row and the placeholder. With no prices it adds one
 * fallback row and hides the history button. Otherwise it sorts prices ascending, flags the
 * cheapest, binds a copy of the list, pads a short list after layout and wires the history button.
 */
package com.briromex.savemoney.viewholder.product.detail;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.adapters.recyclerview.BaseViewHolder;
import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.databinding.ItemProductInformationChannelPriceListBinding;
import com.briromex.savemoney.firebase.logevent.ProductInfoAnalyticsHelper;
import com.briromex.savemoney.handler.CommonEventHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.models.product.detail.ChannelPriceList;
import com.briromex.savemoney.models.product.detail.ChannelPricePlaceholder;
import com.briromex.savemoney.models.product.detail.EmptyChannelPrice;
import com.briromex.savemoney.models.product.detail.EmptyMessage;
import com.briromex.savemoney.models.product.detail.ProductDetail;
import com.briromex.savemoney.utils.LinearSpacesItemDecoration;
import com.briromex.savemoney.utils.ScreenUtil;
import com.briromex.savemoney.views.product.historyprice.HistoryPriceActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class ChannelPriceListViewHolder extends BaseViewHolder<ChannelPriceList> {
    /**
     * Divider thickness in dp, turned into pixels when the decoration is built.
     */
    private final int SPACES = 1;

    /**
     * Replaced on every bind. The layout listener reads this field when it fires, so it sees the
     * adapter of the latest bind.
     */
    private CommonAdapter adapter;

    protected ChannelPriceListViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bind(ChannelPriceList baseModel) {
        if (getBinding() instanceof ItemProductInformationChannelPriceListBinding) {
            ItemProductInformationChannelPriceListBinding binding = (ItemProductInformationChannelPriceListBinding) getBinding();
            binding.setChannelPriceList(baseModel);

            // The report button hands the tap to the model, which decides what it does.
            binding.priceReportButton.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    baseModel.onPriceReportClick(view);
                }
            });

            RecyclerView channelRecyclerView = binding.channelRecyclerView;

            channelRecyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            // Each bind installs a new adapter, so rows from a previous product never carry over.
            channelRecyclerView.setAdapter(adapter = new CommonAdapter(Arrays.asList(
                    new ChannelPriceViewHolder.Factory(),
                    new EmptyMessageViewHolder.Factory(),
                    new EmptyChannelPriceViewHolder.Factory(),
                    new ChannelPricePlaceholderViewHolder.Factory())));

            // A null list and an empty list both count as no prices.
            if (baseModel.getChannelPriceList() == null || baseModel.getChannelPriceList().size() == 0) {
                // An original price of 0 gets the prompt to create the first price. Any other
                // value gets the no-channel row, which shows that original price.
                if (baseModel.getOriginalPrice() == 0)
                    adapter.addData(new EmptyMessage(
                            "成為第一位建立價格的雀粉",
                            "建立",
                            new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View view) {
                                    // Logs the first-report tap before opening the price report
                                    // page for this product.
                                    ProductInfoAnalyticsHelper.getInstance().priceFirstReportButtonClicked();
                                    CommonEventHandler.intoPriceReportPageEvent(view.getContext(), null, baseModel.getProductId());
                                }
                            }
                    ));
                else
                    adapter.addData(new EmptyChannelPrice(baseModel.getProductId(), baseModel.getOriginalPrice()));
                // The history button is set in both branches because the holder is reused across
                // products.
                binding.seeHistoryPriceButton.setVisibility(View.GONE);
            } else {
                // Sorts the model's own list in place, ascending by price. Ties return 0, and
                // Collections.sort is stable, so equal prices keep their order.
                Collections.sort(baseModel.getChannelPriceList(), (ProductDetail.ChannelPrice o1, ProductDetail.ChannelPrice o2) -> {
                    if (o1.getPrice() < o2.getPrice()) {
                        return -1;
                    }
                    if (o1.getPrice() > o2.getPrice()) {
                        return 1;
                    }

                    return 0;
                });
                // The cheapest entry is flagged only when there are at least two prices, so a lone
                // price gets no lowest mark. ChannelPriceViewHolder shows its badge from this
                // flag.
                if (baseModel.getChannelPriceList() != null && baseModel.getChannelPriceList().size() > 1) {
                    baseModel.getChannelPriceList().get(0).setLowest(true);
                }
                // A copy is bound so that a placeholder appended to the adapter never enters the
                // model's list.
                adapter.bindDataSource(new ArrayList<>(baseModel.getChannelPriceList()));

                // Lists of one or two prices are padded. The list's measured height is known only
                // after layout, hence the listener.
                if (adapter.getDataSource().size() < 3) {
                    binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed at once so the padding is worked out a single time.
                            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            // Pad the list with a placeholder so it keeps the height of three rows
                            int heightSum = 3 - baseModel.getChannelPriceList().size();
                            // Example: two prices in a list measured at 200 px give 100 px per row
                            // and 3 - 2 = 1 missing row, so the placeholder is 100 px tall. One
                            // price in an 80 px list gives 2 × 80 = 160 px. The size is at least
                            // one here, as the empty case took the other branch.
                            int childViewHeight = binding.channelRecyclerView.getMeasuredHeight() / baseModel.getChannelPriceList().size();
                            int paddingHeight = heightSum * childViewHeight;

                            // Skips the add when the last row already is a placeholder, so two
                            // never stack.
                            if (!(adapter.getItemModel(adapter.getDataSource().size() - 1) instanceof ChannelPricePlaceholder))
                                adapter.addData(new ChannelPricePlaceholder(paddingHeight));
                        }
                    });
                }

                binding.seeHistoryPriceButton.setVisibility(View.VISIBLE);
                // Opens the price history screen with the product's id, name and image URL as
                // extras.
                binding.seeHistoryPriceButton.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Intent intent = new Intent(binding.getRoot().getContext(), HistoryPriceActivity.class);
                        intent.putExtra(HistoryPriceActivity.PRODUCT_ID, baseModel.getProductId());
                        intent.putExtra(HistoryPriceActivity.PRODUCT_NAME, baseModel.getName());
                        intent.putExtra(HistoryPriceActivity.PRODUCT_IMAGE_URL, baseModel.getImageUrl());
                        binding.getRoot().getContext().startActivity(intent);
                    }
                });
            }

            // Each divider is 1 dp of #ececec, with 0 as the second argument; added only once,
            // as rebinding would otherwise stack them.
            if (channelRecyclerView.getItemDecorationCount() == 0) {
                channelRecyclerView.addItemDecoration(new LinearSpacesItemDecoration(
                        binding.getRoot().getContext(),
                        0,
                        ScreenUtil.dpToInt(binding.getRoot().getContext(), SPACES),
                        Color.parseColor("#ececec")));
            }
        }
    }

    public static class Factory extends BaseViewHolder.Factory {
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemProductInformationChannelPriceListBinding binding = ItemProductInformationChannelPriceListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChannelPriceListViewHolder(binding);
        }

        @Override
        public String getType() {
            return "Channel price list";
        }
    }
}
