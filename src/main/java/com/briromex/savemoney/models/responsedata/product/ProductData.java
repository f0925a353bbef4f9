/*
 * Product summary as Gson reads it from JSON. Several JSON keys map to fields with different
 * names. CollectionProductData extends this class, and the home-page and detail models reuse it in
 * their product lists.
 */
package com.briromex.savemoney.models.responsedata.product;

import com.google.gson.annotations.SerializedName;

public class ProductData {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("brand")
    private String brand;
    /**
     * The JSON "price" is the sale price, held as a float. getOnSalePrice returns it.
     */
    @SerializedName("price")
    private float onSalePrice;
    /**
     * An int, unlike the other float prices, so any fractional value in the JSON cannot be held
     * here.
     */
    @SerializedName("coverPrice")
    private int coverPrice;
    @SerializedName("image")
    private String imageUrl;
    @SerializedName("score")
    private float score;
    @SerializedName("unit")
    private String unit;
    @SerializedName("capacity")
    private float capacity;
    /**
     * The JSON "dollarPerUnit" maps to unitPrice. It sits with capacity and unit for a per-unit
     * price.
     */
    @SerializedName("dollarPerUnit")
    private float unitPrice;
    /**
     * The JSON "promoText" maps to promotionContent, the same name HistoryPriceData uses for
     * "activityDescription".
     */
    @SerializedName("promoText")
    private String promotionContent;
    @SerializedName("link")
    private String link;
    @SerializedName("sourceDescription")
    private String sourceDescription;
    @SerializedName("sourceRedirectLink")
    private String sourceRedirectLink;
    @SerializedName("sourceThumbImage")
    private String sourceThumbImage;
    @SerializedName("reviewCount")
    private int reviewCount;
    @SerializedName("savePrice")
    private float savePrice;
    @SerializedName("sourceRedirectImage")
    private String sourceRedirectImage;
    /**
     * A plain int whose meaning the shown code does not define. Defaults to 0 when absent.
     */
    @SerializedName("type")
    private int type;

    public int getType() {
        return type;
    }
    public String getId() {
        return id;
    }

    public String getBrand() {
        return brand;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCoverPrice() {
        return coverPrice;
    }

    public float getOnSalePrice() {
        return onSalePrice;
    }

    public float getSavePrice() {
        return savePrice;
    }


    public int getReviewCount() {
        return reviewCount;
    }

    public float getScore() {
        return score;
    }

    public float getCapacity() {
        return capacity;
    }

    public String getUnit() {
        return unit;
    }

    public float getUnitPrice() {
        return unitPrice;
    }

    public String getPromotionContent() {
        return promotionContent;
    }

    public String getLink() {
        return link;
    }

    public String getSourceRedirectLink() {
        return sourceRedirectLink;
    }

    public String getSourceThumbImage() {
        return sourceThumbImage;
    }

    public String getSourceDescription() {
        return sourceDescription;
    }

    public String getSourceRedirectImage() {
        return sourceRedirectImage;
    }
}
