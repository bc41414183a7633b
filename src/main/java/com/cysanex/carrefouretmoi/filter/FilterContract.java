/*
 * Contracts for the filter screen's view/presenter split. FilterFragment implements View and
 * FilterPresenter implements UserActionsListener. The fragment reports user actions to the
 * presenter, and the presenter answers by calling back into the View. EventListener declares a
 * single change callback.
 */
package com.cysanex.carrefouretmoi.filter;

import com.cysanex.mobile.android.framework.filter.Filter;
import com.cysanex.mobile.android.framework.filter.FilterItem;

import java.io.Serializable;
import java.util.Map;

public class FilterContract
{
    public interface EventListener
    {
        /**************************************************************************************************
         * Events
         **************************************************************************************************/

        public void onFilterChanged();
    }

    public interface View
    {
        /**************************************************************************************************
         * Filter view management
         **************************************************************************************************/

        public void showFilter(Filter filter, Map<FilterItem, Map<String, Serializable>> displayInstructions);

        /**
         * Asks each displayed item view to reset itself, without closing the screen.
         */
        public void resetFilterItems();

        /**
         * Hands the filter and its instructions back to the caller as a successful result and ends
         * the screen.
         */
        public void closeWithResult(Filter filter, Map<FilterItem, Map<String, Serializable>> displayInstructions);

        /**
         * Ends the screen as canceled, with no data.
         */
        public void close();
    }

    public interface UserActionsListener
    {
        /**************************************************************************************************
         * User actions
         **************************************************************************************************/
        /**
         * Open filter
         *
         * @param filter to open
         */
        public void openFilter(Filter filter, Map<FilterItem, Map<String, Serializable>> displayInstructions);

        /**
         * Filter items got wiped
         */
        public void resetFilter();

        /**
         * Apply filter
         */
        public void doFilter();

        /**
         * Close filter view just with result cancel
         */
        public void closeFilter();

    }
}
