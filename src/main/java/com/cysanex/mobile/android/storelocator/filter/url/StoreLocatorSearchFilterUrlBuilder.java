/*
 * Builds the store search URL from a Filter by handing it to the framework FilterUrlBuilder. The
 * chain first runs three checks: one of city, zip code or coordinates; one of the today item or a
 * given opening date; and only ids listed in VALID_FILTER_IDS. It then sets the base URL and
 * registers, for each filter id, an item builder with the format string that turns that item into
 * a query parameter. The city value alone passes through filterCity before formatting.
 */
package com.cysanex.mobile.android.storelocator.filter.url;

import static com.cysanex.mobile.android.storelocator.filter.StoreLocatorFilterIds.CITY_FILTER_ID;
import static com.cysanex.mobile.android.storelocator.filter.StoreLocatorFilterIds.COORDS_FILTER_ID;
import static com.cysanex.mobile.android.storelocator.filter.StoreLocatorFilterIds.MAX_DISTANCE_KM_FILTER_ID;
import static com.cysanex.mobile.android.storelocator.filter.StoreLocatorFilterIds.OPENED_ON_SUNDAY_FILTER_ID;
import static com.cysanex.mobile.android.storelocator.filter.StoreLocatorFilterIds.OPENED_ON_THE_FILTER_ID;
import static com.cysanex.mobile.android.storelocator.filter.StoreLocatorFilterIds.RESULT_LIMIT_FILTER_ID;
import static com.cysanex.mobile.android.storelocator.filter.StoreLocatorFilterIds.ZIPCODE_FILTER_ID;

import com.cysanex.mobile.android.framework.filter.Filter;
import com.cysanex.mobile.android.framework.filter.url.BooleanFilterItemUrlBuilder;
import com.cysanex.mobile.android.framework.filter.url.CoordsFilterItemUrlBuilder;
import com.cysanex.mobile.android.framework.filter.url.DateFilterItemUrlBuilder;
import com.cysanex.mobile.android.framework.filter.url.FilterUrlBuilder;
import com.cysanex.mobile.android.framework.filter.url.IntegerFilterItemUrlBuilder;
import com.cysanex.mobile.android.framework.filter.url.StringFilterItemUrlBuilder;
import com.cysanex.mobile.android.framework.filter.url.TodayFilterItemUrlBuilder;
import com.cysanex.mobile.android.storelocator.filter.StoreLocatorServiceFilterItem;
import com.cysanex.mobile.android.storelocator.filter.StoreLocatorTypologyFilterItem;

import java.net.MalformedURLException;
import java.util.Locale;

/**
 * Builds URL for the Store Locator search
 */
public class StoreLocatorSearchFilterUrlBuilder {

    private static final String CITY_FORMAT = "&parameters[City]=%s";
    /**
     * %05d zero-pads the zip code to five digits, so 6000 becomes "06000".
     */
    private static final String ZIPCODE_FORMAT = "&parameters[ZipCode]=%05d";
    /**
     * Positional %1$f and %2$f print each coordinate with six decimals, so 48.85 and 2.35 give
     * "48.850000,2.350000"; the English locale passed with it keeps the dot as decimal separator.
     */
    private static final String COORDS_FORMAT = "&parameters[GeoCoordinates]=%1$f,%2$f";
    private static final String RESULT_LIMIT_FORMAT = "&parameters[result_number]=%d";
    /**
     * The today and given-date formats share one year-month-day pattern with zero-padded month and
     * day, so both fill the same opening_date parameter.
     */
    private static final String OPENED_TODAY_FORMAT = "&parameters[opening_date]=%1$tY-%1$tm-%1$td";
    private static final String OPENED_ON_SUNDAY_FORMAT = "&parameters[is_open_on_sunday]=%s";
    private static final String OPENED_ON_THE_FORMAT = "&parameters[opening_date]=%1$tY-%1$tm-%1$td";
    private static final String MAX_DISTANCE_KM_FORMAT = "&parameters[maximum_distance]=%d";

