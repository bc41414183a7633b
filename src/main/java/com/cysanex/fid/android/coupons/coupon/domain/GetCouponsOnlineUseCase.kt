/*
 * Fetches coupons with no facility code, converts the online ones to domain models, and pairs them
 * with the response's expiringSoonCount. The call is timed under the same "get_coupons" trace name
 * as the in-store lookup, and a fetch failure passes through unchanged.
 */
package com.cysanex.fid.android.coupons.coupon.domain

import com.cysanex.fid.android.coupons.coupon.data.repositories.CouponsRepository
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import coupons.toDomains
import app.performance.LogicPerformanceTrace
import javax.inject.Inject

class GetCouponsOnlineUseCase @Inject constructor(
    private val repository: CouponsRepository,
    private val performance: LogicPerformanceTrace,
) : SuspendNullaryFunction<Result<CouponsOnlineDomain>> {

    override suspend fun invoke(): Result<CouponsOnlineDomain> {
        performance.startTrace("get_coupons")

        val domain = repository.fetchCoupons().map { couponsOnline ->
            CouponsOnlineDomain(
                couponsOnline = couponsOnline.couponsList.getCouponsOnline().toDomains(),
                nonActivatedCount = couponsOnline.expiringSoonCount,
            )
        }

        performance.stopTrace()

        return domain
    }
}
