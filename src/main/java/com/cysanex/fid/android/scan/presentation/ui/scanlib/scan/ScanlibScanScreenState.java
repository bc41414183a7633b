/*
 * Defines the three screen states, loading, error and regular, and exposes them as one cached
 * Kotlin EnumEntries list through getEntries.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScanlibScanScreenState {
    LOADING,
    ERROR,
    REGULAR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScanlibScanScreenState> getEntries() {
        return $ENTRIES;
    }
}
