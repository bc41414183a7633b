package com.cysanex.mobile.android.storelocator.filter;

import com.cysanex.mobile.android.framework.filter.BooleanFilterItem;

/**
 * Specific BooleanFilterItem describing a service element.
 */
public class StoreLocatorServiceFilterItem extends BooleanFilterItem {

    /**
     * Identifier of the filter item that will be used to link with the Filter content
     */
    public static final String SERVICE_FILTER_ITEM_ID = "filter.item.store.service";

    /**
     * The corresponding key of the Carburant service used by the Store Locator service API
     */
    public static final String KEY_SERVICE_CARBURANT = "stationservice";
    /**
     * The corresponding key of the Drive service used by the Store Locator service API
     */
    public static final String KEY_SERVICE_DRIVE = "drive";
    /**
     * The corresponding key of the Banque et Assurance service used by the Store Locator service API
     */
    public static final String KEY_SERVICE_BANQUE_ET_ASSURANCE = "banass";


    /**
     * Constructor
     *
     * @param key the key of an allowed service in StoreLocatorService
     * @param name the name allowed service in StoreLocatorService
     * @param value the boolean value of the service activation
     *
     * @see StoreLocatorServiceFilterItem#KEY_SERVICE_CARBURANT
     * @see StoreLocatorServiceFilterItem#KEY_SERVICE_DRIVE
     * @see StoreLocatorServiceFilterItem#KEY_SERVICE_BANQUE_ET_ASSURANCE
     */
    public StoreLocatorServiceFilterItem(String key, String name, boolean value) {
        // Every service item shares SERVICE_FILTER_ITEM_ID, so all of them end up in the one list
        // that StoreLocatorServiceFilterItemUrlBuilder joins. The key is the text sent in the URL.
        super(SERVICE_FILTER_ITEM_ID, key, name, value);
    }

    /**
     * Get a Service FilterItem instance from it given key.
     *
     * @param serviceKey the key of a service
     * @return a StoreLocatorServiceFilterItem instance, or null if serviceKey is invalid
     */
    public static StoreLocatorServiceFilterItem getServiceFilterFromServiceId(String serviceKey) {

        // Matching is exact and case-sensitive, and any other key, null included, returns null.
        // Items start inactive, so they add nothing to the URL until activated.
        if (KEY_SERVICE_DRIVE.equals(serviceKey)) {
            return new StoreLocatorServiceFilterItem(KEY_SERVICE_DRIVE, "Drive", false);
        }
        if (KEY_SERVICE_CARBURANT.equals(serviceKey)) {
            return new StoreLocatorServiceFilterItem(KEY_SERVICE_CARBURANT, "Carburant", false);
        }
        if (KEY_SERVICE_BANQUE_ET_ASSURANCE.equals(serviceKey)) {
            return new StoreLocatorServiceFilterItem(KEY_SERVICE_BANQUE_ET_ASSURANCE, "Banque et assurance", false);
        }

        return null;
    }
}
