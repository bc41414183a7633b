/*
 * Keeps the screen class, screen name, event action and event category of one event as string
 * constants behind a single instance.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class BarcodeWithCheckFinishShopping {
    public static final int $stable = 0;

    @NotNull
    public static final java.lang.String SCREEN_CLASS = "scan-lib";
    @NotNull
    public static final java.lang.String SCREEN_NAME = "relecture-panier";
    /**
     * Same action as BarcodeWithoutCheckFinishShopping; the two are told apart only by their
     * screen name.
     */
    @NotNull
    public static final java.lang.String EVENT_ACTION = "terminer-mes-courses";
    @NotNull
    public static final java.lang.String EVENT_CATEGORY = "scan-lib";
    @NotNull
    public static final BarcodeWithCheckFinishShopping INSTANCE = new BarcodeWithCheckFinishShopping();

    private BarcodeWithCheckFinishShopping() {
    }
}
