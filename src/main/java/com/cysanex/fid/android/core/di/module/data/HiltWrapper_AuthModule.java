/*
 * Hilt wrapper that pulls AuthModule into SingletonComponent, making its authenticator,
 * interceptor and token provider bindings available app-wide.
 */
package com.cysanex.fid.android.core.di.module.data;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {AuthModule.class}
)
@OriginatingElement(
    topLevelClass = AuthModule.class
)
@InstallIn({SingletonComponent.class})
public final class HiltWrapper_AuthModule {
}
