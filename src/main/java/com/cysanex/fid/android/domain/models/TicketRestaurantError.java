/*
 * Eleven error values covering balance, number and date validation, access, certificate and HMAC
 * checks, an unknown Conecs id, service and business failures, plus UnknownError.
 */
package com.cysanex.fid.android.domain.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TicketRestaurantError {
    InsufficientBalance,
    WrongNumber,
    InvalidNumber,
    InvalidDate,
    UnauthorizedAccess,
    CertificateError,
    HMACError,
    UnknownIdConecs,
    WebServiceError,
    BusinessError,
    UnknownError;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TicketRestaurantError> getEntries() {
        return $ENTRIES;
    }
}
