/*
 * Installs ConsentModule in SingletonComponent by including it, and records ConsentModule as its
 * originating element.
 */
package com.cysanex.fid.android.consent.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = ConsentModule.class
)
@InstallIn(
    {SingletonComponent.class}
)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ConsentModule.class
)
public final class HiltWrapper_ConsentModule {
}
