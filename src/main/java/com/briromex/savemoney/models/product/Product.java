/*
 * Holds the listing data of one product as an observable model. The constructor fills every field
 * except unitPrice, getters marked Bindable expose the values to data binding, and plain setters
 * replace them. getType returns TYPE, which a subclass may override to mark a different kind of
 * row; CollectionProduct keeps this value.
 */
package com.briromex.savemoney.models.product;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;

/**
 * BaseObservable supplies the change-notification support behind the Bindable getters, and
 * BaseModel requires getType.
 */
public class Product extends BaseObservable implements BaseModel {
    public static final String TYPE = "Product information";

    private String id;
    private String brand;
    private String name;
    private String imageUrl;
    /**
     * coverPrice is an int while onSalePrice is a float, so any arithmetic between the two widens
     * the int to float.
     */
    private int coverPrice;
    private float onSalePrice;
    private int reviewCount;
    private float score;
    private String unit;
    private float capacity;
    /**
     * Not a constructor argument, so it is 0 until setUnitPrice is called; nothing here derives it
     * from unit and capacity.
     */
    private float unitPrice;
    private String promotionContent;

    public Product(String id,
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
        this.id = id;
        this.brand = brand;
        this.name = name;
        this.imageUrl = imageUrl;
        this.coverPrice = coverPrice;
        this.onSalePrice = onSalePrice;
        this.reviewCount = reviewCount;
        this.score = score;
        this.unit = unit;
        this.capacity = capacity;
        this.promotionContent = promotionContent;
    }

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public String getBrand() {
        return brand;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    @Bindable
    public int getCoverPrice() {
        return coverPrice;
    }

    @Bindable
    public float getOnSalePrice() {
        return onSalePrice;
    }

    @Bindable
    public int getReviewCount() {
        return reviewCount;
    }

    @Bindable
    public float getScore() {
        return score;
    }

    @Bindable
    public String getUnit() {
        return unit;
    }

    @Bindable
    public float getCapacity() {
        return capacity;
    }

    /**
     * Unlike the other getters this one has no Bindable annotation, so data binding generates no
     * BR entry for it.
     */
    public float getUnitPrice() {
        return unitPrice;
    }

    @Bindable
    public String getPromotionContent() {
        return promotionContent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCoverPrice(int coverPrice) {
        this.coverPrice = coverPrice;
    }

    public void setOnSalePrice(float onSalePrice) {
        this.onSalePrice = onSalePrice;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setCapacity(float capacity) {
        this.capacity = capacity;
    }

    public void setUnitPrice(float unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setPromotionContent(String promotionContent) {
        this.promotionContent = promotionContent;
    }

    /**
     * Returns the class constant; HomePagePromotionProduct overrides it, while CollectionProduct
     * inherits it and reports the same type as a plain Product.
     */
    @Override
    public String getType() {
        return TYPE;
    }

}
