/*
 * Radio button list in two columns, with one RadioGroup per column and eight items per page. Each
 * RadioGroup keeps only its own buttons exclusive, so every button gets a click handler that
 * clears both groups and checks the clicked one. This keeps a single choice across the two
 * columns.
 */
package com.cysanex.ui.genericfilter.ui.views.content;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cysanex.ui.R;
import com.cysanex.ui.genericfilter.config.FilterItem;

public class SingleChoiceTextTwoColumns extends SingleChoiceText {

    private RadioGroup   leftContainer;
    private RadioGroup   rightContainer;

    public SingleChoiceTextTwoColumns(final Context context) {
        super(context);
    }

    public SingleChoiceTextTwoColumns(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initContainer() {
        // Each RadioGroup is nested in a column of the shared two-column layout, so placement and
        // exclusivity are handled separately.
        LinearLayout container = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.generic_filter_two_columns_container, this, false);

        LinearLayout leftContainerContainer = (LinearLayout) container.findViewById(R.id.generic_filter_left_container);
        LinearLayout rightContainerContainer = (LinearLayout) container.findViewById(R.id.generic_filter_right_container);

        leftContainer = new RadioGroup(getContext());
        leftContainer.setOrientation(LinearLayout.VERTICAL);
        leftContainerContainer.addView(leftContainer);

        rightContainer = new RadioGroup(getContext());
        rightContainer.setOrientation(LinearLayout.VERTICAL);
        rightContainerContainer.addView(rightContainer);

        addView(container);
    }

    @Override
    protected View buildViewForItem(final FilterItem item) {
        View view = super.buildViewForItem(item);
        // Added after the base class builds the button, so it applies to every button in either
        // column.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                handleClickMultipleColumn(v);
            }
        });
        return view;
    }

    private void handleClickMultipleColumn(final View v) {
        // Clearing both groups first removes a check left in the other column; checking the
        // clicked button afterwards leaves only it checked.
        leftContainer.clearCheck();
        rightContainer.clearCheck();
        RadioButton button = (RadioButton) v;
        button.setChecked(true);
    }

    @Override
    protected void afterCompile() {
        // Replaces the base afterCompile, whose single radioGroup is never created here. The id
        // belongs to a button in only one column; it is passed to both groups rather than finding
        // which column holds it.
        leftContainer.check(idInitialSelected);
        rightContainer.check(idInitialSelected);
    }

    @Override
    protected ViewGroup getContainerForIndexItem(final int indexItem) {
        // Same even-left, odd-right split as the two-column check box list, so paging reveals
        // items row by row.
        return (indexItem % 2 == 0) ? leftContainer : rightContainer;
    }

    @Override
    protected void beforeCompile() {
        super.beforeCompile();
        // Set after super.beforeCompile(), which resets the page size to the one-column default.
        this.numberElementByPage = AbstractItemsView.DEFAULT_NUMBER_ELEMENTS_BY_PAGE_TWO_COLUMNS;
    }

}
