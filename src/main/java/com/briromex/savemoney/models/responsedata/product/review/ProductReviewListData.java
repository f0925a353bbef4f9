/*
 * Holds a list of ReviewData, which is returned as stored and is null if never set.
 */
package com.briromex.savemoney.models.responsedata.product.review;

import java.util.List;

public class ProductReviewListData {

    private List<ReviewData> productReviewList;

    public List<ReviewData> getProductReviewList() {
        return productReviewList;
    }
}
