/*
 * Price history list mapped from the JSON key "historyPrices".
 */
package com.briromex.savemoney.models.responsedata.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryPriceListData {
    @SerializedName("historyPrices")
    private List<HistoryPriceData> historyPriceDataList;

    public List<HistoryPriceData> getHistoryPriceDataList() {
        return historyPriceDataList;
    }
}
