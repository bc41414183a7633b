/*
 * Makes Hilt install PhysicalStoreModule into the singleton component by including it in a module
 * marked with InstallIn.
 */
package com.cysanex.fid.android.domain.interactors.physicalstore.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.components.SingletonComponent;

import dagger.Module;

import dagger.hilt.InstallIn;

@Module(
  includes = PhysicalStoreModule.class
)
@OriginatingElement(
  topLevelClass = PhysicalStoreModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_PhysicalStoreModule {
}
