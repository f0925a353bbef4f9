/*
 * Groups per-channel mission info, a mission history count and PromotionData items from one
 * response. The JSON keys channelMissionInfos and promoTexts fill the two lists.
 */
package com.briromex.savemoney.models.responsedata.report.check;

import com.google.gson.annotations.SerializedName;
import com.briromex.savemoney.models.responsedata.report.PromotionData;

import java.util.List;

public class PriceCheckChannelMissionInfoDataList {

    @SerializedName("channelMissionInfos")
    private List<PriceCheckChannelMissionInfoData> priceCheckChannelMissionInfoDataList;
    /**
     * missionHistoryCount is a primitive, so it stays 0 when the response omits it.
     */
    private int missionHistoryCount;
    @SerializedName("promoTexts")
    private List<PromotionData> promotionDataList;

    public List<PriceCheckChannelMissionInfoData> getPriceCheckChannelMissionInfoDataList() {
        return priceCheckChannelMissionInfoDataList;
    }

    public int getMissionHistoryCount() {
        return missionHistoryCount;
    }

    public List<PromotionData> getPromotionDataList() {
        return promotionDataList;
    }
}
