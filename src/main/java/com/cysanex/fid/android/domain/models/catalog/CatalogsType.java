/*
 * Enumerates catalog kinds, each carrying an explicit int position; getEntries returns the
 * constants cached at class load.
 */
package com.cysanex.fid.android.domain.models.catalog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CatalogsType {
    UPCOMING(1),
    TRENDING(2),
    MAGAZINE(3);
    
    @NotNull
    private static final EnumEntries<CatalogsType> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Positions start at 1, so they differ from ordinal(): TRENDING has position 2 but ordinal 1.
     */
    private final int position;

    @NotNull
    public static EnumEntries<CatalogsType> getEntries() {
        return ENTRIES;
    }

    private CatalogsType(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }
}
