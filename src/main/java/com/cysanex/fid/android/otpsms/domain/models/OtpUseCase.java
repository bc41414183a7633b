/*
 * Lists the OTP purposes, each paired with a fixed lowercase, hyphenated string held in value.
 */
package com.cysanex.fid.android.otpsms.domain.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OtpUseCase {
    LOYALTY_CARD("loyalty-card"),
    PERSONAL_DATA("personal-data");

    /**
     * Built once from values(), so getEntries returns the same list without copying the array on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    OtpUseCase(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<OtpUseCase> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
