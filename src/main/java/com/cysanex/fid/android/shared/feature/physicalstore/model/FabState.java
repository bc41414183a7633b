/*
 * Lists three states, NOT_CENTERED, LOADING and CENTERED, and exposes them as a cached EnumEntries
 * list.
 */
package com.cysanex.fid.android.shared.feature.physicalstore.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FabState {
    NOT_CENTERED,
    LOADING,
    CENTERED;
    
    /**
     * Built once from values() when the enum loads, so getEntries returns the same list in
     * declaration order on each call.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    FabState() {
    }
    
    @NotNull()
    public static kotlin.enums.EnumEntries<com.cysanex.fid.android.shared.feature.physicalstore.model.FabState> getEntries() {
        return $ENTRIES;
    }
}
