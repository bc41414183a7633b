package com.cysanex.fid.android.core.di.module.apis;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.components.SingletonComponent;

import dagger.Module;

import dagger.hilt.InstallIn;

/**
 * Holds no members; only installs the included module into SingletonComponent.
 */
@Module(includes = PreorderModule.class)
@OriginatingElement(topLevelClass = PreorderModule.class)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_PreorderModule {
}
