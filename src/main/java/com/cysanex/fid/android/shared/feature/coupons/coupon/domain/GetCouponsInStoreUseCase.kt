/*
 * Builds the in-store coupon data for a selected store. invoke picks a service id from the store,
 * fetches coupons through the repository, and keeps the in-store, available ones sorted by
 * priority, discount and expiry. It then splits the activated coupons into those for this store,
 * those for other stores of the same type and those for the remaining store types, and also builds
 * new and printed lists. The selected-store list must be built first, because the two later
 * activated lists drop coupons already placed before them. A performance trace spans the fetch and
 * the grouping.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.domain

import android.text.TextUtils
import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.extension.getAnabelKey
import com.cysanex.fid.android.shared.extension.isDrive
import com.cysanex.fid.android.shared.extension.isSuperiorTo
import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponHelper
import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponType
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.repository.CouponsRepository
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStatus
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.DiscountType
import com.cysanex.fid.android.shared_core.extension.orZero
import com.cysanex.fid.android.shared_core.extension.parseDateTimeOrNull
import com.cysanex.fid.android.shared_core.util.DateUtil
import javax.inject.Inject
import kotlin.math.max

class GetCouponsInStoreUseCase @Inject constructor(
    private val couponsRepository: CouponsRepository,
    private val performance: LogicPerformance
) : UseCaseWithParameter<GetCouponsInStoreUseCase.Param, CouponsInStoreDomain> {
    override suspend fun invoke(
        param: Param
    ): Result<CouponsInStoreDomain> {
        // The trace is stopped in the also block once a result has been built, whether success or
        // failure.
        performance.startTrace("get_coupons")
        ///Get Store service id from selected store
        val serviceId = param.store?.storeServices?.takeIf { it.isNotEmpty() }?.let{
            it.firstOrNull { storeService-> FacilityServiceId(storeService.facilityServiceId).isDrive }?.facilityServiceId  // Return first drive with the value
                ?: it.last().facilityServiceId
        }

        // A repository failure is returned as a new failure carrying the same throwable, so none
        // of the grouping runs.
        return couponsRepository.fetchCoupons(facilityId = serviceId, inStore = true).let{
            it.exceptionOrNull()?.let{throwable->
                Result.failure(throwable)
            }?:run{
                // getOrThrow cannot throw here, because the failure case was handled just above.
                val coupons = it.getOrThrow()
                //Filter coupon available in store
                val couponsInStore = coupons.coupons.filterInStore()
                // Sorting before splitting keeps every derived list in priority, discount and
                // expiry order; a null in-store list sorts to an empty list.
                var couponsAgregate = sortedByPriorityDiscountAndExpiration(couponsInStore)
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
                    // Printed and burnt coupons are taken from the full fetched list rather than
                    // the filterInStore result; a null fetched list leaves couponsPrinted null,
                    // while the other lists default to empty.
                    it.filterPrintedAndBurnt()
                }
                //Return coupon expiring soon count
                val couponsExpiringSoonCount = coupons.couponsExpiringSoonCountTotal
                //Return coupon saving amount in Cents
                val couponsSavingAmount = calculateSavingAmountInCents(couponsSelectedStore, couponsOtherSameTypeStore, couponsOtherTypeStore)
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

/**
 * Sums discountAmount over the three lists, counting null as 0, and divides by 100; for example
 * 250 and 150 in the first list and nothing elsewhere give 4.0. In invoke the first argument is
 * the selected-store list.
 */
private fun calculateSavingAmountInCents(
    printedAndBurnCoupons: List<CouponModel>,
    otherSameTypeStoreActivatedCoupons: List<CouponModel>,
    otherTypeStoreActivatedCoupons: List<CouponModel>
): Double {
    val printedAndBurnAmount = printedAndBurnCoupons.sumOf { it.discountAmount ?: 0.0 }
    val otherSameTypeStoreAmount = otherSameTypeStoreActivatedCoupons.sumOf { it.discountAmount ?: 0.0 }
    val otherTypeStoreAmount = otherTypeStoreActivatedCoupons.sumOf { it.discountAmount ?: 0.0 }
    return (printedAndBurnAmount + otherSameTypeStoreAmount + otherTypeStoreAmount) / 100.0
}

private fun List<CouponModel>?.filterActivatedByOtherSameTypeStore(
    printedAndBurnCoupons: List<CouponModel>,
    storeType: StoreType
): List<CouponModel> =
    this?.filter {
        // Keeps activated coupons of a same-type store that are not already in the selected-store
        // list, where contains compares by CouponModel equality.
        CouponStatus.selected.contains(it.status) &&
            !printedAndBurnCoupons.contains(it) &&
            isOtherSameStoreType(it, storeType)
    }.orEmpty()

/**
 * Keeps activated coupons usable at the given store: the coupon either lists this store or lists
 * no stores, and it is either NONE or matches the store type.
 */
private fun List<CouponModel>?.filterActivatedByStoreId(
    storeId: String,
    storeType: StoreType
): List<CouponModel> =
    this?.filter { coupon ->
        // Numeric store ids are compared as numbers so that leading zeros do not matter
        val isInStore = coupon.stores.any { store ->
            if (TextUtils.isDigitsOnly(store)) {
                // For example "0042" and "42" both parse to 42 and match.
                store.toIntOrNull() == storeId.toIntOrNull()
            } else {
                // Non-numeric ids must match exactly, including case.
                store == storeId
            }
        }
        (isInStore || coupon.stores.isEmpty()) &&
            CouponStatus.selected.contains(coupon.status) &&
            (coupon.storeType == CouponStoreType.NONE || isSameStoreType(coupon, storeType))
    }.orEmpty()

