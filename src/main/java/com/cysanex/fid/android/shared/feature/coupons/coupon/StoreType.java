package com.cysanex.fid.android.shared.feature.coupons.coupon;

import kotlin.enums.a_2;
import kotlin.enums.c_2;

import org.jetbrains.annotations.NotNull;

public enum StoreType {
    HYPER,
    MARKET,
    PROXI;

    /**
     * Filled once from values(), so its order follows the declaration order HYPER, MARKET, PROXI.
     */
    private static final /* synthetic */ a_2 $ENTRIES = c_2.c(values());

    @NotNull
    public static a_2<StoreType> getEntries() {
        return $ENTRIES;
    }
}
