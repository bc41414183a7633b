package com.cysanex.fid.android.loyalty.di;

import dagger.Module;

import dagger.hilt.InstallIn;

import components.PerformanceDependencies;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs LoyaltyModule's bindings into PerformanceDependencies. The class holds no code itself.
 */
@Module(
    includes = LoyaltyModule.class
)
@InstallIn(PerformanceDependencies.class)
@OriginatingElement(
    topLevelClass = LoyaltyModule.class
)
public final class HiltWrapper_LoyaltyModule {
}
