package com.briromex.savemoney.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts gaps between the cells of a grid: horizontalSpacing between neighbouring columns and
 * verticalSpacing between rows. Nothing is added around the outer edge (callers frame the grid
 * with padding). Each column gives up the same width, so the cells stay equal.
 */
public class GridSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    /**
     * spanCount must equal the span count of the GridLayoutManager the list uses.
     */
    public GridSpacesItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % spanCount;
        // For 2 columns and a 30 px gap: column 0 gets right 15, column 1 gets left 15.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        outRect.top = position >= spanCount ? verticalSpacing : 0;
        outRect.bottom = 0;
    }
}
