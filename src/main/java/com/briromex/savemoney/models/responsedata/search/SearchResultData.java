/*
 * Holds the products from the JSON key results plus a dataCount, which is read separately and not
 * derived from the list size.
 */
package com.briromex.savemoney.models.responsedata.search;

import com.google.gson.annotations.SerializedName;
import com.briromex.savemoney.models.responsedata.product.ProductData;

import java.util.List;

public class SearchResultData {

    @SerializedName("results")
    private List<ProductData> productList;
    private int dataCount;

    public List<ProductData> getProductList() {
        return productList;
    }

    public int getDataCount() {
        return dataCount;
    }
}
