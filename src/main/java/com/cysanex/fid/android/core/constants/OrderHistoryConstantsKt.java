/*
 * Holds five string codes for the kinds of replacement product in order history. Each value equals
 * its constant's name without the ORDER_HISTORY_ prefix, so raw strings from elsewhere can be
 * matched against them directly.
 */
package com.cysanex.fid.android.core.constants;

import org.jetbrains.annotations.NotNull;

public final class OrderHistoryConstantsKt {

    @NotNull
    public static final String ORDER_HISTORY_REPLACEMENT_PRODUCT_CHEAPER = "REPLACEMENT_PRODUCT_CHEAPER";
    @NotNull
    public static final String ORDER_HISTORY_REPLACEMENT_PRODUCT_EXPENSIVE = "REPLACEMENT_PRODUCT_EXPENSIVE";
    @NotNull
    public static final String ORDER_HISTORY_REPLACEMENT_PRODUCT_BOTTOM = "REPLACEMENT_PRODUCT_BOTTOM";
    @NotNull
    public static final String ORDER_HISTORY_REPLACEMENT_PRODUCT_EQUAL = "REPLACEMENT_PRODUCT_EQUAL";
    @NotNull
    public static final String ORDER_HISTORY_REPLACEMENT_PRODUCT_TOP = "REPLACEMENT_PRODUCT_TOP";
}
