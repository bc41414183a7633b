/*
 * Base layout for a filter group that turns a list of FilterItem objects into child views, can
 * page them behind a see-more toggle, and reads each view back as a string value. Callers set the
 * items, accent colour and listener, then call compile(), which runs the subclass hooks in a fixed
 * order: beforeCompile sets paging, initContainer builds the containers, buildViewForItem and
 * getContainerForIndexItem create and place each view, and afterCompile runs once every view
 * exists. filterItemViews keeps the built views in the same order as filterItems, and
 * getFilterResults relies on that index match to pair them.
 */
package com.cysanex.ui.genericfilter.ui.views.content;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysanex.ui.R;
import com.cysanex.ui.genericfilter.config.FilterItem;
import com.cysanex.ui.genericfilter.ui.views.group.IFilterGroupChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract class for all views displaying a list of filter items.
 *
 */
public abstract class AbstractItemsView extends LinearLayout {
    /**
     * Page sizes for one-column and two-column layouts; the two-column size is double, so a page
     * still shows four rows.
     */
    protected static final int                      DEFAULT_NUMBER_ELEMENTS_BY_PAGE            = 4;
    protected static final int                      DEFAULT_NUMBER_ELEMENTS_BY_PAGE_TWO_COLUMNS = 8;
    /**
     * Number of items revealed per page; reset by beforeCompile on every compile, so a subclass
     * that changes it must do so after calling super.beforeCompile().
     */
    protected int                                   numberElementByPage;
    /**
     * One-based page index; items whose index is below currentPageNumber times numberElementByPage
     * are visible.
     */
    private   int                                   currentPageNumber;
    protected int                                   colorAccentRes;

    protected List<FilterItem>                      filterItems;

    /**
     * Built item views, parallel to filterItems by index; stays null when compile() runs without
     * items.
     */
    private   List<View>                            filterItemViews;
    private   TextView                              seeMoreButton;

    private   IFilterGroupChangeListener            changeListener;

    public AbstractItemsView(final Context context) {
        super(context);
    }

    public AbstractItemsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilterItems(final List<FilterItem> filterItems) {
        this.filterItems = filterItems;
    }

    public void setChangeListener(final IFilterGroupChangeListener changeListener) {
        this.changeListener = changeListener;
    }


    /**
     * Setters for items, accent colour and subclass options must be called before this, because
     * the hooks read them while building.
     */
    public void compile() {
        beforeCompile();
        setOrientation(VERTICAL);
        initContainer();

        // With null items nothing is built and filterItemViews stays null, which also skips the
        // see-more button.
        if(filterItems != null) {
            filterItemViews = new ArrayList<>();

            int i = 0;
            for(FilterItem item : filterItems) {
                View itemView = buildViewForItem(item);

                // The index picks the container, so two-column subclasses alternate items left and
                // right while single-container subclasses put them all in one place.
                ViewGroup viewContainer = getContainerForIndexItem(i);
                viewContainer.addView(itemView);
                filterItemViews.add(itemView);
                i++;
            }
        }
        // The button is added only when items exceed one page; with 4 items and page size 4 there
        // is no button and all items stay visible.
        if(isSeeMoreEnabled() && filterItemViews != null && filterItemViews.size() > numberElementByPage) {
            initSeeMoreButton();
            updateItemsViewVisibility();
        }
        afterCompile();
    }

    /**
     * Hides items with GONE so they take no space; page 2 with size 4 shows indices 0 to 7.
     */
    private void updateItemsViewVisibility() {

        for(int i= 0;i <filterItemViews.size();i ++){

            View view = filterItemViews.get(i);

            if(i < currentPageNumber * numberElementByPage) {
                view.setVisibility(VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    private void initSeeMoreButton() {
        // Inflated with this as parent only for layout parameters, then added after the containers
        // so it sits below the items.
        TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.generic_filter_see_more, this, false);
        view.setText(R.string.generic_filter_see_more_text);
        view.setTextColor(ContextCompat.getColor(getContext(), colorAccentRes));
        addView(view);
        seeMoreButton = view;

        seeMoreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                doSeeMoreAction();
            }
        });
    }

    /**
     * By default we just navigate through pages or reset the page. Can be overriden for complex behaviors.
     */
    protected void doSeeMoreAction(){
        // Example: 10 items at 4 per page gives maxPage = ceil(10 / 4) = 3; clicks go from page 1
        // to 2 (8 shown, see more), then to 3 (all 10 shown, see less), then back to 1. The button
        // exists only when items exceed one page, so maxPage is at least 2.
        int n = filterItemViews.size();
        final int maxPage = (int) Math.ceil(n * 1.0 / numberElementByPage);

        if(currentPageNumber < maxPage) {
            currentPageNumber++;
            updateItemsViewVisibility();

            if(currentPageNumber == maxPage) {
                seeMoreButton.setText(R.string.generic_filter_see_less_text);
            } else {
                seeMoreButton.setText(R.string.generic_filter_see_more_text);
            }
        } else {
            currentPageNumber = 1;
            updateItemsViewVisibility();
            seeMoreButton.setText(R.string.generic_filter_see_more_text);
        }
    }

    /**
     * Runs first in compile(), so every compile restarts at page one with the default page size.
     */
    protected void beforeCompile() {
        numberElementByPage = DEFAULT_NUMBER_ELEMENTS_BY_PAGE;
        currentPageNumber = 1;
    }

