/*
 * Exposes the repository's coupon stream as one scoped instance, without the basket or shopping
 * list state.
 */
package com.cysanex.fid.android.coupons.smartcoupon.domain

import coupondetails.CouponDetailRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObserveSmartCouponUseCase @Inject constructor(private val smartCouponRepository: CouponDetailRepository) {
    fun observe() = smartCouponRepository.observeCoupons()
}
