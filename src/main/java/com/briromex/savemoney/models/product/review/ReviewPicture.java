/*
 * Wraps one picture URL as a BaseModel item whose type string is a fixed constant, keeping it
 * separate from review items.
 */
package com.briromex.savemoney.models.product.review;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;

public class ReviewPicture implements BaseModel {
    public static final String TYPE = "Picture in review page";

    private String pictureUrl;

    public ReviewPicture(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
