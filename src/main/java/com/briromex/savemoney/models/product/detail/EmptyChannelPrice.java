/*
 * Row model for a product with no channel sale price, carrying only the product id and its
 * original price and returning its own TYPE.
 */
package com.briromex.savemoney.models.product.detail;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;

public class EmptyChannelPrice implements BaseModel {
    public static final String TYPE = "Have no channel on sale price";

    private String id;
    private float originalPrice;

    public EmptyChannelPrice(String id, float originalPrice) {
        this.id = id;
        this.originalPrice = originalPrice;
    }

    public String getId() {
        return id;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
