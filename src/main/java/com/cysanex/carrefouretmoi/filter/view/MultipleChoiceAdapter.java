/*
 * Feeds a multiple-choice filter's selectable entries to a grid, with optional paging. Only the
 * entries in the pages shown so far are counted, and displayAdditionalPage widens that window by
 * one page at a time.
 */
package com.cysanex.carrefouretmoi.filter.view;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.cysanex.carrefouretmoi.filter.FilterInjection;
import com.cysanex.mobile.android.framework.filter.MultipleChoiceFilterItem;
import com.cysanex.mobile.android.framework.util.SelectableItem;

public class MultipleChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private MultipleChoiceFilterItem<?> mItem;
    /**
     * Number of pages currently shown, starting at one.
     */
    private int mPageDisplayed = 1;
    /**
     * Entries per page; zero turns paging off and shows every entry.
     */
    private int mPageItemNumber;

    public MultipleChoiceAdapter(MultipleChoiceFilterItem<?> multipleChoiceFilterItem) {
        mItem = multipleChoiceFilterItem;
    }

    public MultipleChoiceAdapter(MultipleChoiceFilterItem<?> multipleChoiceFilterItem, int pageItemNumber) {
        mItem = multipleChoiceFilterItem;
        mPageItemNumber = pageItemNumber;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every cell uses a single holder type, chosen in grid mode from the class of the first
        // entry's item. All entries are therefore expected to share that class.
        return FilterInjection.getSelectableViewHolderFactory().getViewHolder(mItem.getState().get(0).getItem().getClass(), parent, SelectableViewHolder.GRID_MODE);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectableViewHolder viewHolder = (SelectableViewHolder)holder;
        // The adapter is passed to the holder along with the entry and its position.
        viewHolder.bind((SelectableItem)mItem.getState().get(position), position, this);
    }

    @Override
    public int getItemCount() {
        return mItem != null && mItem.getState() != null ? getNbOfViewsToDisplay() : 0;
    }
    
    public boolean displayAdditionalPage() {
        mPageDisplayed++;
        notifyDataSetChanged();
        // Returns whether any entries are still hidden after the window has grown by one page.
        return hasAdditionalPage();
    }
    
    public boolean hasAdditionalPage() {
        return mItem.getState().size() > getNbOfViewsToDisplay();
    }

    private int getNbOfViewsToDisplay() {
        // For example, with 23 entries and 10 per page the grid shows 10, then 20, then 23.
        // hasAdditionalPage returns true, true, then false.
        return mPageItemNumber == 0 ? mItem.getState().size() : Math.min(mPageDisplayed * mPageItemNumber, mItem.getState().size());
    }

}
