/*
 * Supplies analytics values for the data-valorisation consent bottom sheet and its configuration
 * screen, plus the action name logged for the sheet's bottom action.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class OptinAnalytics {
    public static final int $stable = 0;

    @NotNull
    public static final OptinAnalytics INSTANCE = new OptinAnalytics();

    @NotNull
    public static final String OPTIN_DATA_VALO_BOTTOM_ACTION_NAME_VALUE = "voir_liste_complete_enseignes_carrefour";

    @NotNull
    public static final String OPTIN_DATA_VALO_BOTTOM_SHEET_SCREEN_CLASS_VALUE = "consent-dataValo";

    @NotNull
    public static final String OPTIN_DATA_VALO_BOTTOM_SHEET_SCREEN_NAME_VALUE = "modale-consentements-dataValo";

    /**
     * Both screens report the same class value "consent-dataValo"; only the screen names tell the
     * bottom sheet from its configuration view, which adds a "-configuration" suffix.
     */
    @NotNull
    public static final String OPTIN_DATA_VALO_CONFIGURE_SCREEN_CLASS_VALUE = "consent-dataValo";

    @NotNull
    public static final String OPTIN_DATA_VALO_CONFIGURE_SCREEN_NAME_VALUE = "modale-consentements-dataValo-configuration";

    private OptinAnalytics() {
    }
}