    /**
     * Any new filter id must be added here as well as given an appendItem call, or the id check in
     * build rejects filters that carry it; "filter.item.today" is the id the today item uses.
     */
    private static final String[] VALID_FILTER_IDS = new String[]{
            CITY_FILTER_ID, ZIPCODE_FILTER_ID, COORDS_FILTER_ID, RESULT_LIMIT_FILTER_ID,
            StoreLocatorServiceFilterItem.SERVICE_FILTER_ITEM_ID, StoreLocatorTypologyFilterItem.TYPOLOGY_FILTER_ITEM_ID,
            "filter.item.today", OPENED_ON_SUNDAY_FILTER_ID, OPENED_ON_THE_FILTER_ID,
            MAX_DISTANCE_KM_FILTER_ID
    };

    /**
     * Trims the ends first, so only inner spaces turn into hyphens; tabs inside are then dropped.
     * "  Saint Etienne " gives "Saint-Etienne", "Le\tMans" gives "LeMans", and two spaces in a row
     * give two hyphens. Null stays null.
     */
    public static String filterCity(String city) {
        if (city == null) {
            return null;
        }

        String cityS = city.trim();
        cityS = cityS.replace(" ", "-");
        cityS = cityS.replace("\t", "");

        return cityS;
    }

    /**
     * Get the full URL for the location method with the given filter
     *
     * @param baseUrl the base URL of the location with no parameter
     * @param filter the filter to apply
     * @return the formatted URL
     */
    public String build(String baseUrl, Filter filter) throws MalformedURLException {
        // The checks come before the base URL and parameters are set, so a filter breaking any of
        // them is refused before any URL is built.
        return new FilterUrlBuilder(filter)
                .assertOnlyOneOf("filter should have one and only one of the CITY_FILTER_ID, ZIPCODE_FILTER_ID or COORDS_FILTER_ID",
                        CITY_FILTER_ID, ZIPCODE_FILTER_ID, COORDS_FILTER_ID)
                .assertOnlyOneOf("filter should have one and only one of the TodayFilterItem.DEFAULT_FILTER_ID or OPENED_ON_THE_FILTER_ID",
                        "filter.item.today", OPENED_ON_THE_FILTER_ID)
                .assertIdsAreAllIn("valid filter ids are only the ids defined in VALID_FILTER_IDS", VALID_FILTER_IDS)
                .withBaseUrl(baseUrl)
                .appendItem(CITY_FILTER_ID, new StringFilterItemUrlBuilder(CITY_FORMAT) {
                    @Override
                    public String filter(String input) {
                        // Routes the city through the same cleanup as the static helper, so
                        // callers and the URL agree on the cleaned form.
                        return filterCity(input);
                    }
                })
                .appendItem(ZIPCODE_FILTER_ID, new IntegerFilterItemUrlBuilder(ZIPCODE_FORMAT))
                .appendItem(COORDS_FILTER_ID, new CoordsFilterItemUrlBuilder(COORDS_FORMAT, Locale.ENGLISH))
                .appendItem(RESULT_LIMIT_FILTER_ID, new IntegerFilterItemUrlBuilder(RESULT_LIMIT_FORMAT))
                .appendItem(StoreLocatorServiceFilterItem.SERVICE_FILTER_ITEM_ID, new StoreLocatorServiceFilterItemUrlBuilder())
                .appendItem(StoreLocatorTypologyFilterItem.TYPOLOGY_FILTER_ITEM_ID, new StoreLocatorTypologyFilterItemUrlBuilder())
                .appendItem("filter.item.today", new TodayFilterItemUrlBuilder(OPENED_TODAY_FORMAT))
                .appendItem(OPENED_ON_SUNDAY_FILTER_ID, new BooleanFilterItemUrlBuilder(OPENED_ON_SUNDAY_FORMAT, true))
                .appendItem(OPENED_ON_THE_FILTER_ID, new DateFilterItemUrlBuilder(OPENED_ON_THE_FORMAT))
                .appendItem(MAX_DISTANCE_KM_FILTER_ID, new IntegerFilterItemUrlBuilder(MAX_DISTANCE_KM_FORMAT))
                .build();
    }
}
