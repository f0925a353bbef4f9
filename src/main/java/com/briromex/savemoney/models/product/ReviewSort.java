/*
 * Splits one list of reviews into filter buckets once, at construction, and hands a bucket to a
 * listener when a filter button is pressed. The constructor copies the list under ALL, then
 * sortOut walks it a single time, adding each review to a star bucket by rating and to the comment
 * and picture buckets when it has text or pictures, counting as it goes. onSortButtonClick
 * optionally logs an analytics event, then passes the matching bucket and key to the listener,
 * which must be set first.
 */
package com.briromex.savemoney.models.product;

import androidx.annotation.Nullable;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;
import com.briromex.savemoney.firebase.logevent.ReviewAnalyticsHelper;
import com.briromex.savemoney.models.product.review.Review;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ReviewSort implements BaseModel{
    public static final String TYPE = "Review sort button model";
    public static final String ALL = "All reviews";
    public static final String WITH_COMMENT = "Reviews with comment";
    public static final String WITH_PICTURES = "Reviews with pictures";
    public static final String FIVE_STAR = "Reviews five star rating";
    public static final String FOUR_STAR = "Reviews four star rating";
    public static final String THREE_STAR = "Reviews three star rating";
    public static final String TWO_STAR = "Reviews two star rating";
    public static final String ONE_STAR = "Reviews one star rating";

    /**
     * Holds the ALL list plus only those buckets that received at least one review, since
     * addReview creates a list on first use.
     */
    private HashMap<String, List<Review>> reviewMap;

    /**
     * Each counter rises in step with an add to its bucket, so it equals that bucket's size, or 0
     * when the bucket was never created.
     */
    private int allCount;
    private int withCommentCount;
    private int withPictureCount;
    private int fiveStarCount;
    private int fourStarCount;
    private int threeStarCount;
    private int twoStarCount;
    private int oneStarCount;

    private OnSortButtonClickListener onSortButtonClickListener;

    public ReviewSort(List<Review> reviewList){
        reviewMap = new HashMap<>();
        // Copies into a new ArrayList so the ALL bucket has its own list object apart from the
        // caller's list.
        reviewMap.put(ALL, new ArrayList<>(reviewList));

        allCount = reviewMap.get(ALL).size();
        withCommentCount = 0;
        withPictureCount = 0;
        fiveStarCount = 0;
        fourStarCount = 0;
        threeStarCount = 0;
        twoStarCount = 0;
        oneStarCount = 0;

        sortOut();
    }

    private HashMap<String, List<Review>> getReviewMap(){
        return reviewMap;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getWithCommentCount() {
        return withCommentCount;
    }

    public int getWithPictureCount() {
        return withPictureCount;
    }

    public int getFiveStarCount() {
        return fiveStarCount;
    }

    public int getFourStarCount() {
        return fourStarCount;
    }

    public int getThreeStarCount() {
        return threeStarCount;
    }

    public int getTwoStarCount() {
        return twoStarCount;
    }

    public int getOneStarCount() {
        return oneStarCount;
    }

    public void setOnSortButtonClickListener(OnSortButtonClickListener onSortButtonClickListener) {
        this.onSortButtonClickListener = onSortButtonClickListener;
    }

    public void onSortButtonClick(String sortKey){
        onSortButtonClick(sortKey, true);
    }

    /**
     * Passing false skips only the analytics event; the listener is still called. A key outside
     * the eight constants logs nothing and goes straight to the lookup.
     */
    public void onSortButtonClick(String sortKey, boolean shouldTrackSortClickEvent){
        if (shouldTrackSortClickEvent){
            switch (sortKey){
                case ALL:
                    ReviewAnalyticsHelper.getInstance().filterAllButtonClicked();
                    break;
                case WITH_COMMENT:
                    ReviewAnalyticsHelper.getInstance().filterWithCommentButtonClicked();
                    break;
                case WITH_PICTURES:
                    ReviewAnalyticsHelper.getInstance().filterWithPictureButtonClicked();
                    break;
                case FIVE_STAR:
                    ReviewAnalyticsHelper.getInstance().filterFiveStarsButtonClicked();
                    break;
                case FOUR_STAR:
                    ReviewAnalyticsHelper.getInstance().filterFourStarsButtonClicked();
                    break;
                case THREE_STAR:
                    ReviewAnalyticsHelper.getInstance().filterThreeStarsButtonClicked();
                    break;
                case TWO_STAR:
                    ReviewAnalyticsHelper.getInstance().filterTwoStarsButtonClicked();
                    break;
                case ONE_STAR:
                    ReviewAnalyticsHelper.getInstance().filterOneStarButtonClicked();
                    break;
            }
        }

        // The list passed is the one stored in reviewMap, not a copy, and is null when no review
        // fell in that bucket, for example ONE_STAR when every rating is 4 or 5.
        onSortButtonClickListener.onClick(reviewMap.get(sortKey), sortKey);
    }

    /**
     * Example: reviews rated 5 with text, 5 with two pictures, and 2 with empty text give
     * FIVE_STAR 2, TWO_STAR 1, WITH_COMMENT 1 and WITH_PICTURES 1, with allCount already set to 3.
     */
    private void sortOut(){
        Iterator<Review> iterator;

        iterator = reviewMap.get(ALL).iterator();
        while (iterator.hasNext()){
            Review review = iterator.next();
            // A rating outside 1 to 5 matches no case, so that review joins no star bucket but can
            // still join the comment and picture buckets.
            switch (review.getRating()){
                case 5:
                    addReview(FIVE_STAR, review);
                    fiveStarCount++;
                    break;
                case 4:
                    addReview(FOUR_STAR, review);
                    fourStarCount++;
                    break;
                case 3:
                    addReview(THREE_STAR, review);
                    threeStarCount++;
                    break;
                case 2:
                    addReview(TWO_STAR, review);
                    twoStarCount++;
                    break;
                case 1:
                    addReview(ONE_STAR, review);
                    oneStarCount++;
                    break;
            }
            // An empty string counts as no comment, as does null.
            if (review.getContent() != null && !review.getContent().equals("")){
                addReview(WITH_COMMENT, review);
                withCommentCount++;
            }
            if (review.getPictureUrlList() != null && review.getPictureUrlList().size() > 0){
                addReview(WITH_PICTURES, review);
                withPictureCount++;
            }
        }
    }

    private void addReview(String sortKey, Review review){
        List<Review> reviewList = reviewMap.get(sortKey);
        if (reviewList == null){
            reviewList = new ArrayList<>();
            reviewMap.put(sortKey, reviewList);
        }
        reviewList.add(review);
    }

    @Override
    public String getType() {
        return TYPE;
    }

    /**
     * Receives the bucket for the chosen key, which may be null, together with the key itself.
     */
    public interface OnSortButtonClickListener{
        void onClick(@Nullable List<Review> reviewList, String sortKey);
    }
}
