/*
 * Fetches coupons for an optional facility and ranks them with the shared priority, discount and
 * expiry comparator. It keeps only the available online coupons and returns them together with the
 * repository's expiring-soon total and their summed saving. A repository failure is passed on
 * unchanged, and a get_coupons performance trace covers the work.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.domain

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponType
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.repositories.CouponsContentDomain
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.repository.CouponsRepository
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStatus

import javax.inject.Inject

class GetCouponsOnlineUseCase @Inject constructor(
    private val couponsRepository: CouponsRepository,
    private val performance: LogicPerformance
) : UseCaseWithParameter<GetCouponsOnlineUseCase.Param, CouponsOnlineDomain> {

    /**
     * Sorting comes before filtering, and filter keeps the order, so the online list stays ranked.
     * The trace is stopped in also, which runs after both fold branches.
     */
    override suspend fun invoke(param: Param): Result<CouponsOnlineDomain> {
        performance.startTrace("get_coupons")
        return couponsRepository.fetchCoupons(param.facilityId, false)
            .fold(
                onSuccess = { couponsFetchedData: CouponsContentDomain ->
                    val sortedCoupons = sortedByPriorityDiscountAndExpiration(couponsFetchedData.coupons)
                    val onlineCoupons = filterByOnline(sortedCoupons)

                    Result.success(
                        CouponsOnlineDomain(
                            onlineCoupons,
                            couponsFetchedData.couponsExpiringSoonCountTotal,
                            onlineCoupons.orEmpty().calculateSavingAmountInCents()
                        )
                    )
                },
                onFailure = { Result.failure(it) }
            ).also {
            performance.stopTrace()
        }
    }

    /**
     * The default null facilityId is passed to the repository as it is.
     */
    data class Param(val facilityId: String? = null)
}

/**
 * The saving follows the in-store rule: amounts are summed, a missing amount counts as zero, and
 * the total is divided by 100, so 300 and 200 give 5.0.
 */
private fun List<CouponModel>.calculateSavingAmountInCents(): Double =
    sumOf { it.discountAmount ?: 0.0 } / 100.0

/**
 * Returns null for a null input; the caller then stores that null list and gets a zero saving
 * through orEmpty.
 */
private fun filterByOnline(coupons: List<CouponModel>?): List<CouponModel>? =
    coupons?.filter {
        CouponType.online.contains(it.couponType) && CouponStatus.available.contains(it.status)
    }
