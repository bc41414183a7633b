/*
 * Declares five card states, two for substitutions and three for delivery outcomes, and returns
 * them in declaration order through getEntries.
 */
package com.cysanex.fid.android.design.components.compose.productcards.account;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OrderProductCardType {
    SUBSTITUTION_HIGHER_PRICE,
    SUBSTITUTION_LOWER_PRICE,
    DELIVERED,
    PARTIALLY_DELIVERED,
    NOT_DELIVERED;

    /**
     * Cached once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<OrderProductCardType> getEntries() {
        return $ENTRIES;
    }
}
