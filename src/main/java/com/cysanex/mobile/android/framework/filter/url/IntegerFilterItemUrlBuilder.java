/*
 * Formats the value of a single integer item into a URL fragment.
 */
package com.cysanex.mobile.android.framework.filter.url;

import com.cysanex.mobile.android.framework.filter.IntegerFilterItem;

import java.util.List;

public class IntegerFilterItemUrlBuilder implements FilterItemUrlBuilder<IntegerFilterItem> {
    private String format;

    public IntegerFilterItemUrlBuilder(String format) {
        this.format = format;
    }

    @Override
    public String buildUrl(List<IntegerFilterItem> itemList) {
        if(itemList == null || itemList.size() > 1) {
            throw new IllegalArgumentException("itemList must not be null and must contain only one element");
        }

        IntegerFilterItem item = itemList.get(0);

        // Always produces output; the default "%d" prints the value in decimal, e.g. 42 as "42",
        // and a format like "&page=%d" adds the parameter name.
        return String.format(format != null ? format : "%d", item.getValue());
    }
}
