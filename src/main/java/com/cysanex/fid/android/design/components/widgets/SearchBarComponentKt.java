/*
 * Holds a private search autocomplete debounce time of 300, as a long.
 */
package com.cysanex.fid.android.design.components.widgets;

public final class SearchBarComponentKt {
    private static final long SEARCH_AUTOCOMPLETE_DEBOUNCE_TIME = 300L;
}
