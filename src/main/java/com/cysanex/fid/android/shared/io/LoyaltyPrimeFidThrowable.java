/*
 * Throwable that stores the caller's possibly null message as is, with no cause attached.
 */
package com.cysanex.fid.android.shared.io;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 1
)
public final class LoyaltyPrimeFidThrowable extends Throwable {
    public static final int $stable = 0;

    public LoyaltyPrimeFidThrowable(@Nullable String message) {
        super(message);
    }


}
