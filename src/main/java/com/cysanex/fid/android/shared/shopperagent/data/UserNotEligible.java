/*
 * One shared throwable instance signalling that the user is not eligible.
 */
package com.cysanex.fid.android.shared.shopperagent.data;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UserNotEligible extends Throwable {
    public static final int $stable = 8;
    @NotNull
    public static final UserNotEligible INSTANCE = new UserNotEligible();

    private UserNotEligible() {
    }
}
