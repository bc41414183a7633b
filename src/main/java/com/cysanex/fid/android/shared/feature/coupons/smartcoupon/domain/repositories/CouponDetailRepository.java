/*
 * Declares the data operations behind the coupon detail and smart coupon screens. The three
 * Object-returning methods are Kotlin suspend functions seen from Java, and the two Flow getters
 * let callers observe CouponModel values over time.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.repositories;

import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface CouponDetailRepository {
    /**
     * Kotlin suspend function: returns either the CouponModel or the coroutine suspension marker,
     * and if it suspends, the result is delivered through the continuation.
     */
    @Nullable
    Object fetchCouponById(@NotNull String couponId, @NotNull String merchantId, @NotNull Continuation<? super CouponModel> continuation);

    @NotNull
    Flow<CouponModel> getCouponDetailsFlow();

    /**
     * Takes an hmac string alongside the merchant and coupon ids; its result type is Unit, so it
     * hands back no coupon directly.
     */
    @Nullable
    Object getSmartCoupon(@NotNull String merchantId, @NotNull String couponId, @NotNull String hmac, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object clearSmartCoupon(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    Flow<CouponModel> getSmartCouponFlow();
}
