package com.cysanex.fid.android.various.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

/**
 * An intermediate wrapper for binding supertypes of Hilt modules.
 */
@OriginatingElement(
    topLevelClass = VariousModule.class
)
@InstallIn({SingletonComponent.class})
@Module(
    includes = VariousModule.class
)
public final class HiltWrapper_VariousModule {
}
