/*
 * Enumerates five offer failure kinds with no payload; ordinals follow declaration order, so
 * inserting a constant shifts every later ordinal, and getEntries returns the constants cached
 * once at load.
 */
package com.cysanex.fid.android.domain.models.basket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OfferError {
    QUANTITY_REQUESTED_HIGHER_THAN_AVAILABLE,
    QUANTITY_REQUESTED_HIGHER_THAN_MAX_POSSIBLE,
    QUANTITY_REQUESTED_RELATED_TO_PRODUCT_CATEGORY_HAS_EXCEEDED_THE_LIMIT,
    NOT_ADDED,
    NOT_AVAILABLE;
    
    @NotNull
    private static final EnumEntries<OfferError> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<OfferError> getEntries() {
        return ENTRIES;
    }
}
