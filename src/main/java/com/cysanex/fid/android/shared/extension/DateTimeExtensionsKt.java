/*
 * Parses a string into a Joda DateTime and returns null instead of throwing.
 */
package com.cysanex.fid.android.shared.extension;

import org.jetbrains.annotations.Nullable;

import org.joda.time.DateTime;

public final class DateTimeExtensionsKt {

    @Nullable
    public static final DateTime parseDateTimeOrNull(@Nullable String receiver) {
        DateTime dateTime;
        try {
            dateTime = DateTime.parse(receiver);
        } catch (Throwable e) {
            dateTime = null;
        }

        return dateTime;
    }

}
