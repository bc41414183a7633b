package com.cysanex.fid.android.shared.feature.scan.constants;

import org.jetbrains.annotations.NotNull;

/**
 * Keys used by the scanner for its request and its result bundle.
 */
public final class ScanConstantsKt {
    /**
     * Key for the scan request; sender and receiver must use this exact string.
     */
    @NotNull

    public static final String SCANNER_REQUEST_KEY = "SCANNER_REQUEST_KEY";
    /**
     * Key of the scan result entry in the bundle; it must match on both sides.
     */
    @NotNull

    public static final String SCANNER_BUNDLE_KEY = "SCANNER_BUNDLE_KEY";
}
