/*
 * Renders a single text item as a URL-encoded fragment, giving nothing for blank values.
 */
package com.cysanex.mobile.android.framework.filter.url;

import com.cysanex.mobile.android.framework.filter.StringFilterItem;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class StringFilterItemUrlBuilder implements FilterItemUrlBuilder<StringFilterItem> {

    private String format;

    public StringFilterItemUrlBuilder(String format) {
        this.format = format;
    }

    @Override
    public String buildUrl(List<StringFilterItem> itemList) {
        if(itemList == null || itemList.size() > 1) {
            throw new IllegalArgumentException("itemList must not be null and must contain only one element");
        }

        StringFilterItem item = itemList.get(0);
        String value = item.getValue();

        // Blank means null or only whitespace; otherwise the value passes through filter, is
        // encoded, then placed in the format, e.g. "a b&c" becomes "a+b%26c".
        return value == null || value.trim().length() == 0 ? "" : String.format(format != null ? format : "%s", encode(filter(item.getValue())));
    }

    /**
     * Subclasses can override this to change the value before encoding; here it is returned
     * unchanged.
     */
    public String filter(String value) {
        return value;
    }

    private String encode(String value) {
        try {
            // URLEncoder applies form encoding, so spaces become "+"; UTF-8 is always supported,
            // so the catch only rewraps the checked exception.
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException(uee);
        }
    }
}
