/*
 * Shows a list of image URLs full screen in a swipeable pager, starting at the page given in the
 * intent. The toolbar title is bound to an observable "(current/total)" string, and a page
 * listener rewrites the current number in a shared StringBuilder as the user swipes.
 */
package com.briromex.savemoney.views.product.review;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.briromex.savemoney.R;
import com.briromex.savemoney.databinding.ActivityImageViewerBinding;
import com.briromex.savemoney.views.BaseActivity;

import java.util.List;

public class ImageViewerActivity extends BaseActivity {

    private ActivityImageViewerBinding activityBinding;
    /**
     * Intent extra key for the string list of image URLs; it must be present, since the list's
     * size is read right away.
     */
    public static final String IMAGE_URL_LIST = "Image's url list for image viewer";
    public static final String IMAGE_INITIAL_POSITION = "Image's initial position";
    public ObservableField<String> pageString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_viewer);
        // Zero-based start page, which defaults to the first image when the extra is absent.
        int position = getIntent().getIntExtra(IMAGE_INITIAL_POSITION, 0);
        List<String> imageUrlList = getIntent().getStringArrayListExtra(IMAGE_URL_LIST);
        final StringBuilder stringBuilder = new StringBuilder();
        // Builds the title from the one-based page; for example, position 2 with 5 images gives
        // "(3/5)".
        stringBuilder.append("(").append(position + 1).append("/").append(imageUrlList.size()).append(")");
        pageString = new ObservableField<>(stringBuilder.toString());
        activityBinding.setTitle(pageString);
        activityBinding.toolbar.backButton.setOnClickListener(view -> {
            onBackPressed();
        });

        ViewPager viewPager = activityBinding.imageViewPager;
        viewPager.setAdapter(new ImagePageAdapter(imageUrlList));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // replace the whole current page number, which may have more than one digit
                stringBuilder.replace(1, stringBuilder.indexOf("/"), "" + (i + 1));
                pageString.set(stringBuilder.toString());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The title already shows this start page, so it stays correct whether or not this jump
        // fires onPageSelected.
        viewPager.setCurrentItem(position);
    }

    /**
     * Each page is a fresh ImageView that is added to the container in instantiateItem and removed
     * in destroyItem. The view itself serves as the page key, so isViewFromObject is a plain
     * identity check.
     */
    private class ImagePageAdapter extends PagerAdapter {
        private List<String> imageUrlList;

        ImagePageAdapter(List<String> imageUrlList) {
            this.imageUrlList = imageUrlList;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater layoutInflater = LayoutInflater.from(ImageViewerActivity.this);
            ImageView imageView = (ImageView)layoutInflater.inflate(R.layout.view_full_screen_image, null);
            // Shows a solid color while loading and the no_image drawable if the URL fails to
            // load.
            Glide.with(ImageViewerActivity.this)
                .load(imageUrlList.get(position))
                .placeholder(new ColorDrawable(getColor(R.color.color_efefef)))
                .error(R.drawable.no_image)
                .into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View)object);
        }

        @Override
        public int getCount() {
            return imageUrlList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return object == view;
        }
    }
}
