/*
 * Holds the typed keys under which app settings are read and written in an AndroidX Preferences
 * DataStore. The static initializer builds every key once as a static final field, each from a
 * fixed name and a type-specific factory for boolean, int, long, string or string-set values. The
 * instance getters on the INSTANCE singleton return the same static keys, so callers may use
 * either form.
 */
package com.cysanex.fid.android.shared.data.datastore.pref;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AppPreferenceKeys {

    // region Properties
    @NotNull
    public static final Preferences.Key<Boolean> FIRST_LAUNCH;

    /**
     * Each instance getter only returns its static field, so it yields the very same key object as
     * FIRST_LAUNCH.
     */
    @NotNull
    public final Preferences.Key<Boolean> getFirstLaunch() {
        return FIRST_LAUNCH;
    }

    /**
     * An int key; a value that was never written reads back as absent rather than zero, so callers
     * must supply their own starting count.
     */
    @NotNull
    public static final Preferences.Key<Integer> LAUNCH_COUNT;

    @NotNull
    public final Preferences.Key<Integer> getLaunchCount() {
        return LAUNCH_COUNT;
    }

    @NotNull
    public static final Preferences.Key<Integer> SESSION_COUNT;

    @NotNull
    public final Preferences.Key<Integer> getSessionCount() {
        return SESSION_COUNT;
    }

    @NotNull
    public static final Preferences.Key<Integer> RATING_LAUNCH_COUNT;

    @NotNull
    public final Preferences.Key<Integer> getRatingLaunchCount() {
        return RATING_LAUNCH_COUNT;
    }

    @NotNull
    public static final Preferences.Key<Boolean> RATING_DONE;

    @NotNull
    public final Preferences.Key<Boolean> getRatingDone() {
        return RATING_DONE;
    }

    @NotNull
    public static final Preferences.Key<Integer> SERVICE_STATIONS_LAUNCH_COUNT;

    @NotNull
    public final Preferences.Key<Integer> getServiceStationsLaunchCount() {
        return SERVICE_STATIONS_LAUNCH_COUNT;
    }

    /**
     * A long key; the value is stored as a plain number, and the key attaches no unit to it.
     */
    @NotNull
    public static final Preferences.Key<Long> SERVICE_STATIONS_START_DATE;

    @NotNull
    public final Preferences.Key<Long> getServiceStationsStartDate() {
        return SERVICE_STATIONS_START_DATE;
    }

    @NotNull
    public static final Preferences.Key<Boolean> CATALOG_FIRST_LAUNCH;

    @NotNull
    public final Preferences.Key<Boolean> getCatalogFirstLaunch() {
        return CATALOG_FIRST_LAUNCH;
    }

    @NotNull
    public static final Preferences.Key<Boolean> COACH_MARK_CPAY;

    @NotNull
    public final Preferences.Key<Boolean> getCoachMarkCpay() {
        return COACH_MARK_CPAY;
    }

    /**
     * A string-set key: the stored value is an unordered set, so duplicate entries collapse into
     * one and insertion order is lost. MEMO_LIST_UNCHECKED uses the same kind of key.
     */
    @NotNull
    public static final Preferences.Key<Set<String>> MEMO_LIST_CHECKED;

    @NotNull
    public final Preferences.Key<Set<String>> getMemoListChecked() {
        return MEMO_LIST_CHECKED;
    }

    @NotNull
    public static final Preferences.Key<Set<String>> MEMO_LIST_UNCHECKED;

    @NotNull
    public final Preferences.Key<Set<String>> getMemoListUnchecked() {
        return MEMO_LIST_UNCHECKED;
    }

    /**
     * Search history is also kept as a string set, so repeating a search adds no second copy and
     * keeps no order of entry.
     */
    @NotNull
    public static final Preferences.Key<Set<String>> SEARCH_LIST_HISTORY;

    @NotNull
    public final Preferences.Key<Set<String>> getSearchListHistory() {
        return SEARCH_LIST_HISTORY;
    }

    @NotNull
    public static final Preferences.Key<Boolean> ON_BOARDING_SHOWN;

    @NotNull
    public final Preferences.Key<Boolean> getOnBoardingShown() {
        return ON_BOARDING_SHOWN;
    }

    @NotNull
    public static final Preferences.Key<Set<String>> SEARCH_SUGGESTIONS_HISTORY;

    @NotNull
    public final Preferences.Key<Set<String>> getSearchSuggestionsHistory() {
        return SEARCH_SUGGESTIONS_HISTORY;
    }

    /**
     * A long key, read and written as a single number, like SERVICE_STATIONS_START_DATE.
     */
    @NotNull
    public static final Preferences.Key<Long> SECURITY_ALERT_DISPLAY_AT;

    @NotNull
    public final Preferences.Key<Long> getSecurityAlertDisplayAt() {
        return SECURITY_ALERT_DISPLAY_AT;
    }

    @NotNull
    public static final Preferences.Key<Boolean> COUPON_SCAN_PRODUCT_BAR_CODE;

    @NotNull
    public final Preferences.Key<Boolean> getCouponScanProductBarCode() {
        return COUPON_SCAN_PRODUCT_BAR_CODE;
    }

    /**
     * The singleton through which the instance getters are reached; it is the first thing the
     * static block assigns.
     */
    @NotNull
    public static final AppPreferenceKeys INSTANCE;
    public static final int STABLE = 8;

    /**
     * A string key holding one value; each write replaces the previous one.
     */
    @NotNull
    public static final Preferences.Key<String> HOME_SELECTED_PAGE;

    @NotNull
    public final Preferences.Key<String> getHomeSelectedPage() {
        return HOME_SELECTED_PAGE;
    }

    /**
     * A single string key rather than a string set, so whatever it records is one string value,
     * replaced as a whole on each write.
     */
    @NotNull
    public static final Preferences.Key<String> CLOSED_BANNERS_KEY;

    @NotNull
    public final Preferences.Key<String> getClosedBannersKey() {
        return CLOSED_BANNERS_KEY;
    }

    // endregion

    static {
        INSTANCE = new AppPreferenceKeys();
        // Each string is the name the value is saved under; renaming one leaves values saved under
        // the old name unread.
        FIRST_LAUNCH = PreferencesKeys.booleanKey("FIRST_LAUNCH");
        LAUNCH_COUNT = PreferencesKeys.intKey("LAUNCH_COUNT");
        SESSION_COUNT = PreferencesKeys.intKey("SESSION_COUNT");
        RATING_LAUNCH_COUNT = PreferencesKeys.intKey("RATING_LAUNCH_COUNT");
        RATING_DONE = PreferencesKeys.booleanKey("RATING_DONE");
        SERVICE_STATIONS_LAUNCH_COUNT = PreferencesKeys.intKey("SERVICE_STATIONS_LAUNCH_COUNT");
        SERVICE_STATIONS_START_DATE = PreferencesKeys.longKey("SERVICE_STATIONS_START_DATE");
        CATALOG_FIRST_LAUNCH = PreferencesKeys.booleanKey("CATALOG_FIRST_LAUNCH");
        COACH_MARK_CPAY = PreferencesKeys.booleanKey("COACH_MARK_CPAY");
        MEMO_LIST_CHECKED = PreferencesKeys.stringSetKey("MEMO_LIST_CHECKED");
        MEMO_LIST_UNCHECKED = PreferencesKeys.stringSetKey("MEMO_LIST_UNCHECKED");
        SEARCH_LIST_HISTORY = PreferencesKeys.stringSetKey("SEARCH_LIST_HISTORY");
        ON_BOARDING_SHOWN = PreferencesKeys.booleanKey("ON_BOARDING_SHOWN");
        SEARCH_SUGGESTIONS_HISTORY = PreferencesKeys.stringSetKey("SEARCH_SUGGESTIONS_HISTORY");
        SECURITY_ALERT_DISPLAY_AT = PreferencesKeys.longKey("SECURITY_ALERT_DISPLAY_AT");
        COUPON_SCAN_PRODUCT_BAR_CODE = PreferencesKeys.booleanKey("COUPON_SCAN_PRODUCT_BAR_CODE");
        HOME_SELECTED_PAGE = PreferencesKeys.stringKey("HOME_SELECTED_PAGE");

        // This stored name keeps the KEY suffix of the field, unlike the other names; it must stay
        // exactly as written for saved values to be found.
        CLOSED_BANNERS_KEY = PreferencesKeys.stringKey("CLOSED_BANNERS_KEY");
    }
}
