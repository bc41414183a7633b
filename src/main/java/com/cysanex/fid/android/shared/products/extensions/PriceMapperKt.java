/*
 * Converts a price held as whole cents into a euro amount, and into display text through the
 * shared euro formatter.
 */
package com.cysanex.fid.android.shared.products.extensions;

import com.cysanex.fid.android.shared_core.extension.DoubleKt;

import org.jetbrains.annotations.NotNull;

public final class PriceMapperKt {
    public static final double toDoubleInEuros____J4w0(int priceInCents) {
        // Dividing by 100.0 keeps the fraction: 1999 gives 19.99 and -50 gives -0.5.
        return priceInCents / 100.0d;
    }

    @NotNull
    public static final String format____J4w0(int priceInCents) {
        return DoubleKt.formatAsEuros(Double.valueOf(toDoubleInEuros____J4w0(priceInCents)));
    }
}
