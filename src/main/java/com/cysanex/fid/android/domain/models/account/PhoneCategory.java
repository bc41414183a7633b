/*
 * Names each phone category and pairs it with a fixed string code, read through getValue;
 * getEntries returns a list built once from values() when the enum loads.
 */
package com.cysanex.fid.android.domain.models.account;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PhoneCategory {
    MOBILE("MOB");
    
    @NotNull
    private static final EnumEntries<PhoneCategory> ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries<PhoneCategory> getEntries() {
        return ENTRIES;
    }

    private PhoneCategory(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
