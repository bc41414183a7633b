/*
 * Lists five ways store and delivery options combine: drive at the same or at a different store,
 * store only, store with delivery, or delivery only.
 */
package com.cysanex.fid.android.shared.core.contextualization.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ContextualizationType {
    SAME_STORE_DRIVE,
    DIFFERENT_STORE_DRIVE,
    STORE_ONLY,
    STORE_AND_DELIVERY,
    DELIVERY_ONLY;
    
    /**
     * Built once from values(), so getEntries returns the same list each time instead of copying
     * the array on every call.
     */
    private static final EnumEntries<ContextualizationType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    ContextualizationType() {
    }
    
    @NotNull
    public static EnumEntries<ContextualizationType> getEntries() {
        return $ENTRIES;
    }
}
