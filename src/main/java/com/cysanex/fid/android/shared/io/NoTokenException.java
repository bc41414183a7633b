package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * This exception is thrown when getting a token fails
 */
@StabilityInferred(parameters = 0)
public final class NoTokenException extends Throwable {
    public static final int $stable = 8;

    /**
     * The message is fixed and the underlying failure is not attached as a cause.
     */
    public NoTokenException() {
        super("Error while getting token.");
    }
}
