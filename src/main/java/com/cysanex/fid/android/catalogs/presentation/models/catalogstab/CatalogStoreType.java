/*
 * Names three store kinds (PHYSICAL_STORE, DRIVE, PHYSICAL_STORE_DOES_DRIVE) and exposes them
 * through getEntries() as a Kotlin EnumEntries list.
 */
package com.cysanex.fid.android.catalogs.presentation.models.catalogstab;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CatalogStoreType {
    PHYSICAL_STORE,
    DRIVE,
    PHYSICAL_STORE_DOES_DRIVE;

    @NotNull
    public static EnumEntries<CatalogStoreType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
