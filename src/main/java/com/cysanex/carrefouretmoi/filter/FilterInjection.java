/*
 * Static holder for two factories that code elsewhere reads through the getters. Both fields stay
 * null until init is called, and each call to init replaces both.
 */
package com.cysanex.carrefouretmoi.filter;

import com.cysanex.carrefouretmoi.filter.factory.FilterItemViewFactory;
import com.cysanex.carrefouretmoi.filter.factory.SelectableViewHolderFactory;

public class FilterInjection
{
    private static FilterItemViewFactory mFilterItemViewFactory;

    private static SelectableViewHolderFactory mSelectableViewHolderFactory;

    private FilterInjection()
    {

    }

    public static void init(FilterItemViewFactory filterItemViewFactory, SelectableViewHolderFactory selectableViewHolderFactory)
    {
        mFilterItemViewFactory = filterItemViewFactory;
        mSelectableViewHolderFactory = selectableViewHolderFactory;
    }

    public static FilterItemViewFactory getFilterItemViewFactory() {
        return mFilterItemViewFactory;
    }

    public static SelectableViewHolderFactory getSelectableViewHolderFactory() {
        return mSelectableViewHolderFactory;
    }

}
