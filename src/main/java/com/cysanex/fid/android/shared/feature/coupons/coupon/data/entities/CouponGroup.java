/*
 * Splits coupons into two groups: online and in store.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.data.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CouponGroup {
    ONLINE,
    IN_STORE;

    /**
     * Cached once from values() and returned unchanged by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CouponGroup> getEntries() {
        return $ENTRIES;
    }
}
