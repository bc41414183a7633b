/*
 * Holds the string keys of feature flags as constants. They are exposed through a singleton that
 * no other class can construct.
 */
package com.raltetia.core.utilities;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Feature flag keys.
 */
@StabilityInferred(
        parameters = 0
)
public final class FeatureFlag {
    @NotNull
    public static final String SDK_CACHE = "mobile-sdk-use-sdk-cache";
    @NotNull
    public static final String TIMINGS_API = "mobile-sdk-use-timings-api";
    @NotNull
    public static final String TIME_ON_SITE = "time-on-site";
    @NotNull
    public static final String BOUNDING_BOX = "mobile-sdk-use-bounding-box";
    @NotNull
    public static final String TEMPORARY_FONT_CACHE = "mobile-sdk-use-temporary-font-cache";
    public static final int $stable = 0;
    @NotNull
    public static final FeatureFlag INSTANCE = new FeatureFlag();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private FeatureFlag() {
    }
}
