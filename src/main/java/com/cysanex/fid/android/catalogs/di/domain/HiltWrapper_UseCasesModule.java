/*
 * Includes UseCasesModule in the singleton component and records that interface as its origin.
 */
package com.cysanex.fid.android.catalogs.di.domain;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;

import dagger.hilt.InstallIn;

@Module(includes = UseCasesModule.class)
@OriginatingElement(
    topLevelClass = UseCasesModule.class
)
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public final class HiltWrapper_UseCasesModule {
}
