package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.repositories;

import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.t_2;

import org.jetbrains.annotations.NotNull;

import q30.k_2;

/**
 * Suspending repository for coupon details and the smart coupon. Argument order differs:
 * fetchCouponById takes couponId first, while getSmartCoupon takes merchantId first.
 */
public interface CouponDetailRepository {
    @k_2
    Object fetchCouponById(@NotNull String couponId, @NotNull String merchantId, @NotNull Continuation<? super CouponModel> continuation);

    @NotNull
    t_2<CouponModel> getCouponDetailsFlow();

    @k_2
    Object getSmartCoupon(@NotNull String merchantId, @NotNull String couponId, @NotNull String hmac, @NotNull Continuation<? super Unit> continuation);

    @k_2
    Object clearSmartCoupon(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    t_2<CouponModel> getSmartCouponFlow();
}
