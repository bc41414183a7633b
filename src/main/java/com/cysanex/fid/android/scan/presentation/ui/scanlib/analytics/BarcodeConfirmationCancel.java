/*
 * Holds the constant screen class, screen name, event action and event category of one event,
 * exposed through a single instance.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class BarcodeConfirmationCancel {
    public static final int $stable = 0;

    @NotNull
    public static final java.lang.String SCREEN_CLASS = "scan-lib";
    @NotNull
    public static final java.lang.String SCREEN_NAME = "course-termine";
    /**
     * The screen name matches BarcodeConfirmation and BarcodeConfirmationFinish; only this action
     * sets this class apart from the latter.
     */
    @NotNull
    public static final java.lang.String EVENT_ACTION = "non-pas-encore";
    @NotNull
    public static final java.lang.String EVENT_CATEGORY = "scan-lib";
    @NotNull
    public static final BarcodeConfirmationCancel INSTANCE = new BarcodeConfirmationCancel();

    private BarcodeConfirmationCancel() {
    }
}