/**
 * A coupon counts as new when its status is outside CouponStatus.selected, whatever its store or
 * type.
 */
private fun List<CouponModel>?.filterByNew(): List<CouponModel> =
    this?.filter { !CouponStatus.selected.contains(it.status) }.orEmpty()

private fun List<CouponModel>?.filterByOtherTypeStoreAndActivated(
    activatedCouponsByProxiInCurrentStore: List<CouponModel>,
    otherSameTypeStoreActivatedCoupons: List<CouponModel>
): List<CouponModel> =
    this?.filter {
        // Keeps activated coupons that are not PROXI, then removes every element equal to one in
        // either earlier list, leaving what neither earlier group took.
        CouponStatus.selected.contains(it.status) && it.storeType != CouponStoreType.PROXI
    }?.minus(activatedCouponsByProxiInCurrentStore.toSet())
        ?.minus(otherSameTypeStoreActivatedCoupons.toSet())
        .orEmpty()

private fun List<CouponModel>?.filterInStore(): List<CouponModel>? =
    this?.filter {
        // A null input gives null, which the sort later turns into an empty list.
        CouponType.inStore.contains(it.couponType) && CouponStatus.available.contains(it.status)
    }

private fun List<CouponModel>?.filterPrintedAndBurnt(): List<CouponModel> =
    this?.filter {
        // Both the status and the date check must pass; isValidDate allows one day of grace.
        setOf(CouponStatus.PRINTED, CouponStatus.BURNT).contains(it.status) && isValidDate(it)
    }.orEmpty()

private fun isOtherSameStoreType(coupon: CouponModel, storeType: StoreType): Boolean =
    when (storeType) {
        // For a HYPER store, same-type coupons are HYPER, HYPPROXI or HYPERMARK. Any other store
        // type accepts everything outside those three and PROXI, so values such as NONE, ALL,
        // MARKET and MARKPROXI all count.
        StoreType.HYPER -> setOf(
            CouponStoreType.HYPER,
            CouponStoreType.HYPPROXI,
            CouponStoreType.HYPERMARK
        ).contains(coupon.storeType)
        else -> !setOf(
            CouponStoreType.HYPER,
            CouponStoreType.HYPPROXI,
            CouponStoreType.HYPERMARK,
            CouponStoreType.PROXI
        ).contains(coupon.storeType)
    }

/**
 * The when has no else, so it must cover every StoreType value. ALL matches every store type,
 * HYPPROXI matches HYPER and PROXI stores, HYPERMARK matches HYPER and MARKET, and MARKPROXI
 * matches MARKET and PROXI.
 */
private fun isSameStoreType(coupon: CouponModel, storeType: StoreType): Boolean =
    when (storeType) {
        StoreType.HYPER -> setOf(
            CouponStoreType.HYPER,
            CouponStoreType.HYPPROXI,
            CouponStoreType.HYPERMARK,
            CouponStoreType.ALL
        ).contains(coupon.storeType)
        StoreType.MARKET -> setOf(
            CouponStoreType.HYPERMARK,
            CouponStoreType.MARKET,
            CouponStoreType.MARKPROXI,
            CouponStoreType.ALL
        ).contains(coupon.storeType)
        StoreType.PROXI -> setOf(
            CouponStoreType.PROXI,
            CouponStoreType.HYPPROXI,
            CouponStoreType.MARKPROXI,
            CouponStoreType.ALL
        ).contains(coupon.storeType)
    }

// Valid while the validity end date and any burned date are less than one day in the past
private fun isValidDate(coupon: CouponModel): Boolean {
    // A missing or unparseable validity end date becomes 0, the epoch, so the check fails. A
    // coupon with no burned date (printed, not yet burnt) skips the burned date check.
    val validityEndDate = coupon.validityEndDate.parseDateTimeOrNull()?.millis.orZero()
    val burnedDate = coupon.burnedDate.parseDateTimeOrNull()?.millis
    val now = System.currentTimeMillis()
    // One day is 24 × 60 × 60 × 1000 ms, so a validity end 20 hours ago still passes and one 30
    // hours ago fails.
    val oneDayInMillis = 86_400_000L
    return (validityEndDate + oneDayInMillis).isSuperiorTo(now) && (burnedDate == null || (burnedDate + oneDayInMillis).isSuperiorTo(now))
}

/**
 * Orders coupons by priority ascending, then by larger discount first, then by earliest validity
 * end date first; a null input gives an empty list.
 */
fun sortedByPriorityDiscountAndExpiration(coupons: List<CouponModel>?): List<CouponModel> =
    coupons?.sortedWith(
        compareBy<CouponModel> { it.priority }
            .thenByDescending {
                val discountAmount = it.discountAmount ?: 0.0
                val discountPercent = it.discountPercent ?: 0.0
                // Amount and percent are ranked on one scale: an amount of 3.0 and a percent of
                // 10.0 give keys 3.0 and 10.0, so the percent coupon comes first.
                val maxDiscount = max(discountAmount, discountPercent)
                // An amount discount ranks above a percent discount of the same value
                if (discountAmount == discountPercent && it.discountType == DiscountType.AMOUNT) {
                    maxDiscount + 1
                } else {
                    maxDiscount
                }
            }
            .thenBy { DateUtil.stringToTimeStamp(it.validityEndDate, "yyyy-MM-dd") }
    ).orEmpty()
