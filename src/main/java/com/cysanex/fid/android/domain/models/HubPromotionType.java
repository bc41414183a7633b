/*
 * Two promotion kinds, each carrying a string equal to its constant name; getValue returns that
 * string, and getEntries returns the list built once from values().
 */
package com.cysanex.fid.android.domain.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HubPromotionType {
    ECOMMERCE("ECOMMERCE"),
    STORE("STORE");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    /**
     * The string is stored apart from name(), so renaming a constant would not change the value
     * exposed through getValue.
     */
    HubPromotionType(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<HubPromotionType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
