/*
 * Holds the string key "scanType" as a public static constant.
 */
package com.cysanex.fid.android.shared.feature.scan;

import org.jetbrains.annotations.NotNull;

public final class ScannerFragmentKt {
    @NotNull
    public static final String SCAN_TYPE_KEY = "scanType";
}
