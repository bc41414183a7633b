package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.scanBarcode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Which bottom sheet the barcode scan screen shows. NONE is the initial value but is declared
 * last, so its ordinal is 4, not 0.
 */
public enum BottomSheetType {
    /** Type identifying the bottom sheet for coupon detail information. */
    INFORMATION_SHEET,

    /** Type identifying the bottom sheet for unknown barcode detection. */
    UNKNOWN_BARCODE,

    /** Type identifying the bottom sheet for invalid barcode detection. */
    INVALID_BARCODE,

    /** Type identifying the bottom sheet for valid barcode detection. */
    VALID_BARCODE,

    /** Initial type when no bottom sheet is shown. */
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BottomSheetType> getEntries() {
        return $ENTRIES;
    }
}
