/*
 * Holds the analytics keys and values for the catalogue screens as string constants: screen names
 * for the list, the empty list and a single catalogue page, plus event keys describing a catalogue
 * and its products.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CatalogsAnalytics {
    public static final int $stable = 0;
    @NotNull
    public static final CatalogsAnalytics INSTANCE;
    /**
     * Same literal as EVENT_VALUE_CATALOGS, so the screen class and the event value cannot be told
     * apart by string.
     */
    @NotNull
    public static final String SCREEN_CLASS_VALUE = "catalogues";
    @NotNull
    public static final String SCREEN_NAME_VALUE_MY_LIST_CATALOGS = "ma-liste-catalogue";
    /**
     * Variant of the list screen name used when the list holds no catalogues.
     */
    @NotNull
    public static final String SCREEN_NAME_VALUE_MY_LIST_CATALOGS_EMPTY = "ma-liste-catalogue-vide";
    @NotNull
    public static final String EVENT_VALUE_CATALOGS = "catalogues";
    /**
     * Parameter key for a catalogue's page count, paired with the page-number key below.
     */
    @NotNull
    public static final String SCREEN_PARAM_KEY_CATALOGUE_TOTAL_PAGE_FORMAT = "catalogue_pageTotal";
    @NotNull
    public static final String SCREEN_PARAM_KEY_CATALOGUE_PAGE_FORMAT = "catalogue_page_number";
    @NotNull
    public static final String EVENT_KEY_CATALOGUE_ID = "catalogue_id";
    @NotNull
    public static final String EVENT_KEY_CATALOGUE_NAME = "catalogue_name";
    @NotNull
    public static final String EVENT_KEY_CATALOGUE_PRODUCT_AVAILABILITY = "product_availability";
    @NotNull
    public static final String EVENT_KEY_CATALOGUE_RECOMMENDED_PRODUCT = "catalogue_reco_produit";
    /**
     * Key carrying a catalogue's op key alongside its id and name.
     */
    @NotNull
    public static final String EVENT_KEY_CATALOGUE_OP_KEY = "catalogue_op_key";
    @NotNull
    public static final String SCREEN_NAME_VALUE_CATALOG_PAGE = "page-catalogue";
    /**
     * Same literal as BrochuresKeysValue.CATALOG_STORE_FORMAT; keep the two identical.
     */
    @NotNull
    public static final String SCREEN_PARAM_KEY_CATALOGUE_STORE_FORMAT = "catalogue_store_fomat";
    @NotNull
    public static final String EVENT_VALUE_ACCESS_TO_CATALOGS = "acceder-aux-catalogues";
    /**
     * Key for a flag telling whether a catalogue is personalised.
     */
    @NotNull
    public static final String EVENT_IS_PERSONALIZED = "catalogue_isPersonnalized";
    @NotNull
    public static final String EVENT_VALUE_REMOVE = "remove";

    private CatalogsAnalytics() {
    }

    static {
        INSTANCE = new CatalogsAnalytics();
    }
}
