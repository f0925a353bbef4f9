/*
 * Immutable holder pairing a channel's id, name and image URL with a mission count; the
 * constructor sets all four values and there are no setters.
 */
package com.briromex.savemoney.models.report.check;

public class PriceCheckChannelMissionInfo {
    private String channelId;
    private String channelName;
    private String channelImageUrl;    // 店家圖片
    /**
     * Stored exactly as passed in; nothing here checks that it is non-negative.
     */
    private int missionCount;

    public PriceCheckChannelMissionInfo(String channelId, String channelName, String channelImageUrl, int missionCount) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelImageUrl = channelImageUrl;
        this.missionCount = missionCount;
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

    public int getMissionCount() {
        return missionCount;
    }
}
