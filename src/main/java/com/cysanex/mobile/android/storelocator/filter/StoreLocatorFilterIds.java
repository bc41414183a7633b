package com.cysanex.mobile.android.storelocator.filter;

/**
 * Identifiers of specific Filters for the store locator feature
 */
public final class StoreLocatorFilterIds {

    /** Filter ID for the city */
    public static final String CITY_FILTER_ID = "city.filter.id";
    /** Filter ID for the zip code */
    public static final String ZIPCODE_FILTER_ID = "zipcode.filter.id";
    /** Filter ID for the coordinates */
    public static final String COORDS_FILTER_ID = "coords.filter.id";
    /** Filter ID for the number of results limit of the service call */
    public static final String RESULT_LIMIT_FILTER_ID = "result.limit.filter.id";
    /** Filter ID for the opening on Sunday option */
    public static final String OPENED_ON_SUNDAY_FILTER_ID = "opened.on.sunday.filter.id";
    /** Filter ID for the opening on a given date option */
    public static final String OPENED_ON_THE_FILTER_ID = "opened.on.the.filter.id";
    /** Filter ID for the maximum distance in kilometers */
    public static final String MAX_DISTANCE_KM_FILTER_ID = "max.distance.km.filter.id";

    /**
     * Holds only constants, and the private constructor stops instantiation. These values are the
     * ids that StoreLocatorSearchFilterUrlBuilder matches, so renaming one changes which filter
     * gets into the URL.
     */
    private StoreLocatorFilterIds() {
    }
}
