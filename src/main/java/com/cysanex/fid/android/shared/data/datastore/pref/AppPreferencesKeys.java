/*
 * Central set of typed DataStore preference keys for app state: launch and session counters,
 * rating and onboarding flags, memo and search histories, and dismissed UI elements. Each key is
 * created once in a static field and exposed through a getter on the INSTANCE singleton, so all
 * readers and writers share the same key objects. The string passed to each key factory, not the
 * field name, is what gets stored. Each key's value type fixes what may be written under it.
 */
package com.cysanex.fid.android.shared.data.datastore.pref;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AppPreferencesKeys {
    @NotNull
    public static final AppPreferencesKeys INSTANCE = new AppPreferencesKeys();
    public static final int $stable = 8;
    /**
     * The stored name is the persisted identity. Renaming it leaves values saved under the old
     * name unreachable on existing installations.
     */
    @NotNull
    private static final Preferences.Key<Boolean> FIRST_LAUNCH = PreferencesKeys.booleanKey("FIRST_LAUNCH");
    /**
     * Integer counter keys like this one hold whatever callers write; no bounds or increments are
     * enforced here.
     */
    @NotNull
    private static final Preferences.Key<Integer> LAUNCH_COUNT = PreferencesKeys.intKey("LAUNCH_COUNT");
    @NotNull
    private static final Preferences.Key<Integer> SESSION_COUNT = PreferencesKeys.intKey("SESSION_COUNT");
    @NotNull
    private static final Preferences.Key<Integer> RATING_LAUNCH_COUNT = PreferencesKeys.intKey("RATING_LAUNCH_COUNT");
    @NotNull
    private static final Preferences.Key<Boolean> RATING_DONE = PreferencesKeys.booleanKey("RATING_DONE");
    /**
     * The stored name carries a SERVICE_ prefix that the field name lacks, as does the start-date
     * key below.
     */
    @NotNull
    private static final Preferences.Key<Integer> STATIONS_LAUNCH_COUNT = PreferencesKeys.intKey("SERVICE_STATIONS_LAUNCH_COUNT");
    /**
     * Long value whose unit is set by the code that writes it, not here.
     */
    @NotNull
    private static final Preferences.Key<Long> STATIONS_START_DATE = PreferencesKeys.longKey("SERVICE_STATIONS_START_DATE");
    @NotNull
    private static final Preferences.Key<Boolean> CATALOG_FIRST_LAUNCH = PreferencesKeys.booleanKey("CATALOG_FIRST_LAUNCH");
    /**
     * Checked and unchecked memo entries use two separate set keys, with the word order of the
     * stored names differing from the fields. As sets, they drop duplicate strings and keep no
     * insertion order.
     */
    @NotNull
    private static final Preferences.Key<Set<String>> MEMO_CHECKED_LIST = PreferencesKeys.stringSetKey("MEMO_LIST_CHECKED");
    @NotNull
    private static final Preferences.Key<Set<String>> MEMO_UNCHECKED_LIST = PreferencesKeys.stringSetKey("MEMO_LIST_UNCHECKED");
    /**
     * Stored as SEARCH_LIST_HISTORY; as a string set, a repeated entry collapses to one.
     */
    @NotNull
    private static final Preferences.Key<Set<String>> SEARCH_LIST = PreferencesKeys.stringSetKey("SEARCH_LIST_HISTORY");
    @NotNull
    private static final Preferences.Key<Boolean> ON_BOARDING_SPLASH_SHOWN = PreferencesKeys.booleanKey("ON_BOARDING_SHOWN");
    @NotNull
    private static final Preferences.Key<Set<String>> SEARCH_SUGGESTIONS_HISTORY = PreferencesKeys.stringSetKey("SEARCH_SUGGESTIONS_HISTORY");
    @NotNull
    private static final Preferences.Key<Long> SECURITY_ALERT_DISPLAY_AT = PreferencesKeys.longKey("SECURITY_ALERT_DISPLAY_AT");
    @NotNull
    private static final Preferences.Key<Boolean> COUPON_SCAN_PRODUCT_BAR_CODE_SHOWN = PreferencesKeys.booleanKey("COUPON_SCAN_PRODUCT_BAR_CODE");
    @NotNull
    private static final Preferences.Key<String> HOME_SELECTED_PAGE = PreferencesKeys.stringKey("HOME_SELECTED_PAGE");
    /**
     * Holds one String rather than a set, unlike the history keys above.
     */
    @NotNull
    private static final Preferences.Key<String> CLOSED_BANNER = PreferencesKeys.stringKey("CLOSED_BANNERS_KEY");
    /**
     * From here on, several stored names end in _KEY or _PREF while their fields do not, so look
     * up stored data by the string shown.
     */
    @NotNull
    private static final Preferences.Key<Integer> VIEW_COUNT_FOR_UNSET_PHYSICAL_STORE = PreferencesKeys.intKey("VIEW_COUNT_FOR_UNSET_PHYSICAL_STORE_KEY");
    @NotNull
    private static final Preferences.Key<String> DEVICE_FINGERPRINT_STORE = PreferencesKeys.stringKey("DEVICE_FINGERPRINT_PREF");
    @NotNull
    private static final Preferences.Key<Boolean> HAS_BYPASS_HOME_ADD_PASS_CARD_BOTTOM_SHEET = PreferencesKeys.booleanKey("HAS_BYPASS_HOME_ADD_PASS_CARD_BOTTOM_SHEET_KEY");
    @NotNull
    private static final Preferences.Key<Set<String>> REFUND_ORDERS_LIST = PreferencesKeys.stringSetKey("REFUND_ORDERS_LIST_KEY");

    private AppPreferencesKeys() {
    }

    /**
     * Getters return the shared static keys. The fields are private, so these getters are the only
     * access from outside.
     */
    @NotNull
    public final Preferences.Key<Boolean> getCATALOG_FIRST_LAUNCH() {
        return CATALOG_FIRST_LAUNCH;
    }

    @NotNull
    public final Preferences.Key<String> getCLOSED_BANNER() {
        return CLOSED_BANNER;
    }

    @NotNull
    public final Preferences.Key<Boolean> getCOUPON_SCAN_PRODUCT_BAR_CODE_SHOWN() {
        return COUPON_SCAN_PRODUCT_BAR_CODE_SHOWN;
    }

    @NotNull
    public final Preferences.Key<String> getDEVICE_FINGERPRINT_STORE() {
        return DEVICE_FINGERPRINT_STORE;
    }

    @NotNull
    public final Preferences.Key<Boolean> getFIRST_LAUNCH() {
        return FIRST_LAUNCH;
    }

    @NotNull
    public final Preferences.Key<Boolean> getHAS_BYPASS_HOME_ADD_PASS_CARD_BOTTOM_SHEET() {
        return HAS_BYPASS_HOME_ADD_PASS_CARD_BOTTOM_SHEET;
    }

    @NotNull
    public final Preferences.Key<String> getHOME_SELECTED_PAGE() {
        return HOME_SELECTED_PAGE;
    }

    @NotNull
    public final Preferences.Key<Integer> getLAUNCH_COUNT() {
        return LAUNCH_COUNT;
    }

    @NotNull
    public final Preferences.Key<Set<String>> getMEMO_CHECKED_LIST() {
        return MEMO_CHECKED_LIST;
    }

    @NotNull
    public final Preferences.Key<Set<String>> getMEMO_UNCHECKED_LIST() {
        return MEMO_UNCHECKED_LIST;
    }

    @NotNull
    public final Preferences.Key<Boolean> getON_BOARDING_SPLASH_SHOWN() {
        return ON_BOARDING_SPLASH_SHOWN;
    }

    @NotNull
    public final Preferences.Key<Boolean> getRATING_DONE() {
        return RATING_DONE;
    }

    @NotNull
    public final Preferences.Key<Integer> getRATING_LAUNCH_COUNT() {
        return RATING_LAUNCH_COUNT;
    }

    /**
     * String set, so the same string added twice is kept once.
     */
    @NotNull
    public final Preferences.Key<Set<String>> getREFUND_ORDERS_LIST() {
        return REFUND_ORDERS_LIST;
    }

    @NotNull
    public final Preferences.Key<Set<String>> getSEARCH_LIST() {
        return SEARCH_LIST;
    }

    @NotNull
    public final Preferences.Key<Set<String>> getSEARCH_SUGGESTIONS_HISTORY() {
        return SEARCH_SUGGESTIONS_HISTORY;
    }

    @NotNull
    public final Preferences.Key<Long> getSECURITY_ALERT_DISPLAY_AT() {
        return SECURITY_ALERT_DISPLAY_AT;
    }

    @NotNull
    public final Preferences.Key<Integer> getSESSION_COUNT() {
        return SESSION_COUNT;
    }

    @NotNull
    public final Preferences.Key<Integer> getSTATIONS_LAUNCH_COUNT() {
        return STATIONS_LAUNCH_COUNT;
    }

    @NotNull
    public final Preferences.Key<Long> getSTATIONS_START_DATE() {
        return STATIONS_START_DATE;
    }

    /**
     * To add a key, add a private field with a unique stored name and a matching getter like
     * these.
     */
    @NotNull
    public final Preferences.Key<Integer> getVIEW_COUNT_FOR_UNSET_PHYSICAL_STORE() {
        return VIEW_COUNT_FOR_UNSET_PHYSICAL_STORE;
    }
}
