/*
 * Formats the latitude and longitude of a single coordinates item into a URL fragment.
 */
package com.cysanex.mobile.android.framework.filter.url;

import com.cysanex.mobile.android.framework.filter.CoordsFilterItem;

import java.util.List;
import java.util.Locale;

public class CoordsFilterItemUrlBuilder implements FilterItemUrlBuilder<CoordsFilterItem> {
    private String format;
    private Locale locale;

    public CoordsFilterItemUrlBuilder(String format, Locale locale) {
        this.format = format;
        this.locale = locale;
    }

    @Override
    public String buildUrl(List<CoordsFilterItem> itemList) {
        if(itemList == null || itemList.size() > 1) {
            throw new IllegalArgumentException("itemList must not be null and must contain only one element");
        }

        CoordsFilterItem item = itemList.get(0);

        // Falling back to the English locale keeps a dot as decimal separator whatever the device
        // locale; the default "%1$f,%2$f" prints six decimals each, e.g. 1.5 and 2.25 become
        // "1.500000,2.250000".
        return String.format(locale != null ? locale : Locale.ENGLISH, format != null ? format : "%1$f,%2$f", item.getLatitude(), item.getLongitude());
    }
}
