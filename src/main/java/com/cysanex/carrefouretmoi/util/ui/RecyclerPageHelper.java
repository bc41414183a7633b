/*
 * Builds one round dot for each item of the pager's adapter and fades every dot except the current
 * page's. A listener added to the pager updates the dots on each page change. A separate static
 * layout listener scales each visible card vertically by its distance from the pager's centre.
 */
package com.cysanex.carrefouretmoi.util.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

/**
 * The dots under a pager of cards: one a page, the page shown in the colour given, the others
 * faded.
 */
public class RecyclerPageHelper {

    private static final int DOT_SIZE_DP = 6;
    private static final int DOT_MARGIN_DP = 4;
    private static final float SIDE_CARD_SCALE = 0.9f;

    private final LinearLayout indicator;
    private final RecyclerViewPager pager;
    private final int color;

    public RecyclerPageHelper(LinearLayout indicator, RecyclerViewPager pager, String color) {
        this.indicator = indicator;
        this.pager = pager;
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so a bad
        // colour fails here in the constructor.
        this.color = Color.parseColor(color);
    }

    public void startPageIndicator() {
        // Clears the old dots so a repeat call rebuilds the row rather than adding to it.
        indicator.removeAllViews();
        // With no adapter there are no dots.
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        float density = indicator.getResources().getDisplayMetrics().density;
        int size = Math.round(DOT_SIZE_DP * density);
        int margin = Math.round(DOT_MARGIN_DP * density);
        for (int i = 0; i < count; i++) {
            View dot = new View(indicator.getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color);
            dot.setBackground(circle);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            indicator.addView(dot, params);
        }
        select(pager.getCurrentPosition());
        pager.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int oldPosition, int newPosition) {
                select(newPosition);
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // The current dot is fully opaque and the others are at 30%; a position outside the
            // dot range fades them all.
            indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.3f);
        }
    }

    /**
     * Makes the cards beside the one in the middle a little smaller, as the pager scrolls.
     */
    public static View.OnLayoutChangeListener getLayoutChangeListener(final RecyclerViewPager pager) {
        return new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int center = pager.getWidth() / 2;
                for (int i = 0; i < pager.getChildCount(); i++) {
                    View child = pager.getChildAt(i);
                    float childCenter = (child.getLeft() + child.getRight()) / 2f;
                    // Distance from the centre, measured in card widths and capped at 1. A pager
                    // 1000 px wide has its centre at 500. A card from 600 to 1000 has its centre
                    // at 800 and a width of 400, giving 300 / 400 = 0.75 and a scale of 1 - 0.1 ×
                    // 0.75 = 0.925. A centred card stays at 1, and a card one full width away or
                    // more gets 0.9.
                    float distance = Math.min(1f, Math.abs(center - childCenter) / Math.max(1f, child.getWidth()));
                    float scale = 1f - (1f - SIDE_CARD_SCALE) * distance;
                    child.setScaleY(scale);
                }
            }
        };
    }
}
