/*
 * Declares fourteen constants ending with NONE and exposes them, in declaration order, through
 * getEntries.
 */
package com.cysanex.fid.android.design.components.compose.pdp.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CatalogPdpModalType {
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
    CONSERVATION,
    TRACEABILITY,
    NUTRITIONAL_VALUES,
    NONE;

    /**
     * Built once from values() when the class initialises, so every getEntries call returns this
     * same list and makes no fresh array copy.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CatalogPdpModalType> getEntries() {
        return $ENTRIES;
    }
}
