/*
 * Holds compile-time constants for offers; because they are static final literals, Java copies
 * their values into calling code, so changing one means recompiling every user.
 */
package com.cysanex.fid.android.domain.models.offer;

import org.jetbrains.annotations.NotNull;

public final class OfferConstantsKt {
    @NotNull
    public static final String OFFER_DEFAULT_WEIGHT_SAFETY_MARGIN = "+15%";
    @NotNull
    public static final String OFFER_FILTER_FACET_NAME_CODE_RAYON = "Code rayon";
    @NotNull
    public static final String OFFER_FILTER_FACET_TYPE_ALLERGOBOX = "allergobox";
    @NotNull
    public static final String OFFER_FILTER_FACET_TYPE_CHECKBOX = "checkbox";
    public static final int OFFER_FLAGS_LIMIT = 6;
    public static final int OFFER_LOWEST_PRIORITY_FLAG = 100;
}
