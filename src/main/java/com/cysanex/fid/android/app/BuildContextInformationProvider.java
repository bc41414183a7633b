/*
 * Supplies fixed application identity values through the AppInformationProvider contract,
 * returning constant strings rather than reading them at runtime.
 */
package com.cysanex.fid.android.app;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.shared.app.AppInformationProvider;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class BuildContextInformationProvider implements AppInformationProvider {
    /**
     * Compose stability flag, read together with the StabilityInferred annotation on this class.
     */
    public static final int $stable = 0;

    @NotNull
    @Override
    public String getApplicationId() {
        return "com.cysanex.fid.android";
    }

    @NotNull
    @Override
    public String getBuildType() {
        return "release";
    }
}
