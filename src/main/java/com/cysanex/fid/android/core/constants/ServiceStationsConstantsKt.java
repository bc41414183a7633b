/*
 * Holds the codes, camera rotation, file name, timer values and web address for the service
 * stations feature.
 */
package com.cysanex.fid.android.core.constants;

import org.jetbrains.annotations.NotNull;

public final class ServiceStationsConstantsKt {

    @NotNull
    public static final String SERVICE_STATIONS_CSCKO04 = "CSC_KO_04";
    @NotNull
    public static final String SERVICE_STATIONS_CSCKO05 = "CSC_KO_05";
    /**
     * The rotation is in degrees, a quarter turn.
     */
    public static final int SERVICE_STATIONS_CAMERA_ROTATION = 90;
    @NotNull
    public static final String SERVICE_STATIONS_SCAN_CB_FILE_NAME = "scanCb";
    /**
     * 180000 ms is three minutes, so a countdown with the 1000 ms interval gives 180 one-second
     * ticks.
     */
    public static final long SERVICE_STATIONS_START_TIME_IN_MILLIS = 180000L;
    public static final long SERVICE_STATIONS_COUNTDOWN_INTERVAL = 1000L;
    @NotNull
    public static final String SERVICE_STATIONS_URL_SERVICE_FIND_STATIONS = "https://www.carrefour.fr/edito/les-jours-carburant";
}
