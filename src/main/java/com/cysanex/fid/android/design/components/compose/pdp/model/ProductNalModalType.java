/*
 * Declares eleven constants ending with NONE and exposes them, in declaration order, through
 * getEntries.
 */
package com.cysanex.fid.android.design.components.compose.pdp.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProductNalModalType {
    RATING,
    DESCRIPTION,
    CUSTOMER_ADVICE,
    LEGAL_DISCLAIMER,
    HOW_TO_USE,
    ADVANTAGES,
    CHARACTERISTICS,
    SATISFACTION,
    GUARANTEE,
    PDP_NOT_AVAILABLE,
    /**
     * The first ten constants match CatalogPdpModalType in name and ordinal, but NONE has ordinal
     * 10 here and 13 there, so convert between the two by name and never by ordinal.
     */
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ProductNalModalType> getEntries() {
        return $ENTRIES;
    }
}
