/*
 * Holds five fixed analytics strings: a category, two event values, and a screen name and class.
 * All are compile-time constants copied into callers, and the private constructor leaves INSTANCE
 * as the only object.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RoktAnalyticsConstants {
    public static final int $stable = 0;

    @NotNull
    public static final RoktAnalyticsConstants INSTANCE = new RoktAnalyticsConstants();

    @NotNull
    public static final String EVENT_CATEGORY = "rokt";

    @NotNull
    public static final String EVENT_ACTION_DISPLAY = "affichage";

    @NotNull
    public static final String EVENT_TAKE_UP_OFFER = "profiter-offre";

    /**
     * Screen name and screen class hold different text here, order-confirmation and checkout.
     */
    @NotNull
    public static final String SCREEN_NAME = "order-confirmation";

    @NotNull
    public static final String SCREEN_CLASS_VALUE = "checkout";

    private RoktAnalyticsConstants() {
    }
}
