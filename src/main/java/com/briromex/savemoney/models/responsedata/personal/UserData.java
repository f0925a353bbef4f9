/*
 * User profile holder with one shared instance kept in a static field. UserData wraps a
 * ProfileData, which Gson can fill from JSON. The "image" key goes into imageUrl. Three id sets,
 * for collected products, collected articles and liked reviews, are created empty when first read.
 * Callers can therefore add and remove ids on the returned sets without null checks, and the
 * changes stay in the profile.
 */
package com.briromex.savemoney.models.responsedata.personal;

import com.google.gson.annotations.SerializedName;
import com.briromex.savemoney.models.responsedata.product.review.ReviewData;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserData {
    /**
     * Shared instance. getMyUserData creates one with an empty ProfileData if none is set, and
     * setMyUserData replaces it.
     */
    private static UserData myUserData;

    private ProfileData profile;

    public UserData(ProfileData profile) {
        this.profile = profile;
    }

    /**
     * Lazily builds a UserData around a fresh ProfileData, so getProfileData() on it never returns
     * null. There is no locking on the first call.
     */
    public static UserData getMyUserData() {
        if (myUserData == null) {
            myUserData = new UserData(new ProfileData());
        }
        return myUserData;
    }

    public static void setMyUserData(UserData myUserData) {
        UserData.myUserData = myUserData;
    }

    public ProfileData getProfileData() {
        return profile;
    }

    public void setProfile(ProfileData profile) {
        this.profile = profile;
    }

    /**
     * Static nested class, so it can be created without a UserData, as getMyUserData does with new
     * ProfileData().
     */
    public static class ProfileData {
        private String id;
        /**
         * The JSON key "image" maps to imageUrl.
         */
        @SerializedName("image")
        private String imageUrl;
        private String cellphone;
        private String email;
        private int gender;
        private String nickName;
        private String info;
        private String badges;
        /**
         * Unlike the three sets below, this list has no lazy default and can be null.
         */
        private List<ReviewData> reviews;
        private Set<String> collectionProductIds;
        private Set<String> collectionArticleIds;
        private Set<String> likedReviewIds;

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getEmail() {
            return email;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getInfo() {
            return info;
        }

        public int getGender() {
            return gender;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getBadges() {
            return badges;
        }

        public List<ReviewData> getReviews() {
            return reviews;
        }

        /**
         * Replaces a null set with an empty HashSet and stores it. The same set object comes back
         * on later calls, so edits to it persist in the profile.
         */
        public Set<String> getCollectionProductIds() {
            if (collectionProductIds == null) {
                collectionProductIds = new HashSet<>();
            }
            return collectionProductIds;
        }

        /**
         * Same lazy empty-set default as getCollectionProductIds, for article ids.
         */
        public Set<String> getCollectionArticleIds() {
            if (collectionArticleIds == null) {
                collectionArticleIds = new HashSet<>();
            }
            return collectionArticleIds;
        }

        /**
         * Same lazy default, for the ids of reviews the user liked.
         */
        public Set<String> getLikedReviewIds() {
            if (likedReviewIds == null) {
                likedReviewIds = new HashSet<>();
            }
            return likedReviewIds;
        }

        /**
         * Passing null here is allowed. The next getCollectionProductIds call replaces it with a
         * new empty set.
         */
        public void setCollectionProductIds(Set<String> collectionProductIds) {
            this.collectionProductIds = collectionProductIds;
        }

        public void setCollectionArticleIds(Set<String> collectionArticleIds) {
            this.collectionArticleIds = collectionArticleIds;
        }

        public void setLikedReviewIds(Set<String> likedReviewIds) {
            this.likedReviewIds = likedReviewIds;
        }


    }
}
