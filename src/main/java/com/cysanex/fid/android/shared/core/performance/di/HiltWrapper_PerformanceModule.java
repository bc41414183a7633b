/*
 * Empty Hilt module that installs PerformanceModule into the singleton component, making its
 * bindings available application-wide.
 */
package com.cysanex.fid.android.shared.core.performance.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;

import dagger.hilt.InstallIn;

@Module(includes = PerformanceModule.class)
@OriginatingElement(topLevelClass = PerformanceModule.class)
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public final class HiltWrapper_PerformanceModule {
}
