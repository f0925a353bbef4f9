/*
 * Collected product ids mapped from the JSON key "collectionProductIds"; the list is null if the
 * key is absent.
 */
package com.briromex.savemoney.models.responsedata.collection;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectionProductIdListData {
    @SerializedName("collectionProductIds")
    private List<String> collectionProductIdDataList;

    public List<String> getCollectionProductIdDataList() {
        return collectionProductIdDataList;
    }
}
