/*
 * Enumerates card kinds, each paired with a fixed label string returned by getValue; getEntries
 * returns the constants cached once from values() when the enum loads.
 */
package com.cysanex.fid.android.domain.models.loyalty;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CardType {
    FID("Fidélité"),
    PASS("Pass");
    
    @NotNull
    private static final EnumEntries<CardType> ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries<CardType> getEntries() {
        return ENTRIES;
    }

    private CardType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
