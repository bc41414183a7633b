/*
 * Lists the two new-secret-code failures: an expired OTP or an invalid code.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NewSecretCodeError {
    EXPIRED_OTP, INVALID_CODE;

    /**
     * Built once from values(), so getEntries() returns the same list on each call.
     */
    private static final EnumEntries<NewSecretCodeError> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NewSecretCodeError> getEntries() {
        return $ENTRIES;
    }
}
