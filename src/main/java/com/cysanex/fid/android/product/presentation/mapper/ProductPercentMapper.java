/*
 * Divides an integer by 100 in double arithmetic and passes the result to the shared euro-or-dash
 * formatter.
 */
package com.cysanex.fid.android.product.presentation.mapper;

import com.cysanex.fid.android.shared.extension.DoubleFormatKtKt;

import org.jetbrains.annotations.NotNull;

public final class ProductPercentMapper {

    /**
     * The casts matter: 250 gives 2.5, where integer division would give 2.
     */
    public static final double toDecimal(int $this$toDecimal) {
        return ((double)$this$toDecimal) / ((double)100);
    }

    @NotNull
    public static final String formatPercent(int $this$formatPercent) {
        return DoubleFormatKtKt.formatEuroOrDash(toDecimal($this$formatPercent));
    }
}
