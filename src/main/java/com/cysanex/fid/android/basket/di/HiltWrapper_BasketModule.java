/*
 * Installs BasketModule into the Hilt SingletonComponent by including it from this empty module
 * class.
 */
package com.cysanex.fid.android.basket.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = BasketModule.class
)
@Module(
    includes = BasketModule.class
)
@InstallIn({dagger.hilt.components.SingletonComponent.class})
public final class HiltWrapper_BasketModule {
}
