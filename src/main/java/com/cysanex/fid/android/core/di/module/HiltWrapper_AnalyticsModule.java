/*
 * Installs AnalyticsModule into Hilt's SingletonComponent by including it in an empty module, so
 * its bindings live for the whole application.
 */
package com.cysanex.fid.android.core.di.module;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AnalyticsModule.class
)
@Module(
    includes = AnalyticsModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_AnalyticsModule {
}
