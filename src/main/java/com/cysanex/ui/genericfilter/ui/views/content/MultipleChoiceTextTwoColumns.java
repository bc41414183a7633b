/*
 * Check box list laid out in two columns with eight items per page, so each page click reveals
 * four more rows.
 */
package com.cysanex.ui.genericfilter.ui.views.content;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cysanex.ui.R;

public class MultipleChoiceTextTwoColumns extends MultipleChoiceText {

    private LinearLayout   leftContainer;
    private LinearLayout   rightContainer;

    public MultipleChoiceTextTwoColumns(final Context context) {
        super(context);
    }

    public MultipleChoiceTextTwoColumns(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initContainer() {
        LinearLayout container = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.generic_filter_two_columns_container, this, false);
        leftContainer = (LinearLayout) container.findViewById(R.id.generic_filter_left_container);
        rightContainer = (LinearLayout) container.findViewById(R.id.generic_filter_right_container);
        addView(container);
    }

    @Override
    protected ViewGroup getContainerForIndexItem(final int indexItem) {
        // Even indices fill the left column and odd the right: items 0, 2 and 4 go left, 1, 3 and
        // 5 go right, so paging by index reveals rows across both columns.
        return (indexItem % 2 == 0) ? leftContainer : rightContainer;
    }

    @Override
    protected void beforeCompile() {
        super.beforeCompile();
        // Set after super.beforeCompile(), which would otherwise reset the page size to the
        // one-column default.
        this.numberElementByPage = AbstractItemsView.DEFAULT_NUMBER_ELEMENTS_BY_PAGE_TWO_COLUMNS;
    }
}
