package com.cysanex.fid.android.design.components.compose.productcards.xs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * An enum class defining the different product offer availability status
 */
public enum OfferAvailability {
    Available,
    Unavailable,
    SoonAvailable;

    /**
     * Built once from values(), so the entries are Available, Unavailable, SoonAvailable in that
     * order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<OfferAvailability> getEntries() {
        return $ENTRIES;
    }
}
