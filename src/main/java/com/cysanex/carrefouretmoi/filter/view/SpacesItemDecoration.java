/*
 * Gives each grid cell offsets computed from its column, so every cell loses the same width and
 * every gap between neighbouring columns equals spacing.
 */
package com.cysanex.carrefouretmoi.filter.view;

import android.graphics.Rect;
import android.view.View;

import android.support.v7.widget.RecyclerView;

/**
 * The same space between the cells of a grid of the given number of columns (and around it when
 * includeEdge).
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public SpacesItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // With 3 columns and spacing 30, left/right come out as 30/10, 20/20 and 10/30:
            // neighbouring pairs add up to 30, and each cell loses 40.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            // The outer edges get nothing here: with 3 columns and spacing 30, left/right are
            // 0/20, 10/10 and 20/0, so each cell loses 20 and the inner gaps stay 30.
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
