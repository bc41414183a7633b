/*
 * Keeps one indoor-geolocation manager in a static field: init builds it from the configuration,
 * network manager and preference manager it is given, and getIndoorGeolocManager returns it, or
 * null until init has run. A second init replaces the field, while anyone holding the old manager
 * keeps that one.
 */
package com.cysanex.carrefouretmoi.indoorgeoloc.data;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.android.framework.android.application.C4PreferenceManager;
import com.cysanex.mobile.android.indoorgeolocation.dao.IndoorGeolocDaoManager;
import com.cysanex.mobile.android.indoorgeolocation.dao.network.IndoorGeolocCacheDaoImpl;
import com.cysanex.mobile.android.indoorgeolocation.dao.network.IndoorGeolocConfiguration;
import com.cysanex.mobile.android.indoorgeolocation.manager.IndoorGeolocManager;
import com.cysanex.mobile.android.indoorgeolocation.manager.impl.IndoorGeolocManagerImpl;

/**
 * Static holder of the indoor map's manager, made by {@link #init} (called by the application).
 */
public final class IndoorGeolocInjection {

    private static IndoorGeolocManager sIndoorGeolocManager;

    private IndoorGeolocInjection() {
    }

    public static void init(IndoorGeolocConfiguration configuration, C4NetworkManager networkManager,
                            C4PreferenceManager preferenceManager) {
        // The DAO manager combines the configuration, the network manager and a cache built on the
        // preference manager, and is then handed to the new manager.
        sIndoorGeolocManager = new IndoorGeolocManagerImpl().withIndoorGeolocDAOManager(new IndoorGeolocDaoManager()
                .withConfiguration(configuration)
                .withNetworkManager(networkManager)
                .withCache(new IndoorGeolocCacheDaoImpl(preferenceManager)));
    }

    public static IndoorGeolocManager getIndoorGeolocManager() {
        return sIndoorGeolocManager;
    }
}
