package com.briromex.savemoney.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.briromex.savemoney.R;

/**
 * Five stars showing a rating from 0 to 5. Each star is filled in proportion to the rating, so
 * 3.5 shows three full stars and half of the fourth.
 * <p>
 * Layout attributes: mRating (float, the starting rating) and android:isIndicator (boolean,
 * default false). Unless it is an indicator, touching the stars sets the rating to the touched
 * star, from 1 to 5.
 */
public class CustomRatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int DEFAULT_STAR_SIZE_DP = 16;
    private static final int DEFAULT_STAR_GAP_DP = 4;
    private static final int FILLED_COLOR = Color.parseColor("#FFB300");
    private static final int EMPTY_COLOR = Color.parseColor("#E0E0E0");

    private float mRating = 0;
    private boolean isIndicator = false;

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private int defaultStarSize;
    private int starGap;

    public CustomRatingBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        float density = context.getResources().getDisplayMetrics().density;
        defaultStarSize = Math.round(DEFAULT_STAR_SIZE_DP * density);
        starGap = Math.round(DEFAULT_STAR_GAP_DP * density);
        filledPaint.setColor(FILLED_COLOR);
        filledPaint.setStyle(Paint.Style.FILL);
        emptyPaint.setColor(EMPTY_COLOR);
        emptyPaint.setStyle(Paint.Style.FILL);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRatingBar, defStyleAttr, 0);
            mRating = clamp(typedArray.getFloat(R.styleable.CustomRatingBar_mRating, 0));
            isIndicator = typedArray.getBoolean(R.styleable.CustomRatingBar_android_isIndicator, false);
            typedArray.recycle();
        }
    }

    public float getmRating() {
        return mRating;
    }

    /**
     * Values below 0 show no star and values above 5 show all five.
     */
    public void setmRating(float rating) {
        mRating = clamp(rating);
        invalidate();
    }

    private float clamp(float rating) {
        return Math.max(0, Math.min(STAR_COUNT, rating));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * defaultStarSize + (STAR_COUNT - 1) * starGap;
        int height = getPaddingTop() + getPaddingBottom() + defaultStarSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Stars fill the height, unless the width is too small for five of them.
     */
    private float getStarSize() {
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - (STAR_COUNT - 1) * starGap) / (float) STAR_COUNT;
        return Math.max(0, Math.min(byHeight, byWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = getStarSize();
        if (size <= 0) {
            return;
        }
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starGap);
            makeStar(left, top, size);
            canvas.drawPath(starPath, emptyPaint);

            // The part of this star that the rating covers, from 0 to 1.
            float fraction = Math.max(0, Math.min(1, mRating - i));
            if (fraction > 0) {
                int saveCount = canvas.save();
                canvas.clipRect(left, top, left + size * fraction, top + size);
                canvas.drawPath(starPath, filledPaint);
                canvas.restoreToCount(saveCount);
            }
        }
    }

    /**
     * Puts a five-pointed star, point up, inside the square at (left, top) into starPath.
     */
    private void makeStar(float left, float top, float size) {
        float centerX = left + size / 2;
        float centerY = top + size / 2;
        float outerRadius = size / 2;
        float innerRadius = outerRadius * 0.4f;
        starPath.reset();
        for (int k = 0; k < 10; k++) {
            double angle = Math.toRadians(-90 + k * 36);
            float radius = k % 2 == 0 ? outerRadius : innerRadius;
            float x = centerX + (float) (radius * Math.cos(angle));
            float y = centerY + (float) (radius * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The finger may slide along the stars, so a scrolling parent must not take it.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setRatingAt(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                setRatingAt(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                setRatingAt(event.getX());
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Sets a whole-star rating from a touch x: the touched star and all before it are filled.
     */
    private void setRatingAt(float x) {
        float size = getStarSize();
        if (size <= 0) {
            return;
        }
        int star = (int) ((x - getPaddingLeft()) / (size + starGap)) + 1;
        setmRating(Math.max(1, Math.min(STAR_COUNT, star)));
    }
}
