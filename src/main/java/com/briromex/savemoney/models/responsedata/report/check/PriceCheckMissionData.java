/*
 * Holds one price-check mission: its ids, the product with its name, image URL and barcode, and
 * the channel with its name and image URL. productImage and channelImage are the JSON keys for the
 * two URL fields.
 */
package com.briromex.savemoney.models.responsedata.report.check;

import com.google.gson.annotations.SerializedName;

public class PriceCheckMissionData {

    private String missionId;
    private String productId;
    private String productName;
    @SerializedName("productImage")
    private String productImageUrl;
    private String channelId;
    private String channelName;
    @SerializedName("channelImage")
    private String channelImageUrl;
    private String barcode;
    /**
     * peopleWantToKnow is an int, so it reads 0, never null, when the key is missing.
     */
    private int peopleWantToKnow;

    public String getMissionId() {
        return missionId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelImageUrl() {
        return channelImageUrl;
    }

    public String getBarcode() {
        return barcode;
    }

    public int getPeopleWantToKnow() {
        return peopleWantToKnow;
    }
}
