/*
 * One home-page product section: identity, titles, timestamps, a click-event name and the products
 * it lists. Gson fills it from JSON, and there are getters only.
 */
package com.briromex.savemoney.models.responsedata.homepage;

import com.google.gson.annotations.SerializedName;
import com.briromex.savemoney.models.responsedata.product.ProductData;

import java.util.List;

public class HomePageProductSortData {
    private String id;
    private  String name;
    /**
     * The JSON key is "subTitle" with a capital T, while the Java field is subtitle.
     */
    @SerializedName("subTitle")
    private String subtitle;
    private long createdAt;
    private long updatedAt;
    private String updateBy;
    private String briefName;
    private String firebaseClickEvent;
    /**
     * Products arrive under the JSON key "products" and reuse the same ProductData model as the
     * other product lists.
     */
    @SerializedName("products")
    private List<ProductData> productDataList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public List<ProductData> getProductDataList() {
        return productDataList;
    }

    public String getBriefName() {
        return briefName;
    }

    public String getFirebaseClickEvent() {
        return firebaseClickEvent;
    }
}
