/*
 * Holds the header data for one product's detail page and, as a nested type, the price offered by
 * one sales channel. Both are row models that return their own TYPE. The outer class adds a flag
 * for the add-to-favorite hint bubble, which starts true, and ChannelPrice adds a lowest-price
 * mark, which starts false. These two values and ChannelPrice's promotion content are the only
 * values that change after construction.
 */
package com.briromex.savemoney.models.product.detail;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;
import com.briromex.savemoney.models.category.Category;

import java.util.List;

public class ProductDetail implements BaseModel {
    public static final String TYPE = "Product detail information";

    private String id;
    private String name;
    private String brand;
    private String brandId;
    /**
     * An int, unlike lowestPrice and score, which are floats.
     */
    private int coverPrice;
    /**
     * Taken as given; it is not computed from any ChannelPrice.
     */
    private float lowestPrice;
    private String imageUrl;
    private float score;
    private String unit;
    private float capacity;
    /**
     * Stored as given with no copy, so changes to the caller's list show here.
     */
    private List<Category> categoryList;

    /**
     * The only field of the outer class with a setter; all the others are fixed by the
     * constructor.
     */
    private boolean showAddToFavoriteHintBubble;

    public ProductDetail(String id, String name, String brand, String brandId, int coverPrice,
                         float lowestPrice, String imageUrl, float score, String unit, float capacity,
                         List<Category> categoryList) {
        this.id = id;
        this.name = name;
        this.brand = brand;
        this.brandId = brandId;
        this.coverPrice = coverPrice;
        this.lowestPrice = lowestPrice;
        this.imageUrl = imageUrl;
        this.score = score;
        this.unit = unit;
        this.capacity = capacity;
        this.categoryList = categoryList;

        showAddToFavoriteHintBubble = true;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBrand() {
        return brand;
    }

    public String getBrandId() {
        return brandId;
    }

    public int getCoverPrice() {
        return coverPrice;
    }

    public float getLowestPrice() {
        return lowestPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public float getScore() {
        return score;
    }

    public String getUnit() {
        return unit;
    }

    public float getCapacity() {
        return capacity;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public boolean isShowAddToFavoriteHintBubble() {
        return showAddToFavoriteHintBubble;
    }

    public void setShowAddToFavoriteHintBubble(boolean showAddToFavoriteHintBubble) {
        this.showAddToFavoriteHintBubble = showAddToFavoriteHintBubble;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    public static class ChannelPrice implements BaseModel{
        public static final String TYPE = "Channel price";

        private String name;
        private String promotionContent;
        private float price;

        /**
         * Nothing in this class compares prices, so the mark stays false until a caller sets it,
         * and marking the lowest channel is up to the code that builds the list.
         */
        private boolean isLowest;

        public ChannelPrice(String name, String promotionContent, float price) {
            this.name = name;
            this.promotionContent = promotionContent;
            this.price = price;
            isLowest = false;
        }

        public String getName() {
            return name;
        }

        public String getPromotionContent() {
            return promotionContent;
        }

        public float getPrice() {
            return price;
        }

        public boolean isLowest() {
            return isLowest;
        }

        public void setLowest(boolean lowest) {
            isLowest = lowest;
        }

        /**
         * Lets the promotion text change after construction while the name and price stay fixed.
         */
        public void setPromotionContent(String promotionContent) {
            this.promotionContent = promotionContent;
        }

        @Override
        public String getType() {
            return TYPE;
        }
    }
}
