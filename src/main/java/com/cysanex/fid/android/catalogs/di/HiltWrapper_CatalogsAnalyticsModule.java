/*
 * Pulls CatalogsAnalyticsModule's bindings into the singleton component and records that interface
 * as their origin.
 */
package com.cysanex.fid.android.catalogs.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;

import dagger.hilt.InstallIn;

@Module(includes = CatalogsAnalyticsModule.class)
@OriginatingElement(
    topLevelClass = CatalogsAnalyticsModule.class
)
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public final class HiltWrapper_CatalogsAnalyticsModule {
}
