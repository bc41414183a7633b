/*
 * Includes PromotionModule and installs it into Hilt's singleton component, so its bindings are
 * visible application-wide.
 */
package com.cysanex.fid.android.promotion.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;

import dagger.hilt.InstallIn;

@Module(
    includes = PromotionModule.class
)
@OriginatingElement(
    topLevelClass = PromotionModule.class
)
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public final class HiltWrapper_PromotionModule {
}
