/*
 * Product from a collection list that adds its category name to every ProductData field.
 */
package com.briromex.savemoney.models.responsedata.product;

public class CollectionProductData extends ProductData {
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

}
