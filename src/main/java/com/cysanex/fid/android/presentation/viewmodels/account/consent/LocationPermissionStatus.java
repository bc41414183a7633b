/*
 * A three-state location permission result, where UNKNOWN stands for the case when neither a grant
 * nor a denial is known.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.consent;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LocationPermissionStatus {
    GRANTED,
    DENIED,
    UNKNOWN;
    
    /**
     * Built once from values(), so getEntries() returns the same list on every call instead of the
     * fresh array copy that values() makes each time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    private LocationPermissionStatus() {
    }
    
    @NotNull
    public static EnumEntries<LocationPermissionStatus> getEntries() {
        return $ENTRIES;
    }
}
