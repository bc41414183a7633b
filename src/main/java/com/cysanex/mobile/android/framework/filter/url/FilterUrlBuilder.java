/*
 * Assembles a URL string from a base, literal pieces and fragments rendered from filter items. The
 * filter is grouped by item id once, in the constructor, so later changes to it are not seen; each
 * appendItem looks up one id and hands that id's items to the given item builder. The assertion
 * methods check which ids are present and throw IllegalArgumentException with the caller's
 * message.
 */
package com.cysanex.mobile.android.framework.filter.url;

import com.cysanex.mobile.android.framework.filter.Filter;
import com.cysanex.mobile.android.framework.filter.FilterItem;

import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FilterUrlBuilder {
    private StringWriter sw;
    private Map<String, List<FilterItem>> filterAggregate;

    public FilterUrlBuilder(Filter filter) {
        this.sw = new StringWriter();
        this.filterAggregate = filter.aggregate();

    }

    public FilterUrlBuilder withBaseUrl(final String baseUrl) {
        // Starts a fresh writer, discarding anything appended before, so this belongs first in the
        // chain.
        this.sw = new StringWriter();
        sw.append(baseUrl);
        return this;
    }

    public FilterUrlBuilder appendString(final String s) {
        sw.append(s);
        return this;
    }

    public FilterUrlBuilder appendItem(final String filterItemId, final FilterItemUrlBuilder fiub) {
        if(filterAggregate.containsKey(filterItemId)) {
            // The builder is raw-typed, so the items under this id must be of the type it expects
            // or its cast fails at runtime; ids absent from the filter add nothing.
            sw.append(fiub.buildUrl(filterAggregate.get(filterItemId)));
        }
        return this;
    }

    /**
     * Returns the accumulated text unchanged; parsing it only checks it, e.g. a string without a
     * protocol such as http fails.
     */
    public String build() throws MalformedURLException {
        final String url = sw.toString();

        // validates the url, throws if malformed
        new URL(url);

        return url;
    }

    public FilterUrlBuilder assertOnlyOneOf(String message, String... filters) {
        int check = 0;
        if(filters != null) {
            for (String filterId : filters) {
                // Counts the given ids present in the filter and throws as soon as a second is
                // found; zero or one present passes, and an id repeated in the arguments counts
                // each time.
                check += (filterAggregate.containsKey(filterId) ? 1 : 0);
                if(check > 1) {
                    throw new IllegalArgumentException(message);
                }
            }
        }
        return this;
    }

    public FilterUrlBuilder assertIdsAreAllIn(String message, String... ids) {
        // Ids listed but absent from the filter are allowed, and a filter with no items always
        // passes.
        List<String> listOfIds = Arrays.asList(ids);
        Set<String> filterIds = filterAggregate.keySet();
        // Test that each filter item id is among the given ids
        for(String filterId : filterIds) {
            if(!listOfIds.contains(filterId)) {
                throw new IllegalArgumentException(message);
            }
        }

        return this;
    }
}
