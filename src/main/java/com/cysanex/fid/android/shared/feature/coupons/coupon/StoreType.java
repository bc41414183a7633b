/*
 * Lists three store kinds: HYPER, MARKET and PROXI.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StoreType {
    HYPER,
    MARKET,
    PROXI;

    /**
     * Cached once from values() and returned unchanged by getEntries.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<StoreType> getEntries() {
        return $ENTRIES;
    }
}
