/*
 * Holds a store format code and store identifiers as strings, plus a delivery name for each of the
 * four drive stores 294, 308, 309 and 310.
 */
package com.cysanex.fid.android.core.constants;

import org.jetbrains.annotations.NotNull;

public final class StoreServiceConstantsKt {

    @NotNull
    public static final String STORE_SERVICE_FORMAT_SUPER = "SUPER";

    /**
     * The identifiers are strings, so compare them with equals and not as numbers.
     */
    @NotNull
    public static final String STORE_SERVICE_DELIVERY_STORE_ID = "151";
    @NotNull
    public static final String STORE_SERVICE_DRIVE_STORE_ID_294 = "294";
    @NotNull
    public static final String STORE_SERVICE_DRIVE_STORE_ID_308 = "308";
    @NotNull
    public static final String STORE_SERVICE_DRIVE_STORE_ID_309 = "309";
    @NotNull
    public static final String STORE_SERVICE_DRIVE_STORE_ID_310 = "310";


    @NotNull
    public static final String STORE_SERVICE_H1H3_STORE_ID = "288";

    /**
     * Each delivery name pairs with the drive store ID that has the same number in its constant's
     * name.
     */
    @NotNull
    public static final String STORE_SERVICE_DRIVE_STORE_294_DELIVERY_NAME = "drivep";
    @NotNull
    public static final String STORE_SERVICE_DRIVE_STORE_308_DELIVERY_NAME = "drvretcasier";
    @NotNull
    public static final String STORE_SERVICE_DRIVE_STORE_309_DELIVERY_NAME = "drvretaccueil";
    @NotNull
    public static final String STORE_SERVICE_DRIVE_STORE_310_DELIVERY_NAME = "drvretparking";
}
