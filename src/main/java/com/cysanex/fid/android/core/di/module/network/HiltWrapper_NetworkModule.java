/*
 * Makes every binding declared in NetworkModule available in Hilt's application-wide
 * SingletonComponent by including that module and installing itself there.
 */
package com.cysanex.fid.android.core.di.module.network;

import dagger.hilt.components.SingletonComponent;

import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NetworkModule.class
)
@Module(
    includes = {
        NetworkModule.class
    }
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_NetworkModule {
}
