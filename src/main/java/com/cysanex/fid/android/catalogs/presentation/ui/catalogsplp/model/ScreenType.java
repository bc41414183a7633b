/*
 * Lists the two kinds of product listing screen, department and search, and exposes them as a
 * Kotlin EnumEntries list built once.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScreenType {
    PLPDEPARTMENT,
    PLPSEARCH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScreenType> getEntries() {
        return $ENTRIES;
    }
}
