package com.briromex.savemoney.customviews.roundimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.briromex.savemoney.R;

/**
 * An ImageView whose picture is clipped to rounded corners, or to an oval (a circle when the
 * view is square).
 * <p>
 * Layout attributes: riv_corner_radius (dimension, default 0) and riv_oval (boolean, default
 * false; when true the corner radius is not used).
 */
public class RoundedImageView extends AppCompatImageView {

    private float cornerRadius = 0;
    private boolean oval = false;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0);
        cornerRadius = typedArray.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0);
        oval = typedArray.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!oval && cornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        if (oval) {
            clipPath.addOval(bounds, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
