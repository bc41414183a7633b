/*
 * Exposes the repository's smart coupon flow unchanged, without shopping list or basket
 * enrichment; @Singleton makes one instance shared per injection scope.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain

import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.repositories.CouponDetailRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObserveSmartCouponUseCase @Inject constructor(
    private val smartCouponRepository: CouponDetailRepository,
) {
    operator fun invoke() = smartCouponRepository.getSmartCouponFlow()
}
