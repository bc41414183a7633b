/*
 * Keeps the filter and instructions passed to openFilter and gives exactly those back through the
 * view when doFilter runs. Before any openFilter call, doFilter closes with nulls. resetFilter and
 * closeFilter delegate straight to the view without touching the stored state.
 */
package com.cysanex.carrefouretmoi.filter;

import com.cysanex.mobile.android.framework.filter.Filter;
import com.cysanex.mobile.android.framework.filter.FilterItem;

import java.io.Serializable;
import java.util.Map;

public class FilterPresenter implements FilterContract.UserActionsListener
{
    private FilterContract.View mFilterView;

    private Filter mFilter;
    private Map<FilterItem, Map<String, Serializable>> mDisplayInstructions;

    /**
     * The view is held for the presenter's whole life; FilterFragment builds a new presenter in
     * each onActivityCreated.
     */
    public FilterPresenter(FilterContract.View filterView)
    {
        super();
        mFilterView = filterView;
    }

    /***********************************************************************************************
     *
     *  User actions
     *
     **********************************************************************************************
     */

    @Override
    public void openFilter(Filter filter, Map<FilterItem, Map<String, Serializable>> displayInstructions)
    {
        // Stored so that doFilter can return the same objects later.
        mFilter = filter;
        mDisplayInstructions = displayInstructions;
        mFilterView.showFilter(mFilter, mDisplayInstructions);
    }

    @Override
    public void resetFilter()
    {
        mFilterView.resetFilterItems();
    }

    @Override
    public void doFilter()
    {
        mFilterView.closeWithResult(mFilter, mDisplayInstructions);
    }

    @Override
    public void closeFilter()
    {
        mFilterView.close();
    }
}
