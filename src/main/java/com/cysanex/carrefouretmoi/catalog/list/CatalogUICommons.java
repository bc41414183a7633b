/*
 * Sizes the catalog summary view: its height grows with the number of summary lines, and it
 * switches to filling the parent when that height would not fit below the title and the action
 * bar.
 */
package com.cysanex.carrefouretmoi.catalog.list;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.cysanex.fid.android.R;

public class CatalogUICommons {

    private CatalogUICommons(){}

    public static void adjustSummaryHeight(Activity activity, int numberOfLines, ViewGroup.LayoutParams layoutParams){
        Resources res = activity.getResources();
        int deviceHeight = res.getDisplayMetrics().heightPixels;
        int rectHeight = res.getDimensionPixelSize(R.dimen.size44);
        int paddingTop = res.getDimensionPixelSize(R.dimen.margin12);
        int paddingBottom = res.getDimensionPixelSize(R.dimen.margin12);
        int titlesHeight = res.getDimensionPixelSize(R.dimen.size32) + res.getDimensionPixelSize(R.dimen.size32);
        int actionBarHeight = res.getDimensionPixelSize(R.dimen.size32);

        // Each line takes a rectangle plus top and bottom padding, and two title heights are added
        // once, e.g. with 132, 36, 36 and 96 px titles, 3 lines give (132+36+36)*3+192 = 804.
        int summaryViewHeight = (rectHeight + paddingTop + paddingBottom) * numberOfLines + titlesHeight;
        int titleHeight = res.getDimensionPixelSize(R.dimen.size32);


        // Actionbar height
        TypedValue tv = new TypedValue();
        // The theme's actionBarSize replaces the size32 fallback whenever the theme defines it.
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, res.getDisplayMetrics());
        }

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // E.g. on a 1920 px screen with a 96 px title and a 168 px action bar the limit is 1656,
        // so 804 stays as is; anything larger becomes MATCH_PARENT.
        if (summaryViewHeight > deviceHeight - titleHeight - actionBarHeight) {
            summaryViewHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        layoutParams.height = summaryViewHeight;
    }
}
