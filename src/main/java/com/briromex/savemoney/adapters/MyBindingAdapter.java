/*
 * Static data binding adapters turn bound attribute values into what views show: prices per unit,
 * rounded ratings, comment counts, relative times, collection and status colors, Glide-loaded
 * images, click handlers and Lottie playback. Each adapter works only on the view and values it is
 * handed and keeps no state between calls. Prices and scores are rounded through BigDecimal, and
 * timestamps arrive as seconds since the epoch.
 */
package com.briromex.savemoney.adapters;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.CustomRatingBar;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.views.product.ProductInformationActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static java.math.BigDecimal.ROUND_DOWN;
import static java.math.BigDecimal.ROUND_HALF_UP;
import static java.math.BigDecimal.ROUND_UP;

public class MyBindingAdapter {

    @BindingAdapter(value = "mRating")
    public static void customRatingBarRating(CustomRatingBar customRatingBar, float rating) {
        customRatingBar.setmRating(rating);
    }

    @BindingAdapter(value = {"capacity", "unit", "coverPrice"})
    public static void capacityAndUnitPriceText(TextView textView, float capacity, String unit, float coverPrice) {
        // A capacity that is zero or negative, or truncates to zero, or a null or blank unit,
        // shows the no-data text.
        if (capacity <= 0 || unit == null || unit.trim().equals("")) {
            textView.setText("無容量資料");
        } else {
            // Truncating to two decimals means a capacity such as 0.004 becomes 0.0 and falls into
            // the no-data branch below, which keeps the division from being by zero.
            float newCapacity = new java.math.BigDecimal(capacity).setScale(2, ROUND_DOWN).floatValue();
            if (newCapacity <= 0) {
                textView.setText("無容量資料");
                return;
            }
            // Unit price is the cover price over the truncated capacity, rounded half up to one
            // decimal: 99.5 over 500 gives 0.199, shown as 0.2, while the bracket shows the cover
            // price rounded up to 100.
            float unitPrice = new java.math.BigDecimal(coverPrice / newCapacity).setScale(1, ROUND_HALF_UP).floatValue();
            textView.setText(
                    "平均單價" + unitPrice + "元/" + unit
                            + "（最低價" + (int) Math.ceil(coverPrice) + " ÷ " + newCapacity + unit + "）");
        }

    }

    @BindingAdapter(value = {"price", "unit"})
    public static void capacityAndUnitPriceText(TextView textView, float price, String unit) {
        // Only rounds the given price half up to one decimal, so 12.34 becomes 12.3; no capacity
        // check is made here.
        float p = new java.math.BigDecimal(price).setScale(1, ROUND_HALF_UP).floatValue();
        textView.setText("平均單價 " + p + "元/" + unit);
    }

    @BindingAdapter(value = {"doubleValue"})
    public static void doubleTrailingZeroText(TextView textView, double doubleValue) {
        // A DecimalFormat built without a pattern uses the default locale's number pattern, which
        // drops trailing zeros and groups thousands, so 2.0 shows as 2 and 1234.5 as 1,234.5 in an
        // English locale.
        DecimalFormat decimalFormat = new DecimalFormat();
        textView.setText(decimalFormat.format(doubleValue));
    }

    @BindingAdapter(value = {"rating"})
    public static void messageNumberText(TextView textView, int number) {
        // The count is capped for display: 1000 or more shows as 999+, while 999 still shows as
        // 999.
        if (number > 999) {
            textView.setText("999+則留言");
        } else {
            textView.setText(number + "則留言");
        }

    }

    @BindingAdapter(value = {"rating"})
    public static void ratingText(TextView textView, float number) {
        // Float.toString gives the shortest decimal form of the float, so rounding acts on 4.21
        // rather than its binary expansion; ROUND_UP moves away from zero, so 4.21 shows as 4.3/5
        // and 4.0 stays 4.0/5.
        textView.setText(new java.math.BigDecimal(Float.toString(number)).setScale(1, ROUND_UP).floatValue() + "/5");
    }

    @BindingAdapter(value = {"score"})
    public static void ratingTextWithoutDenominator(TextView textView, float number) {
        java.math.BigDecimal bigDecimal = new java.math.BigDecimal(Float.toString(number));
        // Same rounding as ratingText, without the out-of-five suffix: 3.01 becomes 3.1.
        float score = bigDecimal.setScale(1, ROUND_UP).floatValue();
        textView.setText(String.valueOf(score));
    }


    @BindingAdapter(value = "setClick")
    public static void onSingleClick(View view, OnSingleClickListener onSingleClickListener) {
        view.setOnClickListener(onSingleClickListener);
    }

