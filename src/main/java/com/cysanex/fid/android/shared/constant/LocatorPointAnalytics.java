/*
 * Holds the point-locator analytics strings: one screen class and two screen names, which differ
 * only in their last slug segment, pickup point versus store. The private constructor leaves
 * INSTANCE as the single object.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class LocatorPointAnalytics {
    public static final int $stable = 0;

    @NotNull
    public static final LocatorPointAnalytics INSTANCE = new LocatorPointAnalytics();

    @NotNull
    public static final String SCREEN_CLASS_VALUE = "point-locator";

    @NotNull
    public static final String SCREEN_NAME_VALUE_LOCATE_ME_PICKUP = "me-localiser-point-relais";

    @NotNull
    public static final String SCREEN_NAME_VALUE_LOCATE_ME_STORE = "me-localiser-magasin";

    private LocatorPointAnalytics() {
    }
}
