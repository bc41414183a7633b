/*
 * Static holders over one SharedPreferences file opened by init. Each setter writes with apply(),
 * which updates the in-memory values at once and saves to disk in the background, so a get right
 * after a set sees the new value. The favourite-store calls pass straight through to the store
 * locator manager and do not touch these preferences.
 */
package com.cysanex.carrefouretmoi.application;

import android.content.Context;
import android.content.SharedPreferences;

import com.ad4screen.sdk.Inbox;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorInjection;
import com.cysanex.carrefouretmoi.tagging.AccencageTrackingManager;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;

/**
 * The app's state shared by its screens: the favourite store (held by the store locator), the
 * notification inbox, the loyalty card balance shown on the home card, the catalogue last shown
 * in the home card, the first-time flags and the features the user went to. Kept in the app's
 * preferences; {@link #init(Context)} is called by the application.
 */
public final class ContextManager {

    public static final String PREFERENCES_NAME = "com.cysanex.fid.android.c4_and_me_prefs";

    private static final String LOYALTY_CARD_BALANCE_KEY = "loyalty.card.balance";
    private static final String LOYALTY_CARD_BALANCE_DATE_KEY = "loyalty.card.balance.date";
    private static final String LAST_STORE_TYPE_KEY = "home.card.last.store.type";
    private static final String LAST_STORE_IDX_KEY = "home.card.last.store.idx";
    private static final String LAST_STORES_PLANS_UPDATE_KEY = "indoor.stores.plans.update";
    private static final String FIRST_TIME_PREFIX = "first.time.";
    private static final String USED_PREFIX = "already.used.";

    /**
     * The features the user went to, sent to the push-messaging service as "AppWent..." = "Oui".
     */
    public enum AppWent {
        CATALOG("AppWentCatalog"),
        LOYALTY("AppWentLoyalty"),
        STORE_LOCATOR("AppWentStoreLocator"),
        SHOPPING_LIST("AppWentShoppingList");

        /**
         * Also used as the preferences key of the flag, for example "AppWentCatalog".
         */
        private final String attribute;

        AppWent(String attribute) {
            this.attribute = attribute;
        }
    }

    /**
     * Public and static, so it is set and read from outside this class.
     */
    public static Inbox notifInbox;

    /**
     * Null until init runs; any preference method called before that throws NullPointerException.
     */
    private static SharedPreferences sPreferences;

    private ContextManager() {
    }

    public static void init(Context context) {
        sPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static StoreLocatorStore getFavoriteStore() {
        // Needs StoreLocatorInjection to be initialised first.
        return StoreLocatorInjection.getStoreLocatorManager().getFavoriteStore();
    }

    public static void setFavoriteStore(StoreLocatorStore store) {
        StoreLocatorInjection.getStoreLocatorManager().setFavoriteStore(store);
    }

    public static void saveFavoriteStore() {
        StoreLocatorInjection.getStoreLocatorManager().saveStore();
    }

    public static void addWent(AppWent went) {
        // Tracking is sent only the first time; once the flag is true, later calls do nothing.
        if (!sPreferences.getBoolean(went.attribute, false)) {
            sPreferences.edit().putBoolean(went.attribute, true).apply();
            AccencageTrackingManager.getInstance().sendTracking(went.attribute, AccencageTrackingManager.OUI);
        }
    }

    public static String getLoyaltyCardBalance() {
        // Null until a balance is set, and null again after clearLoyaltyCardDetails.
        return sPreferences.getString(LOYALTY_CARD_BALANCE_KEY, null);
    }

    public static void setLoyaltyCardBalance(String balance) {
        sPreferences.edit().putString(LOYALTY_CARD_BALANCE_KEY, balance).apply();
    }

    public static void setLoyaltyCardBalanceDate(String date) {
        sPreferences.edit().putString(LOYALTY_CARD_BALANCE_DATE_KEY, date).apply();
    }

    public static void clearLoyaltyCardDetails() {
        // Removes the balance and its date together in one edit.
        sPreferences.edit().remove(LOYALTY_CARD_BALANCE_KEY).remove(LOYALTY_CARD_BALANCE_DATE_KEY).apply();
    }

    public static String getLastStoreTypeDisplayedInCard() {
        return sPreferences.getString(LAST_STORE_TYPE_KEY, null);
    }

    public static void setLastStoreTypeDisplayedInCard(String storeType) {
        sPreferences.edit().putString(LAST_STORE_TYPE_KEY, storeType).apply();
    }

    public static int getLastStoreIdxDisplayedInCard() {
        // 0 when no index was stored.
        return sPreferences.getInt(LAST_STORE_IDX_KEY, 0);
    }

    public static void setLastStoreIdxDisplayedInCard(int idx) {
        sPreferences.edit().putInt(LAST_STORE_IDX_KEY, idx).apply();
    }

    public static long getLastStoresPlansUpdateTime() {
        // 0 when no update time was stored.
        return sPreferences.getLong(LAST_STORES_PLANS_UPDATE_KEY, 0L);
    }

    public static boolean isAlreadyUsed(String feature) {
        // Reads key "already.used." + feature, which setFirstTimeUsage sets to true.
        return sPreferences.getBoolean(USED_PREFIX + feature, false);
    }

    public static void setFirstTimeUsage(String feature) {
        sPreferences.edit().putBoolean(USED_PREFIX + feature, true).apply();
    }

    public static boolean is1stTimeOpensCpnList() {
        return isFirstTime("coupon.list");
    }

    public static void set1stTimeOpensCpnList() {
        setOpened("coupon.list");
    }

    public static boolean is1stTimeOpensCtlgProdList() {
        return isFirstTime("catalog.product.list");
    }

    public static void set1stTimeOpensCtlgProdList() {
        setOpened("catalog.product.list");
    }

    public static boolean is1stTimeOpensStoreFinder() {
        return isFirstTime("store.finder");
    }

    public static void set1stTimeOpensStoreFinder() {
        setOpened("store.finder");
    }

    public static boolean is1stTimeOpensWishlist() {
        return isFirstTime("wishlist");
    }

    private static boolean isFirstTime(String screen) {
        // Defaults to true: a screen never opened counts as first time until setOpened stores
        // false under a key such as "first.time.coupon.list".
        return sPreferences.getBoolean(FIRST_TIME_PREFIX + screen, true);
    }

    private static void setOpened(String screen) {
        sPreferences.edit().putBoolean(FIRST_TIME_PREFIX + screen, false).apply();
    }
}
