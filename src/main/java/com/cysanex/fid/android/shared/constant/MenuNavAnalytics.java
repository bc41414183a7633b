/*
 * Supplies the string values sent to analytics for the navigation menu: one screen class, a screen
 * name for the all-departments list, and event values for promos, coupons, the two department
 * levels, see-all and unavailable listings.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Analytics values for the navigation menu screens and events.
 */
@StabilityInferred(parameters = 1)
public final class MenuNavAnalytics {
    public static final int $stable = 0;

    /**
     * Single shared instance; the private constructor below stops callers from creating others, so
     * values are read statically or through this object.
     */
    @NotNull
    public static final MenuNavAnalytics INSTANCE = new MenuNavAnalytics();

    @NotNull
    public static final String EVENT_VALUE_CHECK_ALL_PROMOS = "voir-les-promos";

    @NotNull
    public static final String EVENT_VALUE_COUPONS = "coupons";

    @NotNull
    public static final String EVENT_VALUE_DEPARTMENTS = "rayons";

    @NotNull
    public static final String EVENT_VALUE_DEPARTMENT_ONE = "rayon-cat-1";

    @NotNull
    public static final String EVENT_VALUE_DEPARTMENT_TWO = "rayon-cat-2";

    @NotNull
    public static final String EVENT_VALUE_SEE_ALL = "voir-tous";

    @NotNull
    public static final String EVENT_VALUE_UNAVAILABLE_PLP = "plp-indispo";

    @NotNull
    public static final String SCREEN_CLASS_VALUE = "menu-nav";

    @NotNull
    public static final String SCREEN_NAME_VALUE_ALL_DEPARTMENTS = "tous-les-rayons";

    private MenuNavAnalytics() {
    }
}
