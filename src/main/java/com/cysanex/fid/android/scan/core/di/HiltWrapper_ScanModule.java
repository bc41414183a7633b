package com.cysanex.fid.android.scan.core.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

/**
 * Makes Hilt install ScanModule's bindings into the SingletonComponent component.
 */
@OriginatingElement(
    topLevelClass = ScanModule.class
)
@InstallIn({SingletonComponent.class})
@Module(
    includes = {
        ScanModule.class
    }
)
public final class HiltWrapper_ScanModule {
}
