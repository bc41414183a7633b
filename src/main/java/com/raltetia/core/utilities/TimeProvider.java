/*
 * Wraps the system wall clock so an instance can supply the current time in milliseconds.
 */
package com.raltetia.core.utilities;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 0
)
public final class TimeProvider {
    public static final int $stable = 0;

    public final long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
