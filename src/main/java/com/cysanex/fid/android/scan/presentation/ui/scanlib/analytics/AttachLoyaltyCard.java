/*
 * Holds the fixed strings of one event as constants on a singleton: a screen class and screen
 * name, plus an event action and category.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class AttachLoyaltyCard {
    public static final int $stable = 0;

    /**
     * Same value as NoLoyaltyCard.SCREEN_NAME.
     */
    @NotNull
    public static final java.lang.String SCREEN_CLASS = "scan-lib";
    @NotNull
    public static final java.lang.String SCREEN_NAME = "pas-de-carte-fid";
    /**
     * Compile-time string constants like this are inlined into the classes that read them, so
     * changing one means rebuilding its users.
     */
    @NotNull
    public static final java.lang.String EVENT_ACTION = "creer-ou-rattacher-carte";
    @NotNull
    public static final java.lang.String EVENT_CATEGORY = "scan-lib";
    @NotNull
    public static final AttachLoyaltyCard INSTANCE = new AttachLoyaltyCard();

    private AttachLoyaltyCard() {
    }
}
