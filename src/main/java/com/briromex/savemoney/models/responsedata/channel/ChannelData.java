/*
 * Describes a channel by id, name, image link, a click-event string and a list of promotion
 * activities, each an id and name pair. No field is assigned here, so every getter returns null
 * until the object is filled from outside, and the activity list may be null rather than empty.
 */
package com.briromex.savemoney.models.responsedata.channel;

import java.util.List;

public class ChannelData {
    private String id;
    private String name;
    private String imageUrl;
    private String firebaseClickEvent;
    private List<PromotionActivityData> promotionActivities;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFirebaseClickEvent() {
        return firebaseClickEvent;
    }

    public List<PromotionActivityData> getPromotionActivities() {
        return promotionActivities;
    }

    public static class PromotionActivityData {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
