/*
 * Turns a single boolean filter item into a URL fragment by formatting its active flag.
 */
package com.cysanex.mobile.android.framework.filter.url;

import com.cysanex.mobile.android.framework.filter.BooleanFilterItem;

import java.util.List;

public class BooleanFilterItemUrlBuilder implements FilterItemUrlBuilder<BooleanFilterItem> {
    private String format;
    /**
     * When non-null, output appears only if the item's active flag equals this value.
     */
    private Boolean onlyIf;

    public BooleanFilterItemUrlBuilder(String format, Boolean onlyIf) {
        this.format = format;
        this.onlyIf = onlyIf;
    }

    @Override
    public String buildUrl(List<BooleanFilterItem> itemList) {
        if(itemList == null || itemList.size() > 1) {
            throw new IllegalArgumentException("itemList must not be null and must contain only one element");
        }

        BooleanFilterItem item = itemList.get(0);

        // Example: onlyIf true with an inactive item gives ""; with onlyIf null the flag is always
        // formatted.
        if(onlyIf != null && onlyIf != item.isActive()) {
            return "";
        }

        // Without a format the default "%s" yields "true" or "false"; a format such as "&open=%s"
        // adds the parameter name.
        return String.format(format != null ? format : "%s", item.isActive());
    }

}
