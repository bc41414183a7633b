/*
 * Holds the analytics screen names, screen classes and event values for the app update prompt and
 * the update recommendation screen, as string constants.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ApplicationAnalytics {
    public static final int $stable = 0;
    @NotNull
    public static final ApplicationAnalytics INSTANCE;
    @NotNull
    public static final String SCREEN_NAME_UPDATE_APP = "mettre-a-jour-votre-application";
    @NotNull
    public static final String SCREEN_CLASS_VALUE_UPDATE = "update";
    @NotNull
    public static final String EVENT_VALUE_UPDATE = "mettre-a-jour";
    @NotNull
    public static final String EVENT_VALUE_IGNORE = "ignorer";
    @NotNull
    public static final String SCREEN_NAME_VALUE_UPDATE_APP = "mettre-a-jour-votre-application";
    @NotNull
    public static final String SCREEN_CLASS_VALUE = "application";
    /**
     * A separate screen name, distinct from the update prompt above.
     */
    @NotNull
    public static final String SCREEN_NAME_UPDATE_RECOMMENDATION = "update-reco";

    private ApplicationAnalytics() {
    }

    static {
        INSTANCE = new ApplicationAnalytics();
    }
}
