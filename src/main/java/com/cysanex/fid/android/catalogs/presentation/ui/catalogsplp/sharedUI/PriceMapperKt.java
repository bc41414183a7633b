/*
 * Turns a price held as whole cents into a euro amount and then into a formatted string.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.sharedUI;

import com.cysanex.fid.android.shared_core.extension.DoubleKt;

import org.jetbrains.annotations.NotNull;

public final class PriceMapperKt {

    @NotNull
    public static final String format____J4w0(final int cents) {
        return DoubleKt.formatAsEuros(Double.valueOf(toDoubleInEuros____J4w0(cents)));
    }

    // Converts an amount in cents to euros.
    public static final double toDoubleInEuros____J4w0(final int cents) {
        // Casting before dividing keeps the fraction: 1999 gives 19.99, not 19.
        return (double) cents / 100;
    }
}
