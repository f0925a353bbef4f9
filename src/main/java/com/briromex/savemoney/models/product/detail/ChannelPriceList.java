/*
 * Groups one product's channel prices with its name, original price, image and price update time
 * as a single row model. Its two click handlers leave this row: one opens HistoryPriceActivity
 * with the product's id, name and image URL, and the other logs an analytics event and then hands
 * off to CommonEventHandler to open the price report page.
 */
package com.briromex.savemoney.models.product.detail;

import android.content.Intent;
import android.view.View;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;
import com.briromex.savemoney.firebase.logevent.ProductInfoAnalyticsHelper;
import com.briromex.savemoney.handler.CommonEventHandler;
import com.briromex.savemoney.models.product.detail.ProductDetail.ChannelPrice;
import com.briromex.savemoney.views.product.historyprice.HistoryPriceActivity;

import java.util.List;

public class ChannelPriceList implements BaseModel {
    public static final String TYPE = "Channel price list";

    private String productId;
    private String name;
    private float originalPrice;
    private String imageUrl;
    private long priceUpdatedAt;
    /**
     * Holds the ProductDetail.ChannelPrice list as given, so setLowest or setPromotionContent
     * calls made on its entries are seen through this list.
     */
    private List<ChannelPrice> channelPriceList;

    public ChannelPriceList(String productId, String name, float originalPrice,
                            String imageUrl, long priceUpdatedAt, List<ChannelPrice> channelPriceList) {
        this.productId = productId;
        this.name = name;
        this.originalPrice = originalPrice;
        this.imageUrl = imageUrl;
        this.priceUpdatedAt = priceUpdatedAt;
        this.channelPriceList = channelPriceList;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getPriceUpdatedAt() {
        return priceUpdatedAt;
    }

    public List<ChannelPrice> getChannelPriceList() {
        return channelPriceList;
    }

    /**
     * Uses the clicked view's context both to build the intent and to start it; only the id, name
     * and image URL travel as extras, not the prices.
     */
    public void onHistoryPriceClick(View view){
        Intent intent = new Intent(view.getContext(), HistoryPriceActivity.class);
        intent.putExtra(HistoryPriceActivity.PRODUCT_ID, productId);
        intent.putExtra(HistoryPriceActivity.PRODUCT_NAME, name);
        intent.putExtra(HistoryPriceActivity.PRODUCT_IMAGE_URL, imageUrl);
        view.getContext().startActivity(intent);
    }

    public void onPriceReportClick(View view){
        // The event is logged before the navigation call.
        ProductInfoAnalyticsHelper.getInstance().priceReportButtonClicked();

        // The second argument is passed as null, and only the product id identifies the product.
        CommonEventHandler.intoPriceReportPageEvent(view.getContext(), null, productId);
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
