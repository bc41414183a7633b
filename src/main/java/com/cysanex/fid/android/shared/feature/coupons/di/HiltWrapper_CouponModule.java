/*
 * Pulls CouponModule into the singleton component as an included module, with CouponModule
 * recorded as its originating element.
 */
package com.cysanex.fid.android.shared.feature.coupons.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

@Module(
    includes = CouponModule.class
)
@OriginatingElement(
    topLevelClass = CouponModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_CouponModule {
}