    @BindingAdapter(value = "setProductItemClick")
    public static void setProductItemClick(View view, final String id) {
        // Each click opens ProductInformationActivity, passing the id given when the adapter ran
        // under the extra key Product Id.
        view.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(v.getContext(), ProductInformationActivity.class);
                intent.putExtra("Product Id", id);
                v.getContext().startActivity(intent);
            }
        });
    }

    @BindingAdapter(value = "imageUrl")
    public static void loadImage(ImageView imageView, String imageUrl) {
        // Shows a flat color while the image loads and the no_image drawable if loading fails; the
        // Uri overload below does the same.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .placeholder(new ColorDrawable(imageView.getContext().getColor(R.color.color_efefef)))
                .error(R.drawable.no_image)
                .into(imageView);
    }

    @BindingAdapter(value = "imageUri")
    public static void loadImage(ImageView imageView, Uri imageUri) {
        Glide.with(imageView.getContext())
                .load(imageUri)
                .placeholder(new ColorDrawable(imageView.getContext().getColor(R.color.color_efefef)))
                .error(R.drawable.no_image)
                .into(imageView);
    }

    /**
     * 最後更新時間
     */
    @BindingAdapter(value = "updateAt")
    public static void priceUpdateAtText(TextView textView, long updateAt) {
        Calendar cal = Calendar.getInstance();
        // updateAt is in seconds since the epoch, so it is scaled to milliseconds before being
        // formatted as year/month/day in the default locale.
        cal.setTime(new Date(updateAt * 1000));
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        String date = format.format(cal.getTimeInMillis());
        textView.setText("價格更新" + format.format(cal.getTimeInMillis()));
    }

    @BindingAdapter(value = "createdAt")
    public static void messageCreatedTime(TextView textView, long mCreatedAt) {
        Date now = new Date();
        long createdAt = mCreatedAt;
        // Elapsed time is computed in seconds against the device clock; whole hours are truncated,
        // so 5400 seconds is 1 hour and 300 seconds is 0 hours, shown as 5 minutes ago.
        int deltaSeconds = (int) (now.getTime() / 1000 - createdAt);
        int deltaHours = deltaSeconds / 3600;
        // From 24 hours on, the absolute date is shown instead of a relative one.
        if (deltaHours > 23) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
            textView.setText(simpleDateFormat.format(new Date(createdAt * 1000)));
        } else if (deltaHours == 0) {
            int minus = deltaSeconds / 60;
            textView.setText(minus + "分鐘前");
        } else {
            textView.setText(deltaHours + "小時前");
        }
    }

    @BindingAdapter(value = "notificationTime")
    public static void notificationTime(TextView textView, long mCreatedAt) {

        // A zero timestamp is treated as no time and clears the text.
        if (mCreatedAt == 0) {
            textView.setText("");
            return;
        }
        Date now = new Date();
        long createdAt = mCreatedAt;
        int deltaSeconds = (int) (now.getTime() / 1000 - createdAt);
        int deltaHours = deltaSeconds / 3600;
        int minus = deltaSeconds / 60;

        StringBuilder stringBuilder = new StringBuilder();

        // Same thresholds as messageCreatedTime, but older items show month and day without the
        // year.
        if (deltaHours > 23) {
            Date notificationDate = new Date(createdAt * 1000);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(notificationDate);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DATE);
            // Calendar.MONTH counts from 0, hence the plus one: January is read as 0 and shown as
            // 1.
            stringBuilder.append(month + 1).append("月").append(day).append("日");
        } else if (deltaHours == 0) {
            stringBuilder.append(minus).append("分鐘前");
        } else {
            stringBuilder.append(deltaHours).append("小時前");
        }

        textView.setText(stringBuilder.toString());
    }

    @BindingAdapter(value = "isCollected")
    public static void isCollected(ImageView imageView, boolean isCollected) {
        if (isCollected) {
            TypedValue typedValue = new TypedValue();
            // Resolves the theme attribute to the color it refers to and tints the background with
            // it; clearing the tint in the other branch restores the untinted background.
            imageView.getContext().getTheme().resolveAttribute(R.attr.colorMain, typedValue, true);
            imageView.setBackgroundTintList(ColorStateList.valueOf(typedValue.data));
        } else {
            imageView.setBackgroundTintList(null);
        }
    }

    @BindingAdapter(value = "priceCheckMissionHistoryStatus")
    public static void priceCheckMissionHistoryStatus(TextView textView, int status) {

        // Statuses 0 and 2 use a fixed grey and status 1 uses the theme's colorSub; any other
        // value leaves the text and color as they were.
        switch (status) {
            case 0: {
                textView.setText("審核中");
                textView.setTextColor(textView.getContext().getColor(R.color.color_9e9e9e));

            }
            break;
            case 1: {
                TypedValue typedValue = new TypedValue();
                textView.getContext().getTheme().resolveAttribute(R.attr.colorSub, typedValue, true);
                int color = typedValue.data;
                textView.setText("成功匯入");
                textView.setTextColor(color);

            }
            break;
            case 2: {
                textView.setText("分享失敗");
                textView.setTextColor(textView.getContext().getColor(R.color.color_9e9e9e));
            }
        }
    }

    @BindingAdapter(value = "isPlaying")
    public static void playAnimation(LottieAnimationView lottieAnimationView, boolean isPlaying) {
        // Playback follows the flag each time it is rebound.
        if (isPlaying) {
            lottieAnimationView.playAnimation();
        } else {
            lottieAnimationView.cancelAnimation();
        }
    }
}
