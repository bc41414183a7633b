package com.cysanex.fid.android.shared.feature.coupons.coupon.domain

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.extension.getAnabelKey
import com.cysanex.fid.android.shared.extension.isDrive
import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponHelper
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.repository.CouponsRepository
import javax.inject.Inject

class GetCouponsInStoreUseCase @Inject constructor(
    private val couponsRepository: CouponsRepository,
    private val performance: LogicPerformance
) : UseCaseWithParameter<CouponsInStoreDomain, GetCouponsInStoreUseCase.Param> {
    override suspend fun invoke(
        param: Param
    ): Result<CouponsInStoreDomain> {
        // Stopped in the also block below, after both success and failure results.
        performance.startTrace("get_coupons")
        ///Get Store service id from selected store
        val serviceId = param.store?.storeServices?.takeIf { it.isNotEmpty() }?.let{
            it.firstOrNull { storeService-> FacilityServiceId(storeService.facilityServiceId).isDrive() }?.facilityServiceId  // Return first drive with the value
                ?: it.last().facilityServiceId
        }

        return couponsRepository.fetchCoupons(storeServiceId = serviceId, withMetadata = true).let{
            // A failed fetch is returned as is, so the getOrThrow below only runs on success.
            it.exceptionOrNull()?.let{throwable->
                Result.failure(throwable)
            }?:run{
                val coupons = it.getOrThrow()
                //Filter coupon available in store
                val couponsInStore = coupons.coupons.filterInStore()
                // The three store groups are built from this sorted list in order, and each later
                // filter takes the earlier results as input.
                var couponsAgregate = sortedByPriorityDiscountAndExpiration(couponsInStore)
                // A null serviceId is replaced by an empty string before getAnabelKey.
                val storeType = CouponHelper.getStoreType(param.store?.banner)
                //Filter based on given service id and store type
                val couponsSelectedStore = couponsAgregate.filterActivatedByStoreId(
                    FacilityServiceId(serviceId ?: "").getAnabelKey(),storeType
                )
                //Return activated coupons of other stores with the same store type
                val couponsOtherSameTypeStore = couponsAgregate.filterActivatedByOtherSameTypeStore(
                    couponsSelectedStore, storeType
                )
                //Return coupons of other store types and activated ones
                val couponsOtherTypeStore = couponsAgregate.filterByOtherTypeStoreAndActivated(
                    couponsSelectedStore, couponsOtherSameTypeStore
                )
                //Return New coupons
                val couponsNew = couponsAgregate.filterByNew()
                //Return Printed coupons
                val couponsPrinted = coupons.coupons?.let{
                    // Built from the raw response list, not the in-store or sorted one; null
                    // coupons give null.
                    it.filterPrintedAndBurnt()
                }
                //Return coupon expiring soon count
                val couponsExpiringSoonCount = coupons.couponsExpiringSoonCountTotal
                //Return coupon saving amount in Cents
                val couponsSavingAmount = calculateSavingAmountInCents(couponsSelectedStore, couponsOtherSameTypeStore, couponsOtherTypeStore)
                // The saving amount uses only the three store groups; the expiring count is the
                // response total.
                Result.success(
                    (CouponsInStoreDomain(
                            couponsSelectedStore = couponsSelectedStore,
                            couponsOtherSameTypeStore = couponsOtherSameTypeStore,
                            couponsOtherTypeStore = couponsOtherTypeStore,
                            couponsNew = couponsNew,
                            couponsPrinted = couponsPrinted,
                            couponsExpiringSoonCount = couponsExpiringSoonCount,
                            couponsSavingAmount = couponsSavingAmount
                        ))
                )
            }
        }.also {
            performance.stopTrace()
        }
    }

    data class Param(
        val store: Store?
    )
}
