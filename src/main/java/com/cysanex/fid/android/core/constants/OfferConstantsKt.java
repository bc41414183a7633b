package com.cysanex.fid.android.core.constants;

import org.jetbrains.annotations.NotNull;

public final class OfferConstantsKt {

    /**
     * The lowest flag priority used for offers in offer screen */
    public static final int OFFER_LOWEST_PRIORITY_FLAG = 100;

    /** Max number of displayed flags for offers */
    public static final int OFFER_FLAGS_LIMIT = 6;
    /**
     * Facet types and the facet name are matched as exact text. "Code rayon" keeps its capital and
     * space.
     */
    @NotNull
    public static final String OFFER_FILTER_FACET_TYPE_CHECKBOX = "checkbox";
    @NotNull
    public static final String OFFER_FILTER_FACET_TYPE_ALLERGOBOX = "allergobox";
    @NotNull
    public static final String OFFER_FILTER_FACET_NAME_CODE_RAYON = "Code rayon";
}
