/*
 * Carries one product review read from JSON through Gson. Each field is filled from the key named
 * in its @SerializedName, and the getters return the values unchanged, with no defaults.
 */
package com.briromex.savemoney.models.responsedata.product.review;

import com.google.gson.annotations.SerializedName;
import com.briromex.savemoney.models.responsedata.product.SimpleUserData;

import java.util.List;

public class ReviewData {

    @SerializedName("productId")
    private String productId;
    @SerializedName("id")
    private String id;
    @SerializedName("user")
    private SimpleUserData user;
    /**
     * rating is a primitive int, so an absent key gives 0 rather than null, and the same holds for
     * likeCount.
     */
    @SerializedName("rating")
    private int rating;
    @SerializedName("content")
    private String content;
    /**
     * pictures and pictureIds are separate lists, and nothing here keeps them the same length or
     * in matching order.
     */
    @SerializedName("pictures")
    private List<String> pictures;
    @SerializedName("pictureIds")
    private List<String> pictureIds;
    /**
     * createdAt and updatedAt are plain longs that this class never converts, and a missing key
     * leaves them at 0.
     */
    @SerializedName("createdAt")
    private long createdAt;
    @SerializedName("updatedAt")
    private long updatedAt;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("likeCount")
    private int likeCount;

    public String getProductId() {
        return productId;
    }

    public String getId() {
        return id;
    }

    public SimpleUserData getUser() {
        return user;
    }

    public int getRating() {
        return rating;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public List<String> getPictureIds() {
        return pictureIds;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getLikeCount() {
        return likeCount;
    }
}
