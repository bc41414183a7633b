/*
 * Hilt wrapper that installs DataStoreModule, and with it the device-fingerprint data store
 * binding, into SingletonComponent.
 */
package com.cysanex.fid.android.core.di.module.data;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {DataStoreModule.class}
)
@OriginatingElement(
    topLevelClass = DataStoreModule.class
)
@InstallIn({SingletonComponent.class})
public final class HiltWrapper_DataStoreModule {
}
