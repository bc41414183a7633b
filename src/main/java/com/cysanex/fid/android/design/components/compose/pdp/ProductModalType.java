/*
 * Enumerates sixteen product modal types. Ordinals follow the order below, so inserting or
 * reordering constants changes the ordinal of every later constant.
 */
package com.cysanex.fid.android.design.components.compose.pdp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum class that represents the product modal type available.
 */

public enum ProductModalType {
    RATING,
    DESCRIPTION,
    ADVICE,
    NUTRITIONAL_VALUES,
    LEGAL_DISCLAIMER,
    HOW_TO_USE,
    ADVANTAGES,
    CHARACTERISTICS,
    CONSERVATION,
    SMART_COUPON,
    GUARANTEE,
    SATISFACTION,
    TRACEABILITY,
    PDP_NOT_AVAILABLE,
    MARKETPLACE_OFFERS,
    NONE;

    /**
     * Returns the list cached once when the class loads, which avoids the new array that each
     * values() call allocates.
     */
    @NotNull
    public static EnumEntries<ProductModalType> getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
