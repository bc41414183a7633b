/*
 * Holds fixed analytics strings for product scanning: an event value, three outcome values, and a
 * screen name and class. Callers receive compile-time copies, and the private constructor leaves
 * INSTANCE as the only object.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ScanProductAnalytics {
    public static final int $stable = 0;

    @NotNull
    public static final ScanProductAnalytics INSTANCE = new ScanProductAnalytics();

    /**
     * This value, SCREEN_NAME_VALUE_SCAN_PRODUCT and SCREEN_CLASS_VALUE all hold scan-produit, but
     * as separate constants.
     */
    @NotNull
    public static final String EVENT_VALUE_SCAN_PRODUCT = "scan-produit";

    /**
     * One success value and two failure values follow; the network failure string is kept apart
     * from echec.
     */
    @NotNull
    public static final String EVENT_VALUE_SCAN_PRODUCT_SUCCESS = "succes";

    @NotNull
    public static final String EVENT_VALUE_SCAN_PRODUCT_FAILED = "echec";

    @NotNull
    public static final String EVENT_VALUE_SCAN_PRODUCT_FAILED_NETWORK = "probleme-de-reseau";

    @NotNull
    public static final String SCREEN_NAME_VALUE_SCAN_PRODUCT = "scan-produit";

    @NotNull
    public static final String SCREEN_CLASS_VALUE = "scan-produit";

    private ScanProductAnalytics() {
    }
}
