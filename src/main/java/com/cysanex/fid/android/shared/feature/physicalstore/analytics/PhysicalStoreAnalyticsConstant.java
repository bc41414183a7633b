/*
 * Holds the text values used as analytics event and screen parameters for the store locator. They
 * are exposed as static constants and through a single INSTANCE, and the constructor is private.
 * Two pairs carry identical text: the store-locator event value and the screen-class value, and
 * the locate-me event value and the locate-me screen-name value. They are separate constants, so
 * editing one does not change its twin.
 */
package com.cysanex.fid.android.shared.feature.physicalstore.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class PhysicalStoreAnalyticsConstant {
    public static final int $stable = 0;
    @NotNull
    public static final String EVENT_VALUE_BUTTON = "bouton";
    @NotNull
    public static final String EVENT_VALUE_CHOOSE_STORE = "choisir-magasin";
    @NotNull
    public static final String EVENT_VALUE_ITINERARY = "itineraire";
    @NotNull
    public static final String EVENT_VALUE_LOCATE_ME = "me-geolocaliser";
    @NotNull
    public static final String EVENT_VALUE_SEARCH_BAR = "barre-recherche";
    @NotNull
    public static final String EVENT_VALUE_STORE_LOCATOR = "store-locator";
    @NotNull
    public static final PhysicalStoreAnalyticsConstant INSTANCE = new PhysicalStoreAnalyticsConstant();
    @NotNull
    public static final String SCREEN_CLASS_VALUE = "store-locator";
    @NotNull
    public static final String SCREEN_NAME_VALUE_LOCATE_ME = "me-geolocaliser";
    @NotNull
    public static final String SCREEN_NAME_VALUE_STORE = "magasin";

    private PhysicalStoreAnalyticsConstant() {
    }
}
