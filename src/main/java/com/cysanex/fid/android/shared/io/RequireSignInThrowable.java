package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Exception thrown when sign in is required
 */
@StabilityInferred(parameters = 0)
public final class RequireSignInThrowable extends Throwable {

    public static final int $stable = 8;

    /**
     * The message is fixed and no cause or detail is attached.
     */
    public RequireSignInThrowable() {
        super("Sign in is required");
    }
}
