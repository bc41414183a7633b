/*
 * Includes CategoriesModule in a module installed in SingletonComponent, so the categories
 * bindings become available to that component and those below it.
 */
package com.cysanex.fid.android.categories.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;

import dagger.hilt.InstallIn;

@Module(
  includes = CategoriesModule.class
)
@OriginatingElement(
  topLevelClass = CategoriesModule.class
)
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public final class HiltWrapper_CategoriesModule {
}
