/*
 * Enumerates four basket-building kinds that carry no data; getEntries hands back one list cached
 * from values() at class load, in declaration order.
 */
package com.cysanex.fid.android.domain.models.basket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BasketBuilderType {
    FAST_SHOPPING,
    FREQUENT_PURCHASES,
    MY_LISTS,
    LAST_ORDER;
    
    @NotNull
    private static final EnumEntries<BasketBuilderType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BasketBuilderType> getEntries() {
        return ENTRIES;
    }
}
