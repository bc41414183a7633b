/*
 * Registers LogMModule's bindings in Hilt's singleton component by including it in an otherwise
 * empty Dagger module installed there.
 */
package com.cysanex.fid.android.logm.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;

import dagger.hilt.InstallIn;

@Module(
    includes = LogMModule.class
)
@OriginatingElement(
    topLevelClass = LogMModule.class
)
@InstallIn(dagger.hilt.components.SingletonComponent.class)
@SuppressWarnings("deprecation")
public final class HiltWrapper_LogMModule {
}
