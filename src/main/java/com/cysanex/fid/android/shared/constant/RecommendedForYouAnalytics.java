/*
 * Groups three fixed analytics strings: an event value, a screen class and a backdrop screen name.
 * As compile-time constants they are copied into callers, and the private constructor leaves
 * INSTANCE as the only object.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RecommendedForYouAnalytics {
    public static final int $stable = 0;

    @NotNull
    public static final RecommendedForYouAnalytics INSTANCE = new RecommendedForYouAnalytics();

    @NotNull
    public static final String EVENT_VALUE_TO_LOGIN = "je-me-connecte";

    @NotNull
    public static final String SCREEN_CLASS_VALUE = "recommande-pour-vous";

    @NotNull
    public static final String SCREEN_NAME_VALUE_BACKDROP_LOGIN = "backdrop-connexion";

    private RecommendedForYouAnalytics() {
    }
}
