/*
 * Holds two fixed analytics strings, a screen name and a screen class, copied into callers at
 * compile time; INSTANCE is the only object.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class SearchListAnalytics {
    public static final int $stable = 0;

    @NotNull
    public static final SearchListAnalytics INSTANCE = new SearchListAnalytics();

    /**
     * Unlike some screens, name and class differ here: resultats-recherche versus search-list.
     */
    @NotNull
    public static final String SCREEN_NAME_SEARCH_RESULT = "resultats-recherche";

    @NotNull
    public static final String SCREEN_CLASS_VALUE = "search-list";

    private SearchListAnalytics() {
    }
}
