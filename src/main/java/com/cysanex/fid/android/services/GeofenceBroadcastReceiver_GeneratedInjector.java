/*
 * Entry point on the application-wide component. The receiver's base class casts that component to
 * this interface and calls its one method to fill the receiver's fields.
 */
package com.cysanex.fid.android.services;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GeofenceBroadcastReceiver.class)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface GeofenceBroadcastReceiver_GeneratedInjector {
    void injectGeofenceBroadcastReceiver(GeofenceBroadcastReceiver geofenceBroadcastReceiver);
}
