/*
 * One historical price point: a price, a promotion text and a creation time.
 */
package com.briromex.savemoney.models.responsedata.product;

import com.google.gson.annotations.SerializedName;

public class HistoryPriceData {
    /**
     * The JSON key "activityDescription" maps to promotionContent.
     */
    @SerializedName("activityDescription")
    private String promotionContent;
    private float price;
    private long createdAt;

    /**
     * Returns the stored value times 1000, for example 5 becomes 5000.
     */
    public long getCreatedAt() {
        return createdAt * 1000L;
    }

    public float getPrice() {
        return price;
    }

    public String getPromotionContent() {
        return promotionContent;
    }
}
