/*
 * Implements the configuration interfaces of the app's feature modules from one value source.
 * Every URL getter prefixes baseUrl(), which reads the system property on each call, so changing
 * the property changes every URL returned afterwards. Getters containing %s return String.format
 * patterns that the modules fill in; the rest return fixed counts, durations, flags and empty
 * keys. The class is abstract, so a subclass supplies the instance.
 */
package com.cysanex.carrefouretmoi.application;

import carrefour.recipes.configuration.RecipeConfiguration;

import com.cysanex.android.wishlist.manager.WishlistManager;
import com.cysanex.carrefouretmoi.adserver.AdServerConfiguration;
import com.cysanex.carrefouretmoi.config.model.ConfigConfiguration;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.mobile.android.c4catalog.manager.CatalogConfiguration;
import com.cysanex.mobile.android.indoorgeolocation.dao.IndoorGeolocDaoConfiguration;
import com.cysanex.mobile.android.storelocator.module.StoreLocatorConfiguration;
import com.cysanex.mobile.chatbot.configuration.ChatBotConfiguration;
import com.cysanex.mobile.mealplanner.configuration.MealPlannerConfiguration;
import com.cysanex.mobile.myaccount.configuration.PersonalSpaceConfiguration;

/**
 * The addresses of the app's back ends, all under "secondapp/" of the base every URL is built on:
 * the system property {@code fid.baseUrl}, else the local server of this machine. Keys are empty:
 * the back ends of this build ask none.
 */
public abstract class BaseConfig implements ConfigConfiguration, StoreLocatorConfiguration, PersonalSpaceConfiguration,
        RecipeConfiguration, ChatBotConfiguration, MealPlannerConfiguration, CouponFidInjection.Configuration,
        WishlistManager.WishlistConfiguration, CatalogConfiguration, IndoorGeolocDaoConfiguration,
        AdServerConfiguration {

    /**
     * Concatenated as is, so the property should end with "/": a property "X/" gives
     * "X/secondapp/", and getConfigUrl then returns "X/secondapp/config/config".
     */
    protected String baseUrl() {
        return System.getProperty("fid.baseUrl", "http://localhost:8080/") + "secondapp/";
    }

    @Override
    public String getConfigUrl() {
        return baseUrl() + "config/config";
    }

    @Override
    public String getNeedProductUrl() {
        return baseUrl() + "config/besoins";
    }

    @Override
    public String getLoadToCardConfigUrl() {
        return baseUrl() + "config/loadtocard";
    }

    @Override
    public String getStoreLocatorSearchBaseUrl() {
        // Ends with "?" so query parameters can be appended directly.
        return baseUrl() + "stores/search?";
    }

    @Override
    public String getStoreLocatorStoreUrl() {
        // A pattern with one %s, filled through String.format.
        return baseUrl() + "stores/store/%s";
    }

    @Override
    public String getStoreLocatorTypologyUrl() {
        return baseUrl() + "stores/typology";
    }

    @Override
    public String getStoreLocatorAllAvailableServicesUrl() {
        return baseUrl() + "stores/services";
    }

    @Override
    public String getStoreNewsUrl() {
        // Two %s placeholders, filled in the order given to String.format.
        return baseUrl() + "stores/news/%s/%s";
    }

    @Override
    public String getStoreNewsEventNb() {
        // A count returned as text, "5".
        return "5";
    }

    @Override
    public String getDealOfTheDayURL() {
        return baseUrl() + "stores/deal";
    }

    @Override
    public String getPersonalSpaceAuthorizationKey() {
        return "";
    }

    @Override
    public String getPersonalSpaceBaseUrl() {
        return baseUrl() + "account/";
    }

    /**
     * The AES key (hex) the account service and the app share for the identifiers they exchange.
     */
    @Override
    public String getPersonalSpaceCipherKey() {
        return "000102030405060708090a0b0c0d0e0f";
    }

    @Override
    public String getNewsLetterOptinBaseUrl() {
        return baseUrl() + "optin/";
    }

    @Override
    public String getNewsLetterOptinAuthorizationKey() {
        return "";
    }

    @Override
    public String getRecipeBaseUrlSearch() {
        return baseUrl() + "recipes/search/";
    }

    @Override
    public String getRecipeBaseUrlPortail() {
        return baseUrl() + "recipes/";
    }

    @Override
    public String getChatBotApiKey() {
        return "";
    }

    @Override
    public String getChatBotBaseUrl() {
        return baseUrl() + "chatbot/";
    }

    @Override
    public String getMealPlannerBaseUrl() {
        // Has no trailing slash, unlike the account, recipe and other bases here.
        return baseUrl() + "mealplanner";
    }

    @Override
    public String getMealPlannerAuthKey() {
        return "";
    }

    @Override
    public String getFidelityBaseUrl() {
        return baseUrl() + "fidelity/";
    }

    @Override
    public String getCouponBaseUrl() {
        return baseUrl() + "coupons/";
    }

    @Override
    public String getWishlistBaseUrl() {
        return baseUrl() + "wishlist/";
    }

    @Override
    public boolean getUseTrustAllCertsInDebug() {
        return false;
    }

    @Override
    public int getDatabaseVersion() {
        // Database version 1 for the modules that read it.
        return 1;
    }

    @Override
    public long getCatalogHeaderDelayOfValiditySeconds() {
        // 3600 seconds, one hour, the same as the catalog content below.
        return 3600;
    }

    @Override
    public long getCatalogContentDelayOfValiditySeconds() {
        return 3600;
    }

    @Override
    public String getCatalogHeadersUrl() {
        return baseUrl() + "catalogs";
    }

    @Override
    public String getCatalogContentUrl() {
        return baseUrl() + "catalogs/%s";
    }

    @Override
    public String getCatalogCoverUrl() {
        return baseUrl() + "catalogs/%s/cover.png";
    }

    @Override
    public String getCatalogProductImageUrl() {
        // Two %s placeholders, filled in path order.
        return baseUrl() + "catalogs/%s/products/%s.png";
    }

    @Override
    public String getCatalogPagePictureX1170Url() {
        return baseUrl() + "catalogs/%s/pages/%s.png";
    }

    @Override
    public String getStockUrl() {
        // Both placeholders sit in the query: formatting with "123" and "45" gives
        // "...stock?ean=123&store=45".
        return baseUrl() + "stock?ean=%s&store=%s";
    }

    @Override
    public String getCustomizedPromoUrl() {
        return baseUrl() + "catalogs/customized";
    }

    @Override
    public String getIndoorGeolocUrl() {
        return baseUrl() + "indoor/";
    }

    @Override
    public boolean isCertValidationEnabled() {
        return true;
    }

    @Override
    public String getAdServerInterstitalUrl() {
        return baseUrl() + "ads/interstitial";
    }

    @Override
    public String getAdServerSliderUrl() {
        return baseUrl() + "ads/slider";
    }
}
