/*
 * Category list item, usually built from API CategoryData by categoryDataToCategory. That method
 * copies the fields and recursively converts the whole subcategory tree. The public constructor
 * sets only id, name and image URL, leaving productCount at 0 and subCategories null.
 */
package com.briromex.savemoney.models.category;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;
import com.briromex.savemoney.models.responsedata.category.CategoryData;

import java.util.ArrayList;
import java.util.List;

public class Category implements BaseModel {
    public static final String TYPE = "Category";

    private String id;
    private String name;
    private String imageUrl;
    private int productCount;
    /**
     * Null when there are no children, never an empty list, so callers test for null rather than
     * checking size.
     */
    private List<Category> subCategories;

    private Category() {
    }

    public Category(String id, String name, String imageUrl) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<Category> getSubCategories() {
        return subCategories;
    }

    public int getProductCount() {
        return productCount;
    }

    /**
     * data must be non-null. For example, a category with two children that have none of their own
     * yields a two-element list whose entries have null subCategories.
     */
    public static Category categoryDataToCategory(CategoryData data) {
        Category category = new Category();
        category.id = data.getId();
        category.name = data.getName();
        category.imageUrl = data.getImageUrl();
        category.productCount = data.getProductCount();

        // A null child list and an empty one both map to null.
        if(data.getSubCategories() != null && data.getSubCategories().size() != 0) {
            List<Category> subCategories = new ArrayList<>();
            for(CategoryData CategoryData : data.getSubCategories()) {
                subCategories.add(Category.categoryDataToCategory(CategoryData));
            }
            category.subCategories = subCategories;
        } else {
            category.subCategories = null;
        }

        return category;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
