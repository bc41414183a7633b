package com.cysanex.fid.android.design.components.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PriceDisplayMode {

    /**
     * The value used for a regular price component.
     */
    Normal,

    /**
     * The value used for a split price component.
     */
    Split;

    @NotNull
    public static EnumEntries<PriceDisplayMode> getEntries() {
        return $ENTRIES;
    }

    /**
     * This list is built once from values() at class load. getEntries returns this same list each
     * time, in declaration order.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
