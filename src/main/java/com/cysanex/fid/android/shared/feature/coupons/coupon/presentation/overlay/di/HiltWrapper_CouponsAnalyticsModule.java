/*
 * Pulls the analytics module into the fragment component by including it, so the binding is
 * installed wherever this wrapper is installed.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.di;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = CouponsAnalyticsModule.class
)
@Module(
        includes = {CouponsAnalyticsModule.class}
)
@InstallIn({FragmentComponent.class})
public final class HiltWrapper_CouponsAnalyticsModule {
}
