/*
 * Groups a country string and two integer constants in a holder whose constructor is private, so
 * INSTANCE is the only object, and the values are read as static fields.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class StoreLocatorConstants {
    public static final int $stable = 0;

    @NotNull
    public static final String FRANCE = "france";
    public static final int THOUSAND = 1000;
    @NotNull
    public static final StoreLocatorConstants INSTANCE = new StoreLocatorConstants();
    public static final int VALUE_ZERO = 0;

    private StoreLocatorConstants() {
    }
}
