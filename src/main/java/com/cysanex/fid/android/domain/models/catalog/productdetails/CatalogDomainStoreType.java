/*
 * Enumerates the two store kinds used for catalog product details, with no payload; getEntries
 * returns the constants cached once from values().
 */
package com.cysanex.fid.android.domain.models.catalog.productdetails;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CatalogDomainStoreType {
    PHYSICAL_STORE,
    DRIVE;
    
    @NotNull
    private static final EnumEntries<CatalogDomainStoreType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CatalogDomainStoreType> getEntries() {
        return ENTRIES;
    }
}
