/*
 * Names the two PLP kinds DEPARTMENTPLP and SEARCHPLP and exposes them through getEntries() as a
 * Kotlin EnumEntries list.
 */
package com.cysanex.fid.android.catalogs.presentation.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PlpType {
    DEPARTMENTPLP,
    SEARCHPLP;

    @NotNull
    public static EnumEntries<PlpType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
