/*
 * Formats the date of a single date item into a URL fragment, or nothing when no date is set.
 */
package com.cysanex.mobile.android.framework.filter.url;

import com.cysanex.mobile.android.framework.filter.DateFilterItem;

import java.util.List;

public class DateFilterItemUrlBuilder implements FilterItemUrlBuilder<DateFilterItem> {
    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd";

    private String format;

    public DateFilterItemUrlBuilder(String format) {
        this.format = format;
    }

    @Override
    public String buildUrl(List<DateFilterItem> itemList) {
        if(itemList == null || itemList.size() > 1) {
            throw new IllegalArgumentException("itemList must not be null and must contain only one element");
        }

        DateFilterItem item = itemList.get(0);

        // The default pattern applies Formatter date conversions to the same argument, giving a
        // four-digit year, two-digit month and two-digit day joined by dashes; a null date gives
        // "" so the parameter is left out.
        return item.getDate() == null ? "" : String.format(format != null ? format : "%1$tY-%1$tm-%1$td", item.getDate());
    }
}
