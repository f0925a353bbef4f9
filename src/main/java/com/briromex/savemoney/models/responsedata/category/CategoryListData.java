/*
 * Category list mapped from the JSON key "categories" by Gson.
 */
package com.briromex.savemoney.models.responsedata.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryListData {
    @SerializedName("categories")
    private List<CategoryData> categoryList;

    public List<CategoryData> getCategoryList() {
        return categoryList;
    }
}
