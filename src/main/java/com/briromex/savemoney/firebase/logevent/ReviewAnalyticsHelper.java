/*
 * Records review-related interactions: going back, filtering the review list by content or star
 * count, and posting, editing and deleting a review. It also records likes and photo or product
 * taps on reviews shown in several lists. Every method hands one fixed event name to the inherited
 * logEvent and returns nothing. getInstance creates the single instance on first use and returns
 * it afterward, so all callers share it.
 */
package com.briromex.savemoney.firebase.logevent;

public class ReviewAnalyticsHelper extends AnalyticsHelper {

    private static ReviewAnalyticsHelper analyticsHelper;

    private ReviewAnalyticsHelper() {
    }

    public static ReviewAnalyticsHelper getInstance() {
        if (analyticsHelper == null) {
            analyticsHelper = new ReviewAnalyticsHelper();
        }
        return analyticsHelper;
    }

    public void backButtonClicked() {
        logEvent("btn_back_item_page");
    }

    /**
     * The filter events cover all reviews, reviews with text, reviews with pictures, and each star
     * count from five down to one; the one-star event name is singular.
     */
    public void filterAllButtonClicked() {
        logEvent("review_filter_all");
    }

    public void filterWithCommentButtonClicked() {
        logEvent("review_filter_written");
    }

    public void filterWithPictureButtonClicked() {
        logEvent("review_filter_pic");
    }

    public void filterFiveStarsButtonClicked() {
        logEvent("review_filter_5stars");
    }

    public void filterFourStarsButtonClicked() {
        logEvent("review_filter_4stars");
    }

    public void filterThreeStarsButtonClicked() {
        logEvent("review_filter_3stars");
    }

    public void filterTwoStarsButtonClicked() {
        logEvent("review_filter_2stars");
    }

    public void filterOneStarButtonClicked() {
        logEvent("review_filter_1star");
    }

    /**
     * The post-review flow: opening the form, adding a picture, confirming, and the two answers of
     * the discard-confirmation dialog.
     */
    public void postReviewButtonClicked() {
        logEvent("btn_post_review");
    }

    public void addPictureButtonClicked() {
        logEvent("review_pic_upload");
    }

    public void submitReviewButtonClicked() {
        logEvent("review_post_confirm");
    }

    public void cancelDialogConfirmButtonClicked() {
        logEvent("review_post_cancel_yes");
    }

    public void cancelDialogCancelButtonClicked() {
        logEvent("review_post_cancel_no");
    }

    /**
     * The edit icon and the edit and delete options it offers, followed by the two answers of the
     * delete confirmation.
     */
    public void reviewEditIconButtonClicked() {
        logEvent("review_btn_edit");
    }

    public void deleteOptionClicked() {
        logEvent("review_delete");
    }

    public void editOptionClicked() {
        logEvent("review_edit");
    }

    public void deleteDialogConfirmButtonClicked() {
        logEvent("review_delete_confirm");
    }

    public void deleteDialogCancelButtonClicked() {
        logEvent("review_delete_cancel");
    }

    /**
     * The like, photo and product events below come in groups, and each event-name prefix marks
     * the list the review was shown in: all_, product_, review_, article_ and member_.
     */
    public void allLikeReviewClicked() {
        logEvent("all_review_like");
    }

    public void allLikeReviewCancelClicked() {
        logEvent("all_review_like_cancel");
    }

    public void allReviewPhotoClicked() {
        logEvent("all_review_see_photo");
    }

    public void allProductPhotoClicked() {
        logEvent("all_review_product_photo");
    }

    public void allProductNameClicked() {
        logEvent("all_review_product_name");
    }

    public void allProductInfoClicked() {
        logEvent("all_review_to_product");
    }

    /**
     * The product_ and review_ groups record only like, unlike and photo taps; they have no
     * product photo, name or info events.
     */
    public void productLikeReviewClicked() {
        logEvent("product_review_like");
    }

    public void productLikeReviewCancelClicked() {
        logEvent("product_review_like_cancel");
    }

    public void productReviewPhotoClicked() {
        logEvent("product_review_see_photo");
    }

    public void reviewLikeReviewClicked() {
        logEvent("review_review_like");
    }

    public void reviewLikeReviewCancelClicked() {
        logEvent("review_review_like_cancel");
    }

    public void reviewReviewPhotoClicked() {
        logEvent("review_review_see_photo");
    }

    /**
     * Methods named discussion record events with the article_ prefix.
     */
    public void discussionLikeReviewClicked() {
        logEvent("article_review_like");
    }

    public void discussionLikeReviewCancelClicked() {
        logEvent("article_review_like_cancel");
    }

    public void discussionReviewPhotoClicked() {
        logEvent("article_review_see_photo");
    }

    public void discussionProductPhotoClicked() {
        logEvent("article_review_product_photo");
    }

    public void discussionProductNameClicked() {
        logEvent("article_review_product_name");
    }

    public void discussionProductInfoClicked() {
        logEvent("article_review_to_product");
    }

    /**
     * Member-list events mirror the all_ and article_ groups: like, unlike, review photo, and
     * product photo, name and info taps.
     */
    public void memberLikeReviewClicked() {
        logEvent("member_review_like");
    }

    public void memberLikeReviewCancelClicked() {
        logEvent("member_review_like_cancel");
    }

    public void memberReviewPhotoClicked() {
        logEvent("member_review_see_photo");
    }

    public void memberProductPhotoClicked() {
        logEvent("member_review_product_photo");
    }

    public void memberProductNameClicked() {
        logEvent("member_review_product_name");
    }

    public void memberProductInfoClicked() {
        logEvent("member_review_to_product");
    }
}
