/*
 * Lists the two delivery channels, drive picking and store picking, and exposes them as a fixed
 * entry list in declaration order.
 */
package com.cysanex.fid.android.data.entities;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum OHMDeliveryChannel {
    PICKING_DRIVE,
    PICKING_STORE;

    @NotNull
    public static EnumEntries<OHMDeliveryChannel> getEntries() {
        return ENTRIES;
    }
    /**
     * Filled from values() when the class loads, so PICKING_DRIVE is entry 0 and PICKING_STORE is
     * entry 1.
     */
    private static final EnumEntries<OHMDeliveryChannel> ENTRIES = EnumEntriesKt.enumEntries(values());
}
