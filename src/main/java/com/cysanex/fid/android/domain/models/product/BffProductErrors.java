/*
 * Enumerates two product error states, with NO_ERROR as an explicit constant rather than null;
 * getEntries returns the constants cached at class load.
 */
package com.cysanex.fid.android.domain.models.product;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BffProductErrors {
    NO_FORCED_PRICE,
    NO_ERROR;
    
    @NotNull
    private static final EnumEntries<BffProductErrors> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BffProductErrors> getEntries() {
        return ENTRIES;
    }
}
