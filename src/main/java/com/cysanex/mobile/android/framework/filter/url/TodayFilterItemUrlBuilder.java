/*
 * Renders a today item as the current date when it is active, or nothing when it is not.
 */
package com.cysanex.mobile.android.framework.filter.url;

import com.cysanex.mobile.android.framework.filter.BooleanFilterItem;
import com.cysanex.mobile.android.framework.filter.TodayFilterItem;

import java.util.Date;
import java.util.List;

public class TodayFilterItemUrlBuilder implements FilterItemUrlBuilder<TodayFilterItem> {
    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd";

    private String format;

    public TodayFilterItemUrlBuilder(String format) {
        this.format = format;
    }

    @Override
    public String buildUrl(List<TodayFilterItem> itemList) {
        if(itemList == null || itemList.size() > 1) {
            throw new IllegalArgumentException("itemList must not be null and must contain only one element");
        }

        // Typed as BooleanFilterItem since only isActive is needed.
        BooleanFilterItem item = itemList.get(0);

        // The date is taken at call time, not stored in the item, so the same filter gives
        // different URLs on different days; the default pattern gives year, month and day joined
        // by dashes.
        return item.isActive() ? String.format(format != null ? format : "%1$tY-%1$tm-%1$td", new Date()) : "";
    }

}
