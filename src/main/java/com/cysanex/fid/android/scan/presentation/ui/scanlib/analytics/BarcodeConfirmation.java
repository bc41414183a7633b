/*
 * Keeps the screen class and screen name for one screen as constants, with a single shared
 * instance and no event action or category.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class BarcodeConfirmation {
    public static final int $stable = 0;

    @NotNull
    public static final java.lang.String SCREEN_CLASS = "scan-lib";
    /**
     * Shared with BarcodeConfirmationCancel and BarcodeConfirmationFinish.
     */
    @NotNull
    public static final java.lang.String SCREEN_NAME = "course-termine";
    @NotNull
    public static final BarcodeConfirmation INSTANCE = new BarcodeConfirmation();

    private BarcodeConfirmation() {
    }
}
