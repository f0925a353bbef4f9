/*
 * A Product that also carries a category name, used where a product is listed under a collection;
 * it adds nothing to the constructor and keeps the parent's getType result.
 */
package com.briromex.savemoney.models.product;

public class CollectionProduct extends Product {
    /**
     * Not set by the constructor, so it stays null until setCategoryName is called.
     */
    private String categoryName;

    public CollectionProduct(String id,
                             String brand,
                             String name,
                             String imageUrl,
                             int coverPrice,
                             float onSalePrice,
                             int reviewCount,
                             float score,
                             String unit,
                             float capacity,
                             String promotionContent) {
        super(id, brand, name, imageUrl, coverPrice, onSalePrice, reviewCount, score, unit, capacity, promotionContent);
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
