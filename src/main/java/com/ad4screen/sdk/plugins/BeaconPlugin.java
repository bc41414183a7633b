package com.ad4screen.sdk.plugins;

import android.content.Context;

/** The beacon plugin as the SDK asks it: its version, and whether the app declares the beacon service. */
public interface BeaconPlugin {
    int getPluginVersion();

    boolean isBeaconServiceDeclared(Context context);
}
