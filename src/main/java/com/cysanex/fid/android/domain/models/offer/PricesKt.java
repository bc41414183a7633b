/*
 * Builds a new placeholder Prices on each call, with zero amounts, an empty string and null
 * trailing arguments.
 */
package com.cysanex.fid.android.domain.models.offer;

import org.jetbrains.annotations.NotNull;

public final class PricesKt {
    @NotNull
    public static final Prices emptyPrices() {
        return new Prices(0.0d, 0.0d, 0.0d, "", 0.0d, 0.0d, 0.0d, null, 192, null);
    }
}
