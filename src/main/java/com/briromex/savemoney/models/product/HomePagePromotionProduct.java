/*
 * A Product for the home page promotion list that also stores a save price and returns its own
 * TYPE, so its getType result differs from a plain Product's.
 */
package com.briromex.savemoney.models.product;

public class HomePagePromotionProduct extends Product {
    public static final String TYPE = "Home page production product";

    /**
     * Taken as given by the constructor rather than computed from coverPrice and onSalePrice, and
     * it has no setter.
     */
    private float savePrice;

    public HomePagePromotionProduct(String id,
                                    String brand,
                                    String name,
                                    String imageUrl,
                                    int coverPrice,
                                    float onSalePrice,
                                    float savePrice,
                                    int reviewCount,
                                    float score,
                                    String unit,
                                    float capacity,
                                    String promotionContent) {
        super(id, brand, name, imageUrl, coverPrice, onSalePrice, reviewCount, score, unit, capacity, promotionContent);
        this.savePrice = savePrice;
    }

    public float getSavePrice() {
        return savePrice;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
