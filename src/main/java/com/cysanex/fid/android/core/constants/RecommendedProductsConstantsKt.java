/*
 * Holds one string code for frequent-purchase recommendations. It is text, so both leading zeros
 * are kept in comparisons.
 */
package com.cysanex.fid.android.core.constants;

import org.jetbrains.annotations.NotNull;

public final class RecommendedProductsConstantsKt {

    @NotNull
    public static final String RECOMMENDED_PRODUCTS_FREQUENT_PURCHASES = "00";
}
