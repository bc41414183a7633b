package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * General [Throwable] used to tell that the requested baskets are empty
 */
@StabilityInferred(parameters = 0)
public final class EmptyBasketThrowable extends Throwable {
    public static final int $stable = 8;

    /**
     * The fixed text covers all the requested baskets, not a single one.
     */
    public EmptyBasketThrowable() {
        super("All of your baskets are empty");
    }
}
