/*
 * Eight error values covering card state, PIN checks, an emptied card, a fully used amount, and
 * UnknownError; getEntries returns a list built once at class load.
 */
package com.cysanex.fid.android.domain.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EpayError {
    CardUnknown,
    CardExpired,
    CardNotActive,
    WrongPin,
    WrongPinExceeded,
    CardEmpty,
    AllAmountUsed,
    UnknownError;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EpayError> getEntries() {
        return $ENTRIES;
    }
}
