/*
 * Reports the beacon plugin's version and whether the beacon service class is declared for the
 * given context, with that check handed to Utils.
 */
package com.ad4screen.sdk.plugins.beacons;

import android.content.Context;

import com.ad4screen.sdk.A4SBeaconService;
import com.ad4screen.sdk.plugins.BeaconPlugin;
import com.ad4screen.sdk.plugins.beacons.common.Utils;

/**
 * Beacon plugin implementation
 */
public class Beacon implements BeaconPlugin {

    /**
     * The value getPluginVersion reports.
     */
    public static final int PLUGIN_VERSION = 2;

    @Override
    public int getPluginVersion() {
        return PLUGIN_VERSION;
    }

    @Override
    public boolean isBeaconServiceDeclared(final Context context) {
        return Utils.isServiceDeclared(context, A4SBeaconService.class);
    }
}
