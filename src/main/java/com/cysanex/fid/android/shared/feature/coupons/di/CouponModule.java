/*
 * Maps the two coupon repository interfaces onto their implementation classes in the Hilt
 * singleton component. Code that injects either interface then receives the implementation that
 * Dagger builds.
 */
package com.cysanex.fid.android.shared.feature.coupons.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.shared.feature.coupons.coupon.data.repositories.CouponsRepositoryImpl;
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.repository.CouponsRepository;
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.data.repositories.CouponDetailRepositoryImpl;
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.repositories.CouponDetailRepository;

import javax.inject.Singleton;

import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

import dagger.Binds;
import dagger.Module;

import dagger.hilt.InstallIn;

@Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(parameters = 1)
public abstract class CouponModule {

    @Binds
    @Singleton
    @NotNull
    public abstract CouponsRepository bindCouponsRepository(@NotNull CouponsRepositoryImpl couponsRepository);

    /**
     * The same single-instance rule applies to CouponDetailRepository, whose implementation is
     * built from the API service and the token provider.
     */
    @Binds
    @Singleton
    @NotNull
    public abstract CouponDetailRepository bindCouponDetailRepository(@NotNull CouponDetailRepositoryImpl couponDetailRepositoryImpl);

}
