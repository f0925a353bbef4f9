/*
 * Lists the channels and promotions for a price report, and ChannelData is a nested class holding
 * just an id and a name.
 */
package com.briromex.savemoney.models.responsedata.report.pricereport;

import com.briromex.savemoney.models.responsedata.report.PromotionData;

import java.util.List;

public class ReportInfoData {

    private List<ChannelData> channelList;
    private List<PromotionData> promotionList;

    public List<ChannelData> getChannelList() {
        return channelList;
    }

    public List<PromotionData> getPromotionList() {
        return promotionList;
    }

    /**
     * Because ChannelData is static, it needs no enclosing ReportInfoData instance and can be
     * built on its own.
     */
    public static class ChannelData {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {

            return name;
        }
    }

}
