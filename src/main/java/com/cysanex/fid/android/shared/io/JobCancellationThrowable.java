/*
 * Throwable that stores the caller's message unchanged, including null. It takes no cause.
 */
package com.cysanex.fid.android.shared.io;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 1
)
public final class JobCancellationThrowable extends Throwable {
    public static final int $stable = 0;

    public JobCancellationThrowable(@Nullable String message) {
        super(message);
    }


}
