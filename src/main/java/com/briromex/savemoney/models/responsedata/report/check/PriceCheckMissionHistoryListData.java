/*
 * Bundles the history entries from missionHistories with three status counts from the same
 * response.
 */
package com.briromex.savemoney.models.responsedata.report.check;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The JSON keys "approved", "reviewing" and "rejected" fill successCount, reviewingCount and
 * failureCount; each is 0 when absent.
 */
public class PriceCheckMissionHistoryListData {

    /**
     * historyList is returned as stored, and unlike the counts it is null, not empty, when
     * missionHistories is absent.
     */
    @SerializedName("missionHistories")
    private List<PriceCheckMissionHistoryData> historyList;
    /**
     * The three counts are read as given, and nothing here checks that they add up to the size of
     * historyList.
     */
    @SerializedName("approved")
    private int successCount;
    @SerializedName("reviewing")
    private int reviewingCount;
    @SerializedName("rejected")
    private int failureCount;

    public List<PriceCheckMissionHistoryData> getHistoryList() {
        return historyList;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public int getReviewingCount() {
        return reviewingCount;
    }

    public int getFailureCount() {
        return failureCount;
    }
}
