/*
 * Holds just a screen class and a screen name as constants, with one shared instance and no event
 * action.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class BarcodeWithoutCheck {
    public static final int $stable = 0;
    @NotNull
    public static final java.lang.String SCREEN_CLASS = "scan-lib";
    /**
     * Same value as BarcodeWithoutCheckFinishShopping.SCREEN_NAME.
     */
    @NotNull
    public static final java.lang.String SCREEN_NAME = "panier-valide";
    @NotNull
    public static final BarcodeWithoutCheck INSTANCE = new BarcodeWithoutCheck();

    private BarcodeWithoutCheck() {
    }
}
