package com.cysanex.fid.android.service.di;

import dagger.Module;

import dagger.hilt.InstallIn;

import oj.a_2;

/**
 * Holds no members; only its annotations, each pointing at ServiceModule, carry meaning.
 */
@Module(
    includes = ServiceModule.class
)
@InstallIn(
    {a_2.class}
)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ServiceModule.class
)
public final class HiltWrapper_ServiceModule {
}
