/*
 * Enumerates two OTP validation failure kinds, INVALID_OR_EXPIRED_OTP and LIMIT_REACHED;
 * getEntries returns one EnumEntries list, built from values() at class load.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OtpValidationError {
    INVALID_OR_EXPIRED_OTP, LIMIT_REACHED;

    @NotNull
    public static EnumEntries<OtpValidationError> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
