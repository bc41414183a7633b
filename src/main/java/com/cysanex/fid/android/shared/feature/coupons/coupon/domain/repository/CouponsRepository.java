/*
 * Declares the coupon data contract the use cases depend on. One method loads coupon content, and
 * the other applies a status change to coupons given by id. Both follow the Kotlin
 * suspending-function calling convention, taking a Continuation and returning Object.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.domain.repository;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCouponDetailsResponse;
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.entities.CouponAction;
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.repositories.CouponsContentDomain;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface CouponsRepository {
   @Nullable
   Object fetchCoupons_0E7RQCE(@Nullable String type, boolean refresh, @NotNull Continuation<? super Result<CouponsContentDomain>> continuation);

   @Nullable
   Object updateCouponsStatus_0E7RQCE(@NotNull CouponAction action, @NotNull List<String> couponIds, @NotNull Continuation<? super Result<? extends List<BffCouponDetailsResponse>>> continuation);
}
