/*
 * Holds product card size fractions, 0.8 for width and 7/8 (0.875) for height, and a euro currency
 * symbol.
 */
package com.cysanex.fid.android.design.components.widgets.productcard;

import org.jetbrains.annotations.NotNull;

public final class ProductCardDimens {
    public static final float WIDTH_FRACTION = 0.8f;
    public static final float HEIGHT_FRACTION = 7f / 8f;

    @NotNull
    public static final String CURRENCY_SYMBOL = "€";
}
