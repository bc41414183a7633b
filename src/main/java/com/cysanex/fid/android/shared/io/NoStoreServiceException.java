package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Exception thrown when user has no active store service
 */
@StabilityInferred(parameters = 0)
public final class NoStoreServiceException extends Throwable {
    /**
     * Carries no message, so the type alone identifies the missing-service case.
     */
    public static final int $stable = 8;
}
