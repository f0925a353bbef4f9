/*
 * Collected products mapped from "collectionProducts", each carrying its category name, plus a
 * separate list of category names.
 */
package com.briromex.savemoney.models.responsedata.collection;

import com.google.gson.annotations.SerializedName;
import com.briromex.savemoney.models.responsedata.product.CollectionProductData;

import java.util.List;

public class CollectionProductListData {
    @SerializedName("collectionProducts")
    private List<CollectionProductData> collectionProductDataList;
    private List<String> totalCategoryNames;

    public List<CollectionProductData> getCollectionProductDataList() {
        return collectionProductDataList;
    }

    public List<String> getTotalCategoryNames() {
        return totalCategoryNames;
    }
}
