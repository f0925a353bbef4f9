/*
 * Taps the second picture of a seeded review and checks that the full-screen viewer opens on that
 * picture. The toolbar title reads "(current/total)" and follows the pager when its page changes.
 */
package com.briromex.savemoney.views.product.review;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A review's picture opens the full-screen viewer at that picture. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerActivityTest {

    @Test
    public void aReviewPictureOpensTheViewerThereAndSwipingCounts() {
        ReviewActivity reviews = ReviewActivityTest.openReviews(TestApp.openToMain(), "P1001");
        RecyclerView strip = ReviewActivityTest.reviewRow(reviews, "R3001").findViewById(R.id.picture_recyclerView);
        TestApp.idleUntil("the review's pictures", () -> strip.getChildCount() == 2);
        View second = strip.getChildAt(1);
        // Taps the centre of the second child in the strip's own coordinates, so the strip's touch
        // handling picks that item.
        PostReviewActivityTest.tap(strip, second.getLeft() + second.getWidth() / 2f, second.getTop() + second.getHeight() / 2f);
        ImageViewerActivity viewer = TestApp.launch(ImageViewerActivity.class, TestApp.nextStarted(ImageViewerActivity.class));
        ViewPager pager = viewer.findViewById(R.id.image_viewPager);
        assertEquals(Arrays.asList("(2/2)"), TestApp.texts(viewer.findViewById(R.id.toolbar)));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, pager.getAdapter().getCount());

        // Moving the pager to the first page, as a swipe would, must change the title to (1/2).
        // The wait allows for the title updating after the page change.
        pager.setCurrentItem(0);
        TestApp.idleUntil("the title", () -> TestApp.texts(viewer.findViewById(R.id.toolbar)).equals(Arrays.asList("(1/2)")));
    }
}
