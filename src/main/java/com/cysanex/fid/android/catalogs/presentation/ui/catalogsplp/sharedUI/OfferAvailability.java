/*
 * Three availability states for an offer; $ENTRIES is built once from values(), and getEntries()
 * returns that same list on every call.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.sharedUI;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OfferAvailability {
    Available,
    Unavailable,
    SoonAvailable;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<OfferAvailability> getEntries() {
        return $ENTRIES;
    }
}
