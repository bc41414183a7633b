/*
 * Holds the logging service's base address as one string constant.
 */
package com.cysanex.fid.android.shared.constant;

import org.jetbrains.annotations.NotNull;

public final class LogMConstantsKt {

    @NotNull
    public static final String LOG_M_LOGM_HOSTNAME = "https://logging.example";
}
