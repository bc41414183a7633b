/*
 * Enumerates basket list item kinds, where None is an ordinary constant rather than null;
 * getEntries returns the constants cached at class load.
 */
package com.cysanex.fid.android.domain.models.basket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BasketListItemType {
    MixingHeader,
    IncentivesHeader,
    None;
    
    @NotNull
    private static final EnumEntries<BasketListItemType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BasketListItemType> getEntries() {
        return ENTRIES;
    }
}
