/*
 * Installs the bindings of ShopperAgentModule into the application-wide singleton component by
 * including that module.
 */
package com.cysanex.fid.android.shared.shopperagent.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = ShopperAgentModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ShopperAgentModule.class
)
public final class HiltWrapper_ShopperAgentModule {
}
