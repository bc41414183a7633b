/*
 * Lists the two ways a manually entered barcode can be rejected: a length outside the limits, or
 * characters other than digits.
 */
package com.cysanex.fid.android.scan.presentation.ui.common.manualcode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScanlibBarcodeErrorType {
    SIZE_OUTSIDE_LIMITS,
    HAS_NON_DIGIT_CHARACTERS;

    /**
     * Built once from values(), so getEntries returns the same list every time, in declaration
     * order.
     */
    private static final EnumEntries<ScanlibBarcodeErrorType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScanlibBarcodeErrorType> getEntries() {
        return entries;
    }
}
