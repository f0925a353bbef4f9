/*
 * Read-only list item for one finished price-check mission: product, channel, reported price,
 * promotion text and a closing-status code. The constructor sets every value, there are no
 * setters, and getType returns the same constant tag for every instance.
 */
package com.briromex.savemoney.models.report.check;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;

public class PriceCheckMissionHistory implements BaseModel {

    private String productName;  // 商品名稱
    private String productImageUrl; // 商品圖片
    private String channelName;  // 店家名稱
    /**
     * Kept as a float, so a value such as 19.9 is held as given, with no rounding or currency
     * handling here.
     */
    private float reportPrice;   // 消費金額
    private String promotionDescription;    // 促銷訊息
    /**
     * Plain int code; this class does not define or check the allowed values.
     */
    private int missionStatus;    // 結案狀態

    /**
     * Shared by every instance through getType, so all history entries are reported as one type.
     */
    public static final String TYPE = "Price check mission history model";

    public PriceCheckMissionHistory(String productName, String productImageUrl, String channelName, float reportPrice, String promotionDescription, int missionStatus) {
        this.productName = productName;
        this.productImageUrl = productImageUrl;
        this.channelName = channelName;
        this.reportPrice = reportPrice;
        this.promotionDescription = promotionDescription;
        this.missionStatus = missionStatus;
    }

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

    @Override
    public String getType() {
        return TYPE;
    }
}
