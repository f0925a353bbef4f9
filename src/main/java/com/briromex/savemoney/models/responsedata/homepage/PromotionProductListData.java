/*
 * Wraps a list of promotional products, each a ProductData.
 */
package com.briromex.savemoney.models.responsedata.homepage;

import com.briromex.savemoney.models.responsedata.product.ProductData;

import java.util.List;

public class PromotionProductListData {
    /**
     * Package-private rather than private, so classes in the homepage package can read it
     * directly.
     */
    List<ProductData> promotionProductList;

    public PromotionProductListData(List<ProductData> promotionProductList) {
        this.promotionProductList = promotionProductList;
    }

    public List<ProductData> getPromotionProductList() {
        return promotionProductList;
    }
}