    protected void afterCompile() {

    }

    /**
     * Keys each value by the id of the item at the same index as its view; the value string comes
     * from the subclass, and if an item id repeats, only the value of the later view is kept.
     */
    public Map<String, String> getFilterResults() {
        Map<String, String> result = new HashMap<>();
        int i = 0;
        for(View itemView: filterItemViews) {
            FilterItem filterItem = filterItems.get(i);

            String valueSelected = getValueSelectedForView(itemView);
            result.put(filterItem.getId(), valueSelected);

            i++;
        }
        return result;
    }

    /**
     * Tints a switch, check box or radio button with the accent color.
     */
    protected void applyColorAccent(final View view) {
        // ColorStateList uses the first row whose state spec matches, so the checked rows take
        // precedence over the selected rows; the colour arrays below line up with these rows by
        // index.
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_checked}, // checked
                new int[] {-android.R.attr.state_checked},  // unchecked
                new int[] { android.R.attr.state_selected}, // selected
                new int[] {-android.R.attr.state_selected},  // unselected
        };

        int[] thumbColors = new int[] {
                ContextCompat.getColor(getContext(), colorAccentRes),
                Color.WHITE,
                ContextCompat.getColor(getContext(), colorAccentRes),
                Color.WHITE,
        };

        // Track colours, also used as the button tint of check boxes and radio buttons: accent
        // when on, grey when off. Thumbs use white instead of grey.
        int[] trackColors = new int[] {
                ContextCompat.getColor(getContext(), colorAccentRes),
                ContextCompat.getColor(getContext(), R.color.grey),
                ContextCompat.getColor(getContext(), colorAccentRes),
                ContextCompat.getColor(getContext(), R.color.grey),
        };


        if(view instanceof SwitchCompat){
            SwitchCompat switchCompat = (SwitchCompat) view;
            android.graphics.drawable.Drawable thumbDrawable = switchCompat.getThumbDrawable();
            android.graphics.drawable.Drawable trackDrawable = switchCompat.getTrackDrawable();
            // Wrapped so the tint list can be applied through DrawableCompat, then set back on the
            // switch so the wrapped drawables are the ones drawn.
            android.graphics.drawable.Drawable compatTrackDrawable = DrawableCompat.wrap(trackDrawable);
            android.graphics.drawable.Drawable compatThumbDrawable = DrawableCompat.wrap(thumbDrawable);
            DrawableCompat.setTintList(compatThumbDrawable, new ColorStateList(states, thumbColors));
            DrawableCompat.setTintList(compatTrackDrawable, new ColorStateList(states, trackColors));
            switchCompat.setThumbDrawable(compatThumbDrawable);
            switchCompat.setTrackDrawable(compatTrackDrawable);
        } else if(view instanceof AppCompatCheckBox) {
            AppCompatCheckBox checkBox = (AppCompatCheckBox) view;
            checkBox.setSupportButtonTintList(new ColorStateList(states, trackColors));
        } else if(view instanceof AppCompatRadioButton){
            AppCompatRadioButton radioButton = (AppCompatRadioButton) view;
            radioButton.setSupportButtonTintList(new ColorStateList(states, trackColors));
        }

    }

    /**
     * Sets each item's height to its width, which is only known after layout, so the work waits
     * for the next global layout pass.
     */
    protected void makeAllItemsSquare() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed before resizing because the resize requests another layout, which would
                // otherwise run this listener again on every pass.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                for(View view: filterItemViews){
                    if(view instanceof ViewGroup){
                        ViewGroup viewGroup = (ViewGroup) view;
                        int width = view.getWidth();

                        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                        layoutParams.height = width;
                        viewGroup.requestLayout();
                    }
                }
            }
        });
        requestLayout();
    }

    public void setColorAccentRes(final int colorAccentRes) {
        this.colorAccentRes = colorAccentRes;
    }

    /**
     * Subclass hooks called by compile(); initContainer runs before any getContainerForIndexItem
     * call, and getValueSelectedForView receives views made by buildViewForItem.
     */
    protected abstract ViewGroup getContainerForIndexItem(int indexItem);
    protected abstract View buildViewForItem(FilterItem item);
    protected abstract String getValueSelectedForView(View itemView);
    protected abstract boolean isSeeMoreEnabled();
    protected abstract void initContainer();

    /**
     * Makes the item views one exclusive choice through their selected state: a click selects the
     * clicked view, deselects every other, then notifies the listener. Must run after compile()
     * has built filterItemViews.
     */
    protected void doSingleChoiceSelection() {
        for(View view: filterItemViews) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    for(View item: filterItemViews) {
                        if(v != item) {
                            item.setSelected(false);
                        } else {
                            item.setSelected(true);
                        }
                    }
                    if(changeListener != null) {
                        changeListener.onElementChanged();
                    }
                }
            });
        }
    }

    /**
     * Each click flips the selected state of the clicked item only, so any number can be selected;
     * the listener hears of every change.
     */
    protected void doMultipleChoiceSelection() {
        for(View view: filterItemViews) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    view.setSelected(!view.isSelected());
                    if(changeListener != null) {
                        changeListener.onElementChanged();
                    }
                }
            });
        }
    }

}
