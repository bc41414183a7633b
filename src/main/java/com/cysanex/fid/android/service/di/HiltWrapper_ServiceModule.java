/*
 * Installs ServiceModule's bindings in Hilt's application-wide SingletonComponent by including it
 * from a module with no bindings of its own.
 */
package com.cysanex.fid.android.service.di;

import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

@Module(
    includes = ServiceModule.class
)
@InstallIn(
    {SingletonComponent.class}
)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ServiceModule.class
)
public final class HiltWrapper_ServiceModule {
}
