/*
 * Holds the single screen name used for sign-up analytics. The private constructor leaves INSTANCE
 * as the only object.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class SignUpAnalytics {

    public static final int $stable = 0;

    @NotNull
    public static final String SCREEN_NAME_VALUE = "inscription";

    @NotNull
    public static final SignUpAnalytics INSTANCE = new SignUpAnalytics();

    private SignUpAnalytics() {
    }
}
