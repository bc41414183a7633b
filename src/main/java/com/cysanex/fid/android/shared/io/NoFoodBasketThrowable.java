package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Specific [Throwable] used to tell that no food basket was found
 */
@StabilityInferred(parameters = 0)
public final class NoFoodBasketThrowable extends Throwable {
    public static final int $stable = 8;

    /**
     * The fixed message is distinct from EmptyBasketThrowable, which covers all the baskets.
     */
    public NoFoodBasketThrowable() {
        super("No food basket found");
    }
}
