/*
 * Two sub-order kinds, Clcv and Mktp; getEntries returns an immutable list created once from
 * values().
 */
package com.cysanex.fid.android.domain.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SubOrderType {
    Clcv,
    Mktp;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SubOrderType> getEntries() {
        return $ENTRIES;
    }
}
