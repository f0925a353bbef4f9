/*
 * Product list mapped from the JSON key "products" into ProductData items.
 */
package com.briromex.savemoney.models.responsedata.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListData {
    @SerializedName("products")
    private List<ProductData> productDataList;

    public List<ProductData> getProductDataList() {
        return productDataList;
    }
}
