/*
 * Grid of image tiles split across a configurable number of vertical columns, with each tile's
 * selected state as its value. Items are dealt to columns round-robin, and tiles are made square
 * once laid out. Clicks select either one tile or any number, depending on indicSingleChoice; no
 * paging is used.
 */
package com.cysanex.ui.genericfilter.ui.views.content;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysanex.ui.R;
import com.cysanex.ui.genericfilter.config.FilterItem;
import com.cysanex.ui.genericfilter.config.ImageFilterItem;

/**
 * We display all image within columns
 *
 */
public class ImageColumnsView extends AbstractItemsView {

    private int                  numberOfColumns;
    private boolean              indicSingleChoice;
    /**
     * One vertical container per column, created in initContainer from numberOfColumns, which
     * therefore must be set to at least one before compile().
     */
    private LinearLayout[]       allContainers;


    public ImageColumnsView(final Context context) {
        super(context);
    }

    public ImageColumnsView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initContainer() {
        LinearLayout container;
        allContainers = new LinearLayout[numberOfColumns];

        container = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.generic_filter_columns_container, this, false);

        // Columns are added side by side to the outer container, which is then added to this view.
        for(int i=0; i<allContainers.length; i++) {
            LinearLayout childContainer = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.generic_filter_columns_child, this, false);
            allContainers[i] = childContainer;
            container.addView(childContainer);
        }
        addView(container);
    }

    @Override
    protected View buildViewForItem(final FilterItem item) {
        ImageFilterItem filterItem = (ImageFilterItem) item;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.generic_filter_image_view, this, false);
        ImageView itemImageView = (ImageView) view.findViewById(R.id.generic_filter_image_view);
        itemImageView.setImageResource(filterItem.getImage());
        TextView imageTextView = (TextView) view.findViewById(R.id.generic_filter_text_view);
        // Without a title the text view keeps whatever text the layout defines.
        if(filterItem.getTitle() != null){
            imageTextView.setText(filterItem.getTitle());
        }

        // Selection lives in the view's selected state rather than in a checkable widget, and
        // getValueSelectedForView reads it back.
        view.setSelected(filterItem.isInitialSelected());


        return view;
    }

    @Override
    protected String getValueSelectedForView(final View itemView) {
        return String.valueOf(itemView.isSelected());
    }

    @Override
    protected void afterCompile() {
        super.afterCompile();
        // Click handlers are attached here rather than per item because the selection helpers need
        // the full list of built views.
        makeAllItemsSquare();

        if(indicSingleChoice){
            doSingleChoiceSelection();
        } else {
            doMultipleChoiceSelection();
        }
    }

    @Override
    protected ViewGroup getContainerForIndexItem(final int indexItem) {
        // Round-robin placement: with 3 columns, item 4 goes to column 4 % 3 = 1, the second
        // column.
        return allContainers[indexItem % allContainers.length];
    }

    @Override
    protected boolean isSeeMoreEnabled() {
        return false;
    }

    public boolean isIndicSingleChoice() {
        return indicSingleChoice;
    }

    public void setIndicSingleChoice(final boolean indicSingleChoice) {
        this.indicSingleChoice = indicSingleChoice;
    }

    public void setNumberOfColumns(final int numberOfColumns) {
        this.numberOfColumns = numberOfColumns;
    }
}
