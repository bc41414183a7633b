/*
 * Package-private enum of three location kinds, visible only inside the bottom sheet package.
 */
package com.cysanex.fid.android.shared.core.contextualization.presentation.bottomsheet;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

enum LocationType {
    STORE,
    DRIVE,
    SERVICE;
    
    /**
     * Cached entries list, so every caller of getEntries shares one list.
     */
    private static final EnumEntries<LocationType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    LocationType() {
    }
    
    @NotNull
    public static EnumEntries<LocationType> getEntries() {
        return $ENTRIES;
    }
}
