/*
 * Contract for turning the list of items that share one filter id into a URL fragment.
 */
package com.cysanex.mobile.android.framework.filter.url;

import com.cysanex.mobile.android.framework.filter.FilterItem;

import java.util.List;

public interface FilterItemUrlBuilder<T extends FilterItem> {
    String buildUrl(List<T> item);
}
