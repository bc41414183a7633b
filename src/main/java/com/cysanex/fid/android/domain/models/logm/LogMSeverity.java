/*
 * Enumerates two log severity levels; @Keep preserves the constant names through shrinking, and
 * getEntries returns the constants cached at class load.
 */
package com.cysanex.fid.android.domain.models.logm;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum LogMSeverity {
    ERROR,
    INFO;
    
    @NotNull
    private static final EnumEntries<LogMSeverity> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LogMSeverity> getEntries() {
        return ENTRIES;
    }
}
