package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * This exception is thrown when the fid card number is already in use
 */
@StabilityInferred(parameters = 0)
public final class FidCardAlreadyInUse extends Throwable {
    /**
     * Carries neither a message nor a card number, so the type is the only signal.
     */
    public static final int $stable = 8;
}
