package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Generic [Throwable] that is thrown when a list is empty
 */
@StabilityInferred(parameters = 0)
public final class EmptyListThrowable extends Throwable {
    public static final int $stable = 8;

    /**
     * The fixed message does not say which list was empty.
     */
    public EmptyListThrowable() {
        super("Empty list");
    }
}
