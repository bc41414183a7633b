/*
 * Holds one shared string constant, VIRTUAL_FACILITY_ID, as a fixed literal.
 */
package com.cysanex.fid.android.shared.util;

import org.jetbrains.annotations.NotNull;

public final class ServiceUtilKt {
    @NotNull
    public static final String VIRTUAL_FACILITY_ID = "0261-150-6";
}
