/*
 * Row model for a product's review section: the product id, a review count and a list of reviews,
 * all fixed at construction.
 */
package com.briromex.savemoney.models.product.detail;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;
import com.briromex.savemoney.models.product.review.Review;

import java.util.List;

public class ReviewList implements BaseModel{
    public static String TYPE = "Review list";

    private String productId;
    /**
     * Stored as given rather than taken from reviewList.size(), so it can differ from the number
     * of reviews in the list, for example 40 while the list holds 3.
     */
    private int reviewCount;
    private List<Review> reviewList;

    public ReviewList(String productId, int reviewCount, List<Review> reviewList) {
        this.productId = productId;
        this.reviewCount = reviewCount;
        this.reviewList = reviewList;
    }

    public String getProductId() {
        return productId;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public List<Review> getReviewList() {
        return reviewList;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
