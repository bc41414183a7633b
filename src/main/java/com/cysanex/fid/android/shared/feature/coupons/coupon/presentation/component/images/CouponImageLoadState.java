package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.images;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the state of an image loading process
 */
public enum CouponImageLoadState {
    /** Initial image load state. */
    INITIAL,
    /** Success state of the image loading. */
    SUCCESS,
    /** Failure state of the image loading. */
    ERROR;

    /**
     * Built once, so every getEntries call returns the same list in declaration order, with
     * INITIAL first.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CouponImageLoadState> getEntries() {
        return $ENTRIES;
    }
}
