/*
 * Pulls ProductModule's bindings into the application-wide singleton component by including it in
 * this otherwise empty Hilt module.
 */
package com.cysanex.fid.android.product.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.components.SingletonComponent;

import dagger.Module;

import dagger.hilt.InstallIn;

@Module(
    includes = ProductModule.class
)
@OriginatingElement(
    topLevelClass = ProductModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_ProductModule {
}
