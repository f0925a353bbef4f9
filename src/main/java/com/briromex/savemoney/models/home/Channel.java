/*
 * Holds a channel's id, name, image URL, promotion activities and firebaseClickEvent string as one
 * list item of TYPE "Channel". Values are set only in the constructor and read through getters.
 * The activity list is kept by reference, so later changes by the caller show through
 * getPromotionActivities.
 */
package com.briromex.savemoney.models.home;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;

import java.util.List;

public class Channel implements BaseModel {
    public static final String TYPE = "Channel";

    private String id;
    private String name;
    private String imageUrl;
    /**
     * Stored exactly as passed, including null; it is not copied.
     */
    private List<PromotionActivity> promotionActivities;
    private String firebaseClickEvent;

    public Channel(String id,
                   String name,
                   String imageUrl,
                   List<PromotionActivity> promotionActivities,
                   String firebaseClickEvent) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.promotionActivities = promotionActivities;
        this.firebaseClickEvent = firebaseClickEvent;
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

    public List<PromotionActivity> getPromotionActivities() {
        return promotionActivities;
    }

    public String getFirebaseClickEvent() {
        return firebaseClickEvent;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    /**
     * Static nested so it can be created without a Channel; each activity pairs an id and name
     * with a product count.
     */
    public static class PromotionActivity {
        private String id;
        private String name;
        private int productCount;

        public PromotionActivity(String id, String name, int productCount) {
            this.id = id;
            this.name = name;
            this.productCount = productCount;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getProductCount() {
            return productCount;
        }
    }
}
