/*
 * Declares sixteen constants and exposes them, in declaration order, through getEntries, using a
 * list built once at class initialisation.
 */
package com.cysanex.fid.android.design.components.compose.plp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PlpType {
    MIXING,
    SEARCH,
    ADDITIONAL_ORDER,
    PROMO,
    QUERY,
    DEPARTEMENT,
    FREQUENT_PURCHASES,
    SUBSTITUTION,
    COUPON,
    SHOPPING_LIST,
    CATALOG,
    LIST_ORDER,
    BRAND_PAGE,
    PDP,
    UNKNOWN,
    /**
     * Declared after UNKNOWN, so UNKNOWN has ordinal 14 and PROMO_AREA has ordinal 15. Inserting a
     * constant anywhere earlier shifts every ordinal that follows it.
     */
    PROMO_AREA;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PlpType> getEntries() {
        return $ENTRIES;
    }
}
