package com.cysanex.fid.android.core.di.module.apis;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.components.SingletonComponent;

import dagger.Module;

import dagger.hilt.InstallIn;

/**
 * Holds no members; only installs the included module into SingletonComponent.
 */
@Module(includes = ServiceStationApiModule.class)
@OriginatingElement(topLevelClass = ServiceStationApiModule.class)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_ServiceStationApiModule {
}
