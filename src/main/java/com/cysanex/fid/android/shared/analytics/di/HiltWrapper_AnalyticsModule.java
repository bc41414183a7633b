/*
 * Installs AnalyticsModule into the Hilt SingletonComponent, so its bindings are available for the
 * whole application.
 */
package com.cysanex.fid.android.shared.analytics.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

@Module(
  includes = {
    AnalyticsModule.class
  }
)
@OriginatingElement(topLevelClass = AnalyticsModule.class)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_AnalyticsModule {
}
