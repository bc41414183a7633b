/*
 * Holds price display constants: two currency size fractions, 0.8 and 0.875, and a euro symbol
 * string.
 */
package com.cysanex.fid.android.design.components.widgets.productcard;

import org.jetbrains.annotations.NotNull;

public final class PriceComponentKt {
    private static final float CURRENCY_LARGE_PROPORTION = 0.8F;
    private static final float CURRENCY_SMALL_PROPORTION = 0.875F;
    @NotNull
    private static final String EURO_CURRENCY_UNICODE = "\u20ac";
}
