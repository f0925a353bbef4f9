/*
 * Describes one channel and its mission count. Only the image URL field carries a @SerializedName,
 * which maps it to the JSON key channelImage, and an absent missionCount reads as 0.
 */
package com.briromex.savemoney.models.responsedata.report.check;

import com.google.gson.annotations.SerializedName;

public class PriceCheckChannelMissionInfoData {

    private String channelId;
    private String channelName;
    @SerializedName("channelImage")
    private String channelImageUrl;
    private int missionCount;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelImageUrl() {
        return channelImageUrl;
    }

    public int getMissionCount() {
        return missionCount;
    }
}
