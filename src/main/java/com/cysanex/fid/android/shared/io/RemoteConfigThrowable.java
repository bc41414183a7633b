/*
 * Signals that remote config is not available, with a fixed message; equality is by type alone, so
 * any two instances are equal.
 */
package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

/**
 * General [Throwable] used to tell that remote config is not available
 */
@StabilityInferred(parameters = 0)
public final class RemoteConfigThrowable extends Throwable {
    public static final int $stable = 8;

    @Override
    public boolean equals(@Nullable Object object) {
        return object instanceof RemoteConfigThrowable;
    }

    @Override
    public int hashCode() {
        // Every instance returns the class's hash, which keeps hashCode consistent with equals,
        // since equals accepts any instance.
        return RemoteConfigThrowable.class.hashCode();
    }

    public RemoteConfigThrowable() {
        super("Remote Config is not available");
    }
}
