/*
 * Holds one compile-time string constant, "cpay", annotated as non-null.
 */
package com.cysanex.fid.android.app.utils;

import org.jetbrains.annotations.NotNull;

public final class AppConstants {

    @NotNull
    public static final String CPAY_CODE = "cpay";
}
