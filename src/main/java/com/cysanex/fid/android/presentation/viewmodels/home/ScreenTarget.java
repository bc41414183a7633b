/*
 * Three screen targets, with BOTH as its own constant alongside the two single targets.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScreenTarget {
    DRIVE_DELIVERY,
    PHYSICAL_STORE,
    BOTH;

    /**
     * The entry list is built once from values() when the enum loads, and getEntries returns that
     * same object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScreenTarget> getEntries() {
        return $ENTRIES;
    }
}
