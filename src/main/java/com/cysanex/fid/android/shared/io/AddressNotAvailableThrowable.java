package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Generic Throwable thrown when an address is not available
 */
@StabilityInferred(parameters = 0)
public final class AddressNotAvailableThrowable extends Throwable {
    /**
     * Has no constructor of its own, so the message is null and only the type tells it apart.
     */
    public static final int $stable = 8;
}
