package com.cysanex.fid.android.scan.core.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;

import dagger.hilt.InstallIn;

import k00.a_2;

/**
 * Makes Hilt install ScanModule's bindings into the a_2 component.
 */
@OriginatingElement(
    topLevelClass = ScanModule.class
)
@InstallIn({a_2.class})
@Module(
    includes = {
        ScanModule.class
    }
)
public final class HiltWrapper_ScanModule {
}
