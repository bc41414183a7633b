/*
 * Two-valued state, INITIAL or REGULAR, whose constants are also exposed as an EnumEntries list.
 */
package com.cysanex.fid.android.shared.feature.physicalstore.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MapState {
    INITIAL,
    REGULAR;
    
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    MapState() {
    }
    
    /**
     * Returns the list cached at class load, in declaration order: INITIAL at index 0, REGULAR at
     * index 1.
     */
    @NotNull()
    public static kotlin.enums.EnumEntries<com.cysanex.fid.android.shared.feature.physicalstore.model.MapState> getEntries() {
        return $ENTRIES;
    }
}
