/*
 * Pulls RoktModule's bindings into Hilt's application-wide SingletonComponent by including that
 * module in this empty wrapper.
 */
package com.cysanex.fid.android.thirdparty.rokt.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

@Module(
   includes = {RoktModule.class}
)
@OriginatingElement(
   topLevelClass = RoktModule.class
)
@InstallIn({SingletonComponent.class})
public final class HiltWrapper_RoktModule {
}
