package com.cysanex.fid.android.shared.app;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the application id and build type.
 */
public interface AppInformationProvider {

    /**
     * Both values are declared non-null, so callers need no null fallback.
     */
    @NotNull
    String getApplicationId();

    @NotNull
    String getBuildType();
}
