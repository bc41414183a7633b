/*
 * A boolean filter item with a fixed id and the default key, so a filter always holds it under one
 * known id whatever its label.
 */
package com.cysanex.mobile.android.framework.filter;

public class TodayFilterItem extends BooleanFilterItem {
    public static final String TODAY_FILTER_ITEM_ID = "filter.item.today";

    public TodayFilterItem(String label, boolean active) {
        super(TODAY_FILTER_ITEM_ID, FilterItem.DEFAULT_FILTER_ITEM_KEY, label, active);
    }
}
