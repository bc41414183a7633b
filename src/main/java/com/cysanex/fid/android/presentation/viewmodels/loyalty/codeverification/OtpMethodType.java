/*
 * Enumerates two OTP method constants, SMS and MAIL; getEntries returns one EnumEntries list,
 * built once from values() when the class loads.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OtpMethodType {
    SMS, MAIL;

    @NotNull
    public static EnumEntries<OtpMethodType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
