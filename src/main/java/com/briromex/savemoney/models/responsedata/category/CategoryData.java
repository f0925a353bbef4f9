package com.briromex.savemoney.models.responsedata.category;

import java.io.Serializable;
import java.util.List;

/**
 * One node of the category tree; passed whole between the category screens as an extra.
 */
public class CategoryData implements Serializable {
    private String id;
    private String name;
    private String imageUrl;
    private int productCount;
    private List<CategoryData> subCategories;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getProductCount() {
        return productCount;
    }

    public List<CategoryData> getSubCategories() {
        return subCategories;
    }
}
