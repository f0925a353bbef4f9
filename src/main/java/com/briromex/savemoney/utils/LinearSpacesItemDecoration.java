package com.briromex.savemoney.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;

/**
 * Puts a gap of the given size between neighbouring items of a linear list, and paints it in a
 * colour. Nothing is added before the first item or after the last.
 * <p>
 * orientation 0 is for a vertical list (the gap goes above each item after the first), 1 is for
 * a horizontal list (the gap goes to the left of each item after the first).
 */
public class LinearSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private static final int VERTICAL_LIST = 0;
    private static final int HORIZONTAL_LIST = 1;

    private final int orientation;
    private final int space;
    private final Paint paint;

    /**
     * Gap in the given colour.
     */
    public LinearSpacesItemDecoration(Context context, int orientation, int space, int color) {
        this.orientation = orientation;
        this.space = space;
        this.paint = new Paint();
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    /**
     * A transparent gap shows whatever is behind the list; otherwise the gap gets the usual
     * divider colour.
     */
    public LinearSpacesItemDecoration(Context context, int orientation, int space, boolean isTransparent) {
        this(context, orientation, space,
                isTransparent ? Color.TRANSPARENT : ContextCompat.getColor(context, R.color.color_ebebeb));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position == 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == HORIZONTAL_LIST) {
            outRect.set(space, 0, 0, 0);
        } else {
            outRect.set(0, space, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint.getColor() == Color.TRANSPARENT || space <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) <= 0) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == HORIZONTAL_LIST) {
                int right = child.getLeft() - params.leftMargin + Math.round(child.getTranslationX());
                c.drawRect(right - space, parent.getPaddingTop(), right,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            } else {
                int bottom = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
                c.drawRect(parent.getPaddingLeft(), bottom - space,
                        parent.getWidth() - parent.getPaddingRight(), bottom, paint);
            }
        }
    }
}
