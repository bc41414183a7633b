/*
 * Collects the list screens' analytics strings as compile-time constants: one screen class, two
 * screen names and three event values. All are lowercase hyphenated slugs that stay fixed at run
 * time.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ListsAnalytics {
    public static final int $stable = 0;

    @NotNull
    public static final String EVENT_VALUE_CATALOGUE_LIST = "ma-liste-catalogue";

    @NotNull
    public static final String EVENT_VALUE_FAVORITE_LIST = "ma-liste-favoris";

    @NotNull
    public static final String EVENT_VALUE_LAST_ORDER = "ma-derniere-commande";

    @NotNull
    public static final ListsAnalytics INSTANCE = new ListsAnalytics();

    @NotNull
    public static final String SCREEN_CLASS_VALUE = "listes";

    @NotNull
    public static final String SCREEN_NAME_VALUE_MY_LIST = "ma-liste";

    /**
     * This differs from SCREEN_NAME_VALUE_MY_LIST only by the trailing s.
     */
    @NotNull
    public static final String SCREEN_NAME_VALUE_MY_LISTS = "mes-listes";

    private ListsAnalytics() {
    }
}
