/*
 * Loads the coupons for a store and splits them into the groups that CouponsInStoreDomain carries,
 * all inside a performance trace named "get_coupons". A facility service id is picked from the
 * store and the coupons are fetched for it. The new coupons are then grouped in a fixed order: the
 * code-based group first, then the in-store group built from it, then the remaining group built
 * from both. Expiring-soon and printed coupons, a count, and a saving total over the three groups
 * complete the result.
 */
package com.cysanex.fid.android.coupons.coupon.domain

import com.cysanex.fid.android.coupons.coupon.CouponHelper
import com.cysanex.fid.android.coupons.coupon.StoreType
import com.cysanex.fid.android.coupons.coupon.data.repositories.CouponsRepository
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.extension.isDrive
import com.cysanex.fid.android.shared.extension.toCode
import coupons.toDomains
import app.performance.LogicPerformanceTrace
import javax.inject.Inject

class GetCouponsInStoreUseCase @Inject constructor(
    private val repository: CouponsRepository,
    private val performance: LogicPerformanceTrace,
) : SuspendUnaryFunction<GetCouponsInStoreUseCase.Param, Result<CouponsInStoreDomain>> {

    override suspend fun invoke(param: Param): Result<CouponsInStoreDomain> {
        // stopTrace runs after the mapping whether the fetch succeeded or failed, because a
        // failure comes back inside the Result.
        performance.startTrace("get_coupons")

        // Prefer the drive service, otherwise fall back to the store's first service
        val facilityServiceId: String? = param.store?.services?.find {
            FacilityServiceId(it.id).isDrive()
        }?.id
            ?: param.store?.services?.firstOrNull()?.id

        // The id is null when the store is null or has no services, and it is passed on as null.
        // On failure, map skips all the grouping below.
        val domain = repository.fetchCoupons(
            facilityCode = facilityServiceId,
        ).map { response ->
            val newCoupons = response.getNewCouponsInStore()
            // This is worked out once and shared by both grouping calls, so they use the same
            // store type.
            val storeType: StoreType = CouponHelper.getStoreType(param.store?.type)
            // With no facility id, the facility code is derived from an empty string.
            val avantageCarrefourCoupons = newCoupons
                .getCouponsByCode(
                    facilityCodeType = FacilityServiceId(facilityServiceId ?: "").toCode(),
                    storeType = storeType,
                ).toDomains()

            val couponsInStore = newCoupons.getCouponsInStore(
                avantageCarrefourCoupons = avantageCarrefourCoupons,
                storeType = storeType,
            ).toDomains()

            // This group depends on both earlier groups, so it has to be computed after them.
            val excludedCoupons = newCoupons.getCombinedCouponsInStore(
                avantageCarrefourCoupons = avantageCarrefourCoupons,
                couponsInStore = couponsInStore,
            ).toDomains()

            val expiredSoonCoupons = newCoupons.getExpiredSoonCoupons()

            val printedCoupons = response.getPrintedCouponsInStore()

            // nonActivatedCount is filled from the response's expiringSoonCount.
            CouponsInStoreDomain(
                avantageCarrefourCoupons = avantageCarrefourCoupons,
                couponsInStore = couponsInStore,
                otherCoupons = excludedCoupons,
                expiredSoonCoupons = expiredSoonCoupons,
                printedCoupons = printedCoupons,
                nonActivatedCount = response.expiringSoonCount,
                couponsSavings = calculateSavingAmount(
                    carefourCoupons = avantageCarrefourCoupons,
                    couponsInStore = couponsInStore,
                    otherCoupons = excludedCoupons,
                ),
            )
        }

        performance.stopTrace()

        return domain
    }

    data class Param(
        val store: Store?,
    )
}
