package com.cysanex.mobile.android.storelocator.module;

/**
 * Interface that has to be implemented to configure the store locator.
 */
public interface StoreLocatorConfiguration {

    /**
     * Every getter returns a String, including getStoreNewsEventNb, so callers convert values they
     * need as numbers.
     */
    String getStoreLocatorSearchBaseUrl();

    String getStoreLocatorStoreUrl();

    String getStoreLocatorTypologyUrl();

    String getStoreLocatorAllAvailableServicesUrl();

    String getStoreNewsUrl();

    String getStoreNewsEventNb();

    String getDealOfTheDayURL();

}
