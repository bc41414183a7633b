/*
 * Includes CatalogsModule in the singleton component and records it as the originating element.
 */
package com.cysanex.fid.android.catalogs.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;

import dagger.hilt.InstallIn;

@Module(includes = CatalogsModule.class)
@OriginatingElement(
    topLevelClass = CatalogsModule.class
)
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public final class HiltWrapper_CatalogsModule {
}
