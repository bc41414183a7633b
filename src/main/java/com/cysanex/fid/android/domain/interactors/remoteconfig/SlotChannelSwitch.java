/*
 * Lists four slot channel switch modes, each carrying a label string equal to its constant name.
 * getEntries exposes all constants as one shared list.
 */
package com.cysanex.fid.android.domain.interactors.remoteconfig;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SlotChannelSwitch {
    DEFAULT("DEFAULT"),
    LIGHT("LIGHT"),
    HEAVY("HEAVY"),
    HEAVY_SCROLL("HEAVY_SCROLL");

    /**
     * Built once at class initialisation, so getEntries avoids the array copy that values() makes
     * on each call.
     */
    private static final EnumEntries<SlotChannelSwitch> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String label;

    SlotChannelSwitch(String label) {
        this.label = label;
    }

    @NotNull
    public static EnumEntries<SlotChannelSwitch> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getLabel() {
        return label;
    }
}
