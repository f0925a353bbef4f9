/*
 * Bundles an id, title, subtitle, product list and firebaseClickEvent string into one list item of
 * TYPE "Home page product sort". Values are set only in the constructor and read through getters.
 */
package com.briromex.savemoney.models.home;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;
import com.briromex.savemoney.models.product.Product;

import java.util.List;

public class HomePageProductSort implements BaseModel {
    public static final String TYPE = "Home page product sort";

    private String id;
    private String title;
    private String subtitle;
    private List<Product> productList;
    private String firebaseClickEvent;

    public HomePageProductSort(String id, String title, String subtitle, List<Product> productList, String firebaseClickEvent) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.productList = productList;
        this.firebaseClickEvent = firebaseClickEvent;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /*
     * 取得頁面上要顯示出的商品排序
     */
    public List<Product> getProductList() {
        // Returns the caller's list object itself, in the order it was supplied, so changing it
        // changes what this item holds.
        return productList;
    }

    public String getFirebaseClickEvent() {
        return firebaseClickEvent;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
