/*
 * Records one past price-check mission as read from JSON: the product name and image, the channel
 * name, the price sent back under feedbackPrice and the text under activityDescription.
 */
package com.briromex.savemoney.models.responsedata.report.check;

import com.google.gson.annotations.SerializedName;

public class PriceCheckMissionHistoryData {

    private String productName;
    @SerializedName("productImage")
    private String productImageUrl;
    private String channelName;
    /**
     * reportPrice is a float, so a missing feedbackPrice reads as 0.0.
     */
    @SerializedName("feedbackPrice")
    private float reportPrice;
    @SerializedName("activityDescription")
    private String promotionDescription;
    private int missionStatus;

    public String getProductName() {
        return productName;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public String getChannelName() {
        return channelName;
    }

    public float getReportPrice() {
        return reportPrice;
    }

    public String getPromotionDescription() {
        return promotionDescription;
    }

    public int getMissionStatus() {
        return missionStatus;
    }
}
