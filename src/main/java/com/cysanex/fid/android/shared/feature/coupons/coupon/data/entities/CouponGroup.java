package com.cysanex.fid.android.shared.feature.coupons.coupon.data.entities;

import kotlin.enums.a_2;
import kotlin.enums.c_2;

import org.jetbrains.annotations.NotNull;

public enum CouponGroup {
    ONLINE,
    IN_STORE;

    private static final a_2 $ENTRIES = c_2.c(values());

    @NotNull
    public static a_2<CouponGroup> getEntries() {
        return $ENTRIES;
    }
}
