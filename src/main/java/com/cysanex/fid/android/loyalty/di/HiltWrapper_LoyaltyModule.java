package com.cysanex.fid.android.loyalty.di;

import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs LoyaltyModule's bindings into the SingletonComponent. The class holds no code itself.
 */
@Module(
    includes = LoyaltyModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LoyaltyModule.class
)
public final class HiltWrapper_LoyaltyModule {
}
