/*
 * Lists the three service types Drive, Lad and Lex, exposed as a Kotlin EnumEntries list built
 * once from values().
 */
package com.cysanex.fid.android.service.presentation.ui.selection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SetServiceType {
    Drive,
    Lad,
    Lex;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SetServiceType> getEntries() {
        return $ENTRIES;
    }
}
