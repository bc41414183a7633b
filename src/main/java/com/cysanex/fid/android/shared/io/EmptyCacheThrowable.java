/*
 * Throwable whose message falls back to "Empty cache" only when the given message is null.
 */
package com.cysanex.fid.android.shared.io;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 1
)
public final class EmptyCacheThrowable extends Throwable {
    public static final int $stable = 0;

    public EmptyCacheThrowable(@Nullable String message) {
        super(message != null ? message : "Empty cache");
    }


}
