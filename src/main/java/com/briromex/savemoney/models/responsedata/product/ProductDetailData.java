/*
 * Full product detail as Gson reads it from JSON: core product fields plus nested lists of
 * reviews, categories, per-channel prices, external articles, recommended products and
 * shopping-site groups. Annotated fields rename JSON keys, for example "prices" to
 * channelPriceDataList. Two static nested classes model the per-channel prices and the
 * shopping-site product groups. Getters only, so the data is read-only after parsing.
 */
package com.briromex.savemoney.models.responsedata.product;

import com.google.gson.annotations.SerializedName;
import com.briromex.savemoney.models.responsedata.article.ExternalArticleData;
import com.briromex.savemoney.models.responsedata.category.CategoryData;
import com.briromex.savemoney.models.responsedata.product.review.ReviewData;

import java.util.List;

public class ProductDetailData {
    private String id;
    private String brandId;
    private String name;
    private String brand;
    /**
     * An int, matching ProductData.coverPrice.
     */
    private int coverPrice;
    @SerializedName("image")
    private String imageUrl;
    private float score;
    private String unit;
    private float capacity;
    /**
     * Stored and returned exactly as received, with no scaling, unlike
     * HistoryPriceData.getCreatedAt.
     */
    private long priceUpdatedAt;
    private int reviewCount;
    @SerializedName("reviews")
    private List<ReviewData> reviewDataList;
    @SerializedName("categories")
    private List<CategoryData> categoryDataList;
    /**
     * The JSON "prices" holds one entry per sales channel, each a ChannelPriceData.
     */
    @SerializedName("prices")
    private List<ChannelPriceData> channelPriceDataList;
    @SerializedName("externalArticles")
    private List<ExternalArticleData> externalArticleList;
    @SerializedName("recommendedProducts")
    private List<ProductData> recommendedProductList;
    /**
     * The JSON "shoppingGuides" maps to groups of shopping-site products.
     */
    @SerializedName("shoppingGuides")
    private List<RecommendedShoppingSiteProductData> recommendedShoppingSiteProductDataList;
    /**
     * A search keyword taken from "recommendedArticlesQueryKeyword". getArticleSearchKeyword
     * returns it.
     */
    @SerializedName("recommendedArticlesQueryKeyword")
    private String articleSearchKeyword;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCoverPrice() {
        return coverPrice;
    }

    public String getBrand() {
        return brand;
    }

    public String getBrandId() {
        return brandId;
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

    public List<CategoryData> getCategoryDataList() {
        return categoryDataList;
    }

    public long getPriceUpdatedAt() {
        return priceUpdatedAt;
    }

    public List<ChannelPriceData> getChannelPriceDataList() {
        return channelPriceDataList;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public List<ReviewData> getReviewDataList() {
        return reviewDataList;
    }


    public List<ExternalArticleData> getExternalArticleList() {
        return externalArticleList;
    }

    public List<ProductData> getRecommendedProductList() {
        return recommendedProductList;
    }

    public List<RecommendedShoppingSiteProductData> getRecommendedShoppingSiteProductDataList() {
        return recommendedShoppingSiteProductDataList;
    }

    public String getArticleSearchKeyword() {
        return articleSearchKeyword;
    }

    /**
     * One price from one channel. The JSON key "channel" maps to name and "activityDescription"
     * maps to promotionContent.
     */
    public static class ChannelPriceData {
        @SerializedName("channel")
        private String name;
        @SerializedName("activityDescription")
        private String promotionContent;
        @SerializedName("price")
        private float price;

        /**
         * Lets callers build a channel price directly, not only through JSON parsing.
         */
        public ChannelPriceData(String name, String promotionContent, float price) {
            this.name = name;
            this.promotionContent = promotionContent;
            this.price = price;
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
    }

    /**
     * A titled group of products from one shopping site, parsed from an entry of "shoppingGuides".
     */
    public static class RecommendedShoppingSiteProductData {
        @SerializedName("id")
        String id;
        @SerializedName("name")
        String name;
        @SerializedName("title")
        String title;
        /**
         * The products reuse ProductData, so they carry the same fields as product lists
         * elsewhere.
         */
        @SerializedName("products")
        List<ProductData> shoppingSiteProductList;

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public List<ProductData> getShoppingSiteProductList() {
            return shoppingSiteProductList;
        }
    }
}
