/*
 * Wraps the list read from the JSON key missions. The getter returns that list itself, which is
 * null when the key is absent.
 */
package com.briromex.savemoney.models.responsedata.report.check;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceCheckMissionDataList {

    @SerializedName("missions")
    private List<PriceCheckMissionData> priceCheckMissionDataList;

    public List<PriceCheckMissionData> getPriceCheckMissionDataList() {
        return priceCheckMissionDataList;
    }
}
